/*
 * Describes a text button with icon, label, target class, extra data and optional click listener;
 * its button type defaults to TEXT.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable
import android.view.View

import java.io.Serializable

data class TextButtonModel(
    var icon: Drawable?,
    var text: String,
    var action: Class<*>,
    var putData: Any?,
    var listener: View.OnClickListener?=null,
    override val buttonType: ButtonType=ButtonType.TEXT
)  : BaseButtonModel() ,Serializable
