/*
 * Describes a form to show, where the demand form and document type are required and the product,
 * dynamic URL, document-management details, endorsement and date are optional.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum

/**
 * isDynamic and docManDocType start as false and 0, not null.
 */
class ShowFormDataModel(
	var product: ProductGeneralModel?,
	var document: DemandForm,
	var isDynamic: Boolean? = false,
	var dynamicUrl: String? = null,
	var docType: ShowFormDataDocumentEnum,
	var docManDocType: Int? = 0,
	var docManDocId: String? = null,
	var sgkData: BesEndorsementModel? = null,
	var date: String? = null
)
