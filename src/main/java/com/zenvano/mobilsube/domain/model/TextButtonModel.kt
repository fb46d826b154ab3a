/*
 * Describes a text button by icon and label, with an optional target class, extra data or click
 * listener.
 */
package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable
import android.view.View

import java.io.Serializable

/**
 * As a data class, equality compares every constructor property, and buttonType defaults to TEXT.
 */
data class TextButtonModel(
    var icon: Drawable?,
    var text: String,
    var action: Class<*>? = null,
    var putData: Any? = null,
    var listener: View.OnClickListener? = null,
    override val buttonType: ButtonType = ButtonType.TEXT
) : BaseButtonModel(), Serializable
