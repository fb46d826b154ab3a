/*
 * Wraps a request outcome: success holding a BaseResponse subtype, an error, a failed request, or
 * loading.
 */
package com.zenvano.mobilsube.Sealeds

import com.zenvano.mobilsube.data.dto.models.BaseResponse

sealed class ResponseStatus {
    class Succes<T:BaseResponse>(val data:T): ResponseStatus()
    class Error(message: String?) : ResponseStatus()
    object FailureRequest : ResponseStatus()

    object Loading : ResponseStatus()
}
