/*
 * Request carrying an IncomeSalaryOptionsEnum option plus the pol and grp numbers, all nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.IncomeSalaryOptionsEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangeIncomeInsurancePaymentOptionRequest {
    @SerializedName("option")
    @Expose
    var option: IncomeSalaryOptionsEnum? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

}
