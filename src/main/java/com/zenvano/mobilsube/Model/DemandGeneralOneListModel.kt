/*
 * Mutable list entry with an active flag, a title, an optional case and icon, and a required type;
 * as a plain class, its instances compare by identity.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable
import com.zenvano.mobilsube.ApiModels.CRMCase
import com.zenvano.mobilsube.Enums.DemandTypeEnum

class DemandGeneralOneListModel(
    var isActive: Boolean = false,
    var title: String? = null,
    var case: CRMCase? = null,
    var type: DemandTypeEnum,
    var titleIcon: Drawable? = null
) {
}
