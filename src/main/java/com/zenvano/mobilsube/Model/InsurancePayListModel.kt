/*
 * Holds an insurance record with its premium list and an optional info message.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

class InsurancePayListModel(
   var insurance: Hayat,
   var payList: List<LifePremium>,
   var infoMessage: String? = null
){

}
