/*
 * Pairs an insurance record with a list of life premiums for a summary.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium

class InsurancePaymentSummaryModel (
    var insurance: Hayat,
    var summaryList: List<LifePremium>
        ){

}
