/*
 * Fetches a document chosen by an integer form type from ApiInterface. The outcome goes to
 * networkStatus through functionOfResponseBodyEnqueueBuilder, the response body variant, not the
 * base response one the other repositories use.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfResponseBodyEnqueueBuilder
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import javax.inject.Inject

class DocumentNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {

    fun downloadApiDocument(formType : Int, networkStatus: (NetworkStatus<*>) -> Unit) {
        apiInterface.downloadApiDocument(formType).functionOfResponseBodyEnqueueBuilder(networkStatus)
    }

}
