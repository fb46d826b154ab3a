/*
 * Request body that groups a list of BesModel entries with a policy id, a policy number and
 * insrType. Every field is nullable, and Gson drops null fields when it serializes.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAdditionContributionInformationRequest {
	/**
	 * Bes Model List
	 */
	@SerializedName("besListHolder")
	@Expose
	var besListHolder: List<BesModel>? = null

	/**
	 * InsrType
	 */
	@SerializedName("insrType")
	@Expose
	var insrType: Int? = null

	/**
	 * PolicyId
	 */
	@SerializedName("policyId")
	@Expose
	var policyId: Long? = null

	/**
	 * Policy Number
	 */
	@SerializedName("policyNo")
	@Expose
	var policyNo: String? = null
}
