/*
 * Mutable pairing of an optional icon and some text with an optional CaseState list.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable
import com.zenvano.mobilsube.Enums.CaseState
import java.util.ArrayList

class DemandStateModel(var icon: Drawable?, var text: String, var caseStateList: ArrayList<CaseState>? = null) {
}
