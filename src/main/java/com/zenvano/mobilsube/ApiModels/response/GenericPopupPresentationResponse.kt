/*
 * Describes a popup through its content type, image type, text, button alignment and list of
 * buttons, all given as constructor values.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.enums.PopupButtonAlignment
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum

/**
 * The generated equals and hashCode use only these five properties, so anything inherited from
 * BaseResponse is ignored when comparing.
 */
data class GenericPopupPresentationResponse(
    val popupContentType: PopupContentTypeEnum,
    val imageType : PopupImageTypeEnum,
    val buttons : List<GenericPopupButtonModel>,
    val popupText : String,
    val alignment : PopupButtonAlignment
) : BaseResponse()
