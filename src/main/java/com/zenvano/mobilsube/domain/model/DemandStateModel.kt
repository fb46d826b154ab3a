/*
 * Pairs an optional icon and required text with an optional list of CaseState values.
 */
package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable

import com.zenvano.mobilsube.data.dto.enums.CaseState

import java.util.ArrayList

class DemandStateModel(var icon: Drawable?, var text: String, var caseStateList : ArrayList<CaseState>? = null)
