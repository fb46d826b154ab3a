/*
 * Hands the error body of the stored failed status to the UI callback on each invoke; the argument
 * passed to invoke is never used.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse

class EducationInfoErrorHandler3 constructor(
    private val showCustomErrorOnUi:(content:Any?)->Unit,
    private val status: NetworkStatus<*>
):Function1<Any?, Unit>
{
    /**
        Handle error function of the error handler
    * */
    override fun invoke(p1: Any?) {

        // Throws unless status is NetworkStatus.Error; when the body is null, the callback
        // receives null.
        val data=(status as NetworkStatus.Error).errorBody.body() as CustomerProfileGetDataResponse?
        showCustomErrorOnUi(data)
    }

}
