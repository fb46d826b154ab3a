/*
 * Mutable holder of a nullable BesModel, a nullable BesModel list and a required
 * ProcessHistoryActivityType.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ProcessHistoryActivityType

class PensionPutDataProcessHistoryModel (var pension:BesModel?,var pensionList:ArrayList<BesModel>?,var actType:ProcessHistoryActivityType) {
}
