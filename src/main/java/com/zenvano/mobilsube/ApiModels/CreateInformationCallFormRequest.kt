/*
 * Request with a call type, pid and queue. Only callType may be null.
 */
package com.zenvano.mobilsube.ApiModels

data class CreateInformationCallFormRequest(
    val callType: String?,
    val pid: String,
    val queue: String
)
