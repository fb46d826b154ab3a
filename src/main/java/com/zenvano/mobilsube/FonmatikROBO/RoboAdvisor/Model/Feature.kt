/*
 * A mutable holder for an optional drawable image and text label.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Model

import android.graphics.drawable.Drawable

class Feature {

    var imgLink: Drawable? = null
    var label: String? = null


}
