/*
 * Fetches contacts of one type from the remote API and reports each stage through a single
 * ResponseStatus callback. getContact first reports Loading, then builds a GetContactsRequest from
 * the app's pid and the enum's value. It sends the request through RequestBuilder with a Retrofit
 * callback that maps the outcome to Succes, Error or FailureRequest. The retry listener calls
 * getContact again with the same arguments, so each retry starts over from Loading.
 */
package com.zenvano.mobilsube.Usecases

import android.content.Context
import android.view.View

import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.Enums.ContactTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.ResponseStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactsUseCase(val context: Context) {

     fun getContact(
         contactType: ContactTypeEnum,
         isRefresh: Boolean = true,
         isShowDefaultError: Boolean = true,
         callback: (ResponseStatus) -> Unit
     ) {
         // Loading is sent synchronously, before the request is built or the client is looked up.
         callback(ResponseStatus.Loading)
         val request = GetContactsRequest()
         request.pid = MyApplication.instance?.pid
         request.contactType = contactType.value

         // The request is only sent when ApiClient.client is non-null.
         ApiClient.client?.create(ApiInterface::class.java)?.let {

             val callBack = object : Callback<GetContactsResponse> {
                 override fun onResponse(
                     call: Call<GetContactsResponse>,
                     response: Response<GetContactsResponse>
                 ) {
                     // Success needs both a successful HTTP status and the body's success flag.
                     // Any other case reports Error with the body's message, which is null when
                     // there is no body.
                     if (response.isSuccessful && response.body()?.success!!)
                         callback.invoke(ResponseStatus.Succes(response.body()!!))
                     else callback.invoke(
                         ResponseStatus.Error(
                             response.body()?.message
                         )
                     )
                 }

                 override fun onFailure(
                     call: Call<GetContactsResponse>,
                     t: Throwable
                 ) {

                     // The Throwable is dropped, so transport failures reach the caller only as
                     // FailureRequest, with no message.
                     callback.invoke(ResponseStatus.FailureRequest)
                 }

             }
             // The retry listener is only offered when refreshing is allowed
             it.getContacts(request)
                 .RequestBuilder(
                     context,
                     listener = callBack,
                     if (isRefresh) View.OnClickListener {
                         // The retry passes true for isRefresh, so the next attempt also offers a
                         // retry listener.
                         getContact(
                             contactType,
                             true,
                             isShowDefaultError,
                             callback
                         )
                     } else null,
                     isShowDefaultError
                 )
         }


    }

}
