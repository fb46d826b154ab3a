/*
 * Request carrying a single flag, isLifeTermination, which is false when omitted.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class TerminationReasonRequestModel (
    val isLifeTermination: Boolean = false
)
