/*
 * Mutable card data: icon, title, a Double subtitle, optional currency, tooltip text and optional
 * note.
 */
package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum

class InsuranceCardModel(
    var icon : Drawable,
    var title : String,
    var subTitle : Double,
    var currency: ParaBirimiEnum? = null,
    var tooltipText : String,
    var note: String? = null,
)
