package com.zenvano.mobilsube.Sealeds

import retrofit2.Response

/**
 * With out variance, Loading (typed Nothing) fits any NetworkStatus; Error carries the raw Response.
 */
sealed class NetworkStatus<out R> {
    data class Success<out T>(val data : T) : NetworkStatus<T>()
    data class Error(val errorBody : Response<*>) : NetworkStatus<Response<*>>()
    data class Failure(val message : String) : NetworkStatus<String>()
    object Loading : NetworkStatus<Nothing>()
}
