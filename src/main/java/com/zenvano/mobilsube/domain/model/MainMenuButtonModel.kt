/*
 * Describes one menu button by its text and optional icon, colour, target class, extra data, link,
 * listener and two flags; all fields stay mutable and the class is Serializable.
 */
package com.zenvano.mobilsube.domain.model

import android.view.View
import java.io.Serializable

class MainMenuButtonModel(
    var icon: Int?,
    var text: String,
    var action: Class<*>? = null,
    var putData: Any? = null,
    var color: Int? = null,
    var link: String? = null,
    var isBestOffer: Boolean = false,
    var isFonBulteni: Boolean? = false,
    var listener: View.OnClickListener? = null
) : Serializable
