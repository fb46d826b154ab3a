/*
 * Holds display text, icon and color for a card, plus an optional activity class, bundle and click
 * listener, each null by default.
 */
package com.zenvano.mobilsube.Model

import android.os.Bundle
import android.view.View

class CardModel(
    val title: String,
    val description: String,
    val icon: Int,
    val color: Int,
    val activity: Class<*>? = null,
    val bundle: Bundle? = null,
    val listener: View.OnClickListener? = null
)
