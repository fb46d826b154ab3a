package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

interface InsuranceRegularPayListListener {
    /**
     * The list itself is nullable here, unlike the non-null list in RegularPayListListener.
     */
    fun onSelectedPaymentListType(selectedPaymentList: List<LifePremium>?)
}
