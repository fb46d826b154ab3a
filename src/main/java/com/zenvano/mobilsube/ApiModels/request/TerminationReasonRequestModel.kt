/*
 * Request carrying only an optional pid, which is null when omitted.
 */
package com.zenvano.mobilsube.ApiModels.request

data class TerminationReasonRequestModel(
    val pid: String? = null
)
