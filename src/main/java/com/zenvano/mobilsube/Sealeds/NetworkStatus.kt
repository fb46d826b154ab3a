package com.zenvano.mobilsube.Sealeds

import retrofit2.Response

/**
 * With out variance, Loading (typed Nothing) fits any NetworkStatus; Error carries Response<T>.
 */
sealed class NetworkStatus<out R> {
    data class Success<out T>(val data : T) : NetworkStatus<T>()
    data class Error<out T>(val errorBody : Response<T>) : NetworkStatus<Response<T>>()
    data class Failure(val message : String) : NetworkStatus<String>()
    object Loading : NetworkStatus<Nothing>()
}
