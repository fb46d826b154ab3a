/*
 * Mutable holder grouping PaymentsCardDetailModel entries under a label and color; type defaults
 * to null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.enums.PaymentsCardEnum

class PaymentsCardModel (var label:String?,var color:Int?,var valueList:ArrayList<PaymentsCardDetailModel>?,
var type: PaymentsCardEnum?=null) {
}
