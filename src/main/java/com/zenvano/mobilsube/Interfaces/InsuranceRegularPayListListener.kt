package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

interface InsuranceRegularPayListListener {
    /**
     * The list is non-null, as in RegularPayListListener.
     */
    fun onSelectedPaymentListType(selectedPaymentList: List<LifePremium>)
}
