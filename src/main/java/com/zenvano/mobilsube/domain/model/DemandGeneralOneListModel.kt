/*
 * Mutable list-row model for a demand. Only the DemandTypeEnum is required; the CRMCase, title and
 * icon default to null, and isActive defaults to false.
 */
package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable

import com.zenvano.mobilsube.data.dto.enums.DemandTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase

class DemandGeneralOneListModel(
    var isActive: Boolean = false,
    var title: String? = null,
    var case: CRMCase? = null,
    var type: DemandTypeEnum,
    var titleIcon: Drawable? = null
)
