/*
 * Holds a pension BesModel together with its BesEndorsementModel, and both can be replaced after
 * construction.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel

class AdditionalBenefitsDetailModel(var pension: BesModel, var endorsement: BesEndorsementModel)
