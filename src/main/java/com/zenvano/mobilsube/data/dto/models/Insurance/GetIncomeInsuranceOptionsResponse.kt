/*
 * Reply giving the current IncomeSalaryOptionsEnum value and a list of IncomeSalaryOptionItem
 * choices. It uses the same enum type that ChangeIncomeInsurancePaymentOptionRequest sends.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.IncomeSalaryOptionItem
import com.zenvano.mobilsube.data.dto.enums.IncomeSalaryOptionsEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomeInsuranceOptionsResponse : BaseResponse() {
    @SerializedName("currentOption")
    @Expose
    var currentOption: IncomeSalaryOptionsEnum? = null

    @SerializedName("optionList")
    @Expose
    var optionList: List<IncomeSalaryOptionItem>? = null

}
