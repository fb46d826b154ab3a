package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable
import android.view.View

import com.zenvano.mobilsube.data.dto.enums.ImageTypeEnum

/**
 * The constructor takes the names the menu builders pass (drawable, title, deeplink, type); the
 * adapter reads them as icon, text, action and imageType. type has no default, so skipping earlier
 * defaulted arguments requires passing it by name.
 */
class IconAndTextModel(
    drawable: Drawable?,
    title: String,
    var link: String? = null,
    deeplink: Class<*>? = null,
    var putData: Any? = null,
    var listener: View.OnClickListener? = null,
    type: ImageTypeEnum
) {
    var icon: Drawable? = drawable
    var text: String = title
    var action: Class<*>? = deeplink
    var imageType: ImageTypeEnum = type
}
