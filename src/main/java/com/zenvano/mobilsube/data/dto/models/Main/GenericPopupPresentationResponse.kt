/*
 * Describes a popup to show: the kinds of content and image, the buttons and how they are laid
 * out, the text and an optional title. It also carries an extra Bundle that is not serialized with
 * the other fields.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import android.os.Bundle
import com.zenvano.mobilsube.data.dto.enums.PopupButtonAlignment
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import java.io.Serializable

/**
 * When no buttons are given, one Primary button with a fixed default label is used. Because data
 * is transient, a deserialized copy has it null.
 */
data class GenericPopupPresentationResponse(
        val popupContentType: PopupContentTypeEnum,
        val imageType: PopupImageTypeEnum,
        val buttons: List<GenericPopupButtonModel> = listOf(
                GenericPopupButtonModel(
                        text = "Tamam",
                        type = PopupButtonTypeEnum.Primary
                )
        ),
        val popupText: String = "",
        val alignment: PopupButtonAlignment = PopupButtonAlignment.Vertical,
        val popupTitle: String? = null,
        @Transient val data: Bundle? = null
) : BaseResponse(), Serializable
