/*
 * Mutable holder pairing one BesModel with its list of BesPremiumModel summary entries.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel

class PaymentSummaryModel(var pension:BesModel,var summaryList:List<BesPremiumModel>)
