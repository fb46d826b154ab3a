/*
 * Describes a card's title, description, icon and color, with an optional target activity class,
 * bundle and click listener.
 */
package com.zenvano.mobilsube.domain.model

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
