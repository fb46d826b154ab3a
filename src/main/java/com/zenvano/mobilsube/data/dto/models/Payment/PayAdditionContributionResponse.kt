/*
 * Returns a Payment model under the key payment, the same type that PayAdditionContributionRequest
 * sends, along with the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayAdditionContributionResponse : BaseResponse() {
	/**
	 * Payment Result
	 */
	@SerializedName("payment")
	@Expose
	var payment: Payment? = null
}
