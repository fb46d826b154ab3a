/*
 * Carries an optional BesModel, an optional BesModel list and a required
 * ProcessHistoryActivityType.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ProcessHistoryActivityType

class PensionPutDataProcessHistoryModel(
    var pension: BesModel?,
    var pensionList: ArrayList<BesModel>?,
    var actType: ProcessHistoryActivityType
)
