package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.Enums.PopupButtonAlignment
import com.zenvano.mobilsube.Enums.PopupContentTypeEnum
import com.zenvano.mobilsube.Enums.PopupImageTypeEnum

/**
 * Data-class equals, hashCode and toString use only these constructor properties. Inherited
 * BaseResponse fields are ignored.
 */
data class GenericPopupPresentationResponse(
    val popupContentType: PopupContentTypeEnum,
    val imageType : PopupImageTypeEnum,
    val buttons : List<GenericPopupButtonModel>,
    val popupText : String,
    val alignment : PopupButtonAlignment
) : BaseResponse()
