/*
 * Card data: an icon, a title, a numeric Double subtitle and tooltip text, plus an optional
 * currency and note.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum

class InsuranceCardModel(var icon: Drawable,var title:String, var subTitle: Double
, var currency: ParaBirimiEnum? = null, var tooltipText:String
, var note:String? = null)
