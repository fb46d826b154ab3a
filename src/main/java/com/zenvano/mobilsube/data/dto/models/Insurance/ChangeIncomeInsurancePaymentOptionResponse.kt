/*
 * Empty reply type that holds only what BaseResponse declares.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class ChangeIncomeInsurancePaymentOptionResponse : BaseResponse() {
}
