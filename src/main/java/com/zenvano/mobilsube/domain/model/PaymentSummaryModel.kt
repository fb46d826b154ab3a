/*
 * Groups one BesModel with a list of BesPremiumModel entries; both can be reassigned.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class PaymentSummaryModel(

    var pension: BesModel,
    var summaryList: List<BesPremiumModel>,

    )
