/*
 * Carries two flags, for contribution and additional contribution, together with a required
 * BesModel pension record.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel

class SelectPaymentPageModel(var isThereContribution:Boolean,
                             var isThereAdditionContribution:Boolean,
                             var pension: BesModel)
