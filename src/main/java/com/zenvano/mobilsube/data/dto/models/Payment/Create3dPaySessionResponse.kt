/*
 * Adds an endpoint, an order id and a URL-encoded body to the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three strings are null when their keys are absent, so callers must check them before use.
 */
class Create3dPaySessionResponse : BaseResponse() {

	/**
	 * End Point
	 */
	@SerializedName("endpoint")
	@Expose
	var endpoint: String? = null

	/**
	 * Order Id
	 */
	@SerializedName("orderId")
	@Expose
	var orderId: String? = null

	/**
	 * Url Encoded Body
	 */
	@SerializedName("urlEncodedBody")
	@Expose
	var urlEncodedBody: String? = null
}
