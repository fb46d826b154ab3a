/*
 * Runs a three-step ATF flow over Retrofit. createDigitalAtf asks the server for a generated
 * document and stores its content in documentBytes. uploadPhysicalDocument sends that stored
 * content as a PDF and, on success, passes the returned document id to completedCrmCase, which
 * finishes the CRM termination step and reports the outcome through isSucces.
 * uploadPhysicalDocument reads documentBytes, so it only has content once a createDigitalAtf
 * response has been delivered. Each call sets isLoading before sending and clears it in its
 * callbacks, and failures post a message to errorMessage.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.data.dto.models.CrmCase.CompleteCrmTerminationStepRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateDigitalAtfRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateDigitalAtfResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadPhysicalDocumentAtfRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequesAtfViewModel(private val application: Application) : ViewModel() {

    private val _isSucces = MutableLiveData<Boolean>()
    val isSucces: LiveData<Boolean> get() = _isSucces

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Holds the documentContent string from a successful createDigitalAtf response;
     * uploadPhysicalDocument reads it back through value.
     */
    private val _documentBytes = MutableLiveData<String>()
    val documentBytes: LiveData<String> get() = _documentBytes

    fun createDigitalAtf(
        context: Context,
        behNo: String,
        terminationReason: String?,
        bankAccountId: Long?,
        caseId: String
    ) {
        // Raises the loading flag before the request is built, so observers see it even while the
        // call is being prepared.
        viewModelScope.launch(Dispatchers.Main) {
            _isLoading.postValue(true)
        }
        val pid = MyApplication.instance?.pid
        // The request is built only when both the application instance and its pid exist.
        // Otherwise call stays null, RequestBuilder is never invoked and no request is sent.
        val request = if (MyApplication.instance != null && pid != null) {
            CreateDigitalAtfRequest(behNo, pid, terminationReason, bankAccountId, caseId)
        } else {
            null
        }
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = if (request != null) apiInterface?.setCreateDigitalAtf(request) else null

        // The trailing lambda reruns this method with the same arguments; the two boolean flags
        // are passed positionally to RequestBuilder.
        call?.RequestBuilder(
            context,
            object : Callback<CreateDigitalAtfResponse?> {
                override fun onResponse(
                    call: Call<CreateDigitalAtfResponse?>,
                    response: Response<CreateDigitalAtfResponse?>
                ) {
                    // The document content is published only when the HTTP status and the body's
                    // success flag both pass. Any other response just clears loading without
                    // setting an error message.
                    if (response.isSuccessful && response.body()?.success == true) {
                        viewModelScope.launch(Dispatchers.Main) {
                            _documentBytes.postValue(response.body()?.documentContent)
                        }
                    }
                    viewModelScope.launch(Dispatchers.Main) {
                        _isLoading.postValue(false)
                    }
                }

                // A transport failure posts a fixed message and clears loading, leaving
                // documentBytes unchanged.
                override fun onFailure(call: Call<CreateDigitalAtfResponse?>, t: Throwable) {
                    viewModelScope.launch(Dispatchers.Main) {
                        _errorMessage.postValue("Bir hatayla karşılaşıldı.")
                        _isLoading.postValue(false)
                    }
                }
            },
            {
                createDigitalAtf(context, behNo, terminationReason, bankAccountId, caseId)
            },
            false,
            true
        )
    }

    fun completedCrmCase(
        context: Context,
        ticketNumber: String,
        caseId: String,
        docList: List<CRMDocument>
    ) {
        _isLoading.postValue(true)
        // The customer identifier uses pid when present, falls back to the egn from the cached
        // main page data, and is null if neither exists.
        val request = CompleteCrmTerminationStepRequest(
            1,
            ticketNumber,
            caseId,
            MyApplication.instance?.pid ?: MyApplication.instance?.mGetBesMainPageData?.customer?.egn,
            docList
        )
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.setCompleteCrmTerminationStep(request)
        call?.RequestBuilder(
            context,
            object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    _isLoading.postValue(false)
                    // A null body or a body whose success is false or null both post false, so
                    // observers always get a result on a response.
                    if (response.body()?.success == true) {
                        _isSucces.postValue(true)
                    } else {
                        _isSucces.postValue(false)
                    }
                }

                // Error text is posted first, then the false result, then loading is cleared.
                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    _errorMessage.postValue("Bir hatayla karşılaşıldı.")
                    _isSucces.postValue(false)
                    _isLoading.postValue(false)
                }
            },
            {
                completedCrmCase(context, ticketNumber, caseId, docList)
            }
        )
    }

    fun uploadPhysicalDocument(
        context: Context,
        imageBytes: String,
        ticketNumber: String,
        caseId: String
    ) {
        _isLoading.postValue(true)
        // Uploads the document content received from createDigitalAtf
        val request = UploadPhysicalDocumentAtfRequest(
            "AtfDocument",
            "application/pdf",
            _documentBytes.value
        )
        // The upload goes out with the type and MIME values fixed to an ATF PDF; if the client or
        // interface is null, nothing is sent.
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.uploadPhysicalDocumentAtf(request)
        call?.RequestBuilder(
            context,
            object : Callback<UploadDocumentResponse?> {
                override fun onResponse(
                    call: Call<UploadDocumentResponse?>,
                    response: Response<UploadDocumentResponse?>
                ) {
                    _isLoading.postValue(false)
                    // On success the returned documentId is wrapped in a single CRMDocument and
                    // chained into completedCrmCase. That call sets isLoading back to true right
                    // after it was cleared here.
                    if (response.isSuccessful && response.body()?.success == true) {
                        val crmDocument = CRMDocument()
                        // The non-null assertion relies on the success == true check above, which
                        // cannot pass when body() is null.
                        crmDocument.documentID = response.body()!!.documentId
                        val documentList = listOf(crmDocument)
                        completedCrmCase(context, ticketNumber, caseId, documentList)
                    } else {
                        // Prefers the server's own message and falls back to the default error
                        // string resource when the body or message is null.
                        _errorMessage.postValue(
                            response.body()?.serverMessage ?: context.getString(R.string.defaul_error_message)
                        )
                    }
                }

                override fun onFailure(call: Call<UploadDocumentResponse?>, t: Throwable) {
                    _isLoading.postValue(false)
                    _errorMessage.postValue(context.getString(R.string.defaul_error_message))
                }
            },
            {
                // Unlike the other two methods, the rerun lambda here launches the repeated upload
                // inside viewModelScope.
                viewModelScope.launch {
                    uploadPhysicalDocument(context, imageBytes, ticketNumber, caseId)
                }
            }
        )
    }
}
