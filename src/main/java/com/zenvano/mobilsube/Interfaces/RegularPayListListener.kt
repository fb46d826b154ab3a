/*
 * Delivers the selected BesPremiumModel list; the types make both the list and its elements
 * non-null.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

interface RegularPayListListener {
    fun onSelectedPaymentListType(selectedPaymentList: List<BesPremiumModel>)
}
