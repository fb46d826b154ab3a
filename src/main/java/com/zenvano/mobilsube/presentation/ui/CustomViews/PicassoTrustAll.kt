package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.content.Context
import com.squareup.picasso.Picasso

/**
 * The one Picasso instance the campaign lists load their images with. It checks certificates as
 * usual.
 */
class PicassoTrustAll private constructor() {
    companion object {
        private var instance: Picasso? = null

        @JvmStatic
        fun getInstance(context: Context): Picasso? {
            if (instance == null) {
                instance = Picasso.Builder(context.applicationContext).build()
            }
            return instance
        }
    }
}
