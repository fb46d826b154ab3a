/*
 * Keeps a successful contacts response in the application singleton and picks an email contact
 * from its list. The first entry flagged primary wins, otherwise the first entry is used. The
 * chosen contact goes to emailContact and its details to email on MyApplication.instance, and when
 * instance is null these safe calls write nothing. Failures are ignored.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetEmailCallback: Callback<GetContactsResponse> {
    override fun onResponse(
        call: Call<GetContactsResponse>,
        response: Response<GetContactsResponse>
    ) {
        if (response.isSuccessful) {
            // The !! throws when the body or its success flag is null.
            if(response.body()?.success!!){

                MyApplication.instance?.mGetContactsResponse = response.body()

                if(response.body()?.contactList != null && response.body()?.contactList!!.isNotEmpty()){
                    // Prefer the primary contact, otherwise fall back to the first one
                    for (item in (response.body() as GetContactsResponse).contactList!!) {
                        // With flags N, Y, Y the second entry is chosen, and the return keeps the
                        // fallback below from overwriting it.
                        if (item.primaryFlag == "Y") {
                            MyApplication.instance?.emailContact = item
                            MyApplication.instance?.email = item.details
                            return
                        }
                    }
                    // This is reached only when no entry is flagged Y, so flags N, N pick entry 0.
                    if ((response.body() as GetContactsResponse).contactList!!.isNotEmpty()) {
                        MyApplication.instance?.emailContact = (response.body() as GetContactsResponse).contactList!![0]
                        MyApplication.instance?.email = (response.body() as GetContactsResponse).contactList!![0].details
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<GetContactsResponse>, t: Throwable)
    {

    }
}
