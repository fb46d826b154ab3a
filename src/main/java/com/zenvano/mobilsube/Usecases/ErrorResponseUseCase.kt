/*
 * Classifies Retrofit responses. The body checks apply only to successful responses whose body is
 * a BaseResponse. The other checks look at the HTTP status alone. For example, a 200 response
 * whose body has success false and the MultipleSession error code makes both isMultipleSession and
 * isServiceError true. A 401 response makes isSessionError and isRequestError true.
 */
package com.zenvano.mobilsube.Usecases

import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import retrofit2.Response

class ErrorResponseUseCase {
    private val SESSION_CODE = 401
    private val INTERNAL_SERVER_ERROR_CODE = 500

    fun isMultipleSession(response : Response<*>): Boolean {
        if(response.isSuccessful) {
            if(response.body() is BaseResponse){
                if(!(response.body() as BaseResponse).success && (response.body() as BaseResponse).errorCode == LoginErrorType.MultipleSession.value){
                    return true
                }
            }
        }
        return false
    }

    fun isServiceError(response : Response<*>): Boolean {
        if(response.isSuccessful) {
            if(response.body() is BaseResponse){
                if(!(response.body() as BaseResponse).success){
                    return true
                }
            }
        }
        return false
    }

    fun isSessionError(response : Response<*>): Boolean {
        return response.code() == SESSION_CODE
    }

    fun isRequestError(response : Response<*>): Boolean {
        return !response.isSuccessful
    }

    fun isInternalServerError(response : Response<*>):Boolean{
        return response.code() == INTERNAL_SERVER_ERROR_CODE
    }
}
