/*
 * Serializable menu button data. The icon and text have no defaults, and the other fields default
 * to null or false.
 */
package com.zenvano.mobilsube.Model

import android.view.View
import java.io.Serializable

class MainMenuButtonModel(var icon: Int?, var text: String, var action: Class<*>? = null, var putData: Any? = null, var color: Int? = null, var link: String? = null, var isBestOffer: Boolean = false, var isFonBulteni: Boolean? = false, var listener: View.OnClickListener? = null) : Serializable {
}
