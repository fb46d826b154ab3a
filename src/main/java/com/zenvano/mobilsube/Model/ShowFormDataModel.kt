/*
 * Mutable holder for a form to show: DemandForm and ShowFormDataDocumentEnum are required, and
 * product must be passed even though it is nullable.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.Enums.ShowFormDataDocumentEnum

/**
 * isDynamic and docManDocType are nullable, yet they default to false and 0 rather than null.
 */
class ShowFormDataModel (var product:ProductGeneralModel?,var document:DemandForm,var isDynamic: Boolean?=false,var dynamicUrl:String?=null,var docType:ShowFormDataDocumentEnum,var docManDocType:Int?=0,var docManDocId:String?=null,var sgkData:BesEndorsementModel?=null,var date:String?=null){
}
