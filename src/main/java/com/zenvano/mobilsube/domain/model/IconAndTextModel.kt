package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable
import android.view.View

import com.zenvano.mobilsube.data.dto.enums.ImageTypeEnum

/**
 * imageType has no default, so skipping earlier defaulted arguments requires passing it by name.
 */
class IconAndTextModel(
    var icon: Drawable?,
    var text: String,
    var link: String? = null,
    var action: Class<*>? = null,
    var putData: Any? = null,
    var listener: View.OnClickListener? = null,
    var imageType: ImageTypeEnum
)
