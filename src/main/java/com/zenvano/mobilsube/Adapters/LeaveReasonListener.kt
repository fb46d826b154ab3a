/*
 * Callback with one method that receives the ReasonModel of a clicked card.
 */
package com.zenvano.mobilsube.Adapters

import com.zenvano.mobilsube.ApiModels.response.ReasonModel

interface LeaveReasonListener {

    fun clickedCard(reasonModel: ReasonModel)
}
