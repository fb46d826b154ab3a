package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.IncomeSalaryOptionItem
import com.zenvano.mobilsube.Enums.IncomeSalaryOptionsEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Carries the selectable options together with the option currently chosen.
 */
class GetIncomeInsuranceOptionsResponse : BaseResponse() {
    @Expose
    @SerializedName("optionList")
    var optionList: List<IncomeSalaryOptionItem>? = null
    /**
     * Gson maps the JSON string to an enum constant by name, and an unrecognised value leaves this
     * null rather than failing the parse.
     */
    @Expose
    @SerializedName("currentOption")
    var currentOption: IncomeSalaryOptionsEnum? = null

}
