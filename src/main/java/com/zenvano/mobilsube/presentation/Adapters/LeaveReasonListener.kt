/*
 * Callback invoked with the ReasonModel of a clicked reason card.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.data.dto.models.CrmCase.ReasonModel

interface LeaveReasonListener {
    fun clickedCard(reasonModel: ReasonModel)
}
