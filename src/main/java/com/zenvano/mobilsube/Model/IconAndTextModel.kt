/*
 * Holds an optional icon drawable and text. The link, target class, extra data and click listener
 * default to null, while the image type must be given.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable
import android.view.View
import com.zenvano.mobilsube.data.dto.enums.ImageTypeEnum

class IconAndTextModel(
    var icon: Drawable?,
    var text: String,
    var link: String? = null,
    var action: Class<*>? = null,
    var putData: Any? = null,
    var listener: View.OnClickListener? = null,
    var imageType: ImageTypeEnum
)
