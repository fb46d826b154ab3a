/*
 * Pairs a pension record with its endorsement so both move as one value.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.ApiModels.BesModel

class AdditionalBenefitsDetailModel(var pension: BesModel, var endorsement: BesEndorsementModel)
