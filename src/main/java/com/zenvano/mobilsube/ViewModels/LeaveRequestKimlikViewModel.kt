/*
 * Runs a document-upload screen for a CRM case: it fetches the case's document list, uploads a
 * picked or photographed file for one entry, checks the uploaded identity sides, and submits the
 * completed step. State is shared with the UI through LiveData: the document list, the clicked
 * document, loading, error, success and toast messages. setCrmCase, and setProductType before
 * completion, must be called first, because the network methods read those lateinit fields. After
 * getCaseDocumentList fills the list, setClickedCrmDocument followed by
 * setUriFromClickedCrmDocument uploads one file and stores its server id. isIdentifyDocument then
 * chains to addDocumentToCRMCase and completedCrmCase, each only after the previous call
 * succeeded.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.DocumentUploadUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.data.dto.models.CrmCase.CompleteCrmTerminationStepRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListResponse
import com.zenvano.mobilsube.data.dto.models.document.IsIdentityDocumentRequest
import com.zenvano.mobilsube.data.dto.models.document.IsIdentityDocumentResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequestKimlikViewModel(private val application: Application) : ViewModel() {

    /**
     * The message LiveData start with an empty string rather than no value, so an observer
     * attached right away receives "" first.
     */
    private val _errorMessage = MutableLiveData<String>("")
    val errorMessage: LiveData<String> = _errorMessage

    private val _succesMessage = MutableLiveData<String>("")
    val succesMessage: LiveData<String> = _succesMessage

    /**
     * Reading either lateinit field before its setter has run throws
     * UninitializedPropertyAccessException; crmCase is read by all three case requests,
     * productTypeEnum only by completedCrmCase.
     */
    private lateinit var productTypeEnum: ProductType
    private lateinit var crmCase: CRMCase

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _toast = MutableLiveData<String>("")
    val toast: LiveData<String> = _toast

    /**
     * Server ids of the two identity sides, null until an upload with the matching
     * isLoadedDocumentName succeeds; a later upload of the same side overwrites the earlier id.
     */
    private var idFront:String? = null
    private var idBack:String? = null

    /**
     * Marks the document as selected and fills isLoadedDocumentName only when it is still null, so
     * a name set earlier is kept. Other documents' isSelectedModel flags are left as they are.
     */
    fun setClickedCrmDocument(crmDocument: CRMDocument, isLoadedDocName: String? = null) {
        crmDocument.apply {
            isSelectedModel = true

            if (isLoadedDocumentName == null)
                isLoadedDocumentName = isLoadedDocName
        }
        // postValue delivers asynchronously, so setUriFromClickedCrmDocument sees this document
        // through .value only after the main thread has handled the post.
        _clickedCrmDocument.postValue(crmDocument)
    }

    private val _clickedCrmDocument = MutableLiveData<CRMDocument>()
    val clickedCrmDocument: LiveData<CRMDocument> = _clickedCrmDocument

    /**
     * Attaches the chosen uri to the clicked document, rebuilds the list so the entry with the
     * same uniqId carries the new file name, and starts the upload. Both the list and the clicked
     * document must already be set, or the !! reads throw.
     */
    fun setUriFromClickedCrmDocument(context: Context, uri: Uri) {
        val file = File(RealPathUtil.getRealPath(context, uri))
        val tempList = arrayListOf<CRMDocument>()

        // The uri is written into the same object the LiveData holds, so uploadPhysicalDocument
        // later reads it from there.
        _clickedCrmDocument.value?.uri = uri
        // Matching relies on the uniqId values assigned from list positions in
        // getCaseDocumentList; with ids 0, 1, 2 and a clicked id of 1, only the middle entry is
        // replaced.
        _getCaseDocumentList.value!!.forEach {
            if (it.uniqId == _clickedCrmDocument.value!!.uniqId) {
                _clickedCrmDocument.value!!.documentName = file.name
                tempList.add(_clickedCrmDocument.value!!)
            } else {
                tempList.add(it)
            }
        }
        _getCaseDocumentList.postValue(tempList)
        // The completion lambda only clears loading; the failure branches inside the upload clear
        // it themselves.
        uploadPhysicalDocument(context,_clickedCrmDocument.value!!) {
            _isLoading.postValue(false)
        }
    }

    /**
     * The two options share the CameraOrGallery type, so the third argument tells them apart: 0
     * for taking a picture, 1 for picking from the gallery.
     */
    fun getDialogList(context: Context): ArrayList<BottomSheetComboModel> {
        val dialogList = arrayListOf<BottomSheetComboModel>()
        dialogList.add(
            BottomSheetComboModel(
                context.getString(R.string.take_picture),
                BottomSheetTypeEnum.CameraOrGallery,
                0
            )
        )
        dialogList.add(
            BottomSheetComboModel(
                context.getString(R.string.pick_on_gallery),
                BottomSheetTypeEnum.CameraOrGallery,
                1
            )
        )
        return dialogList
    }

    fun getTmpFileUri(activity: Activity): Uri {
        // createTempFile already creates the file, so the following createNewFile returns false
        // and changes nothing.
        val file: File = File.createTempFile("IMG_", ".png", activity.cacheDir)
        file.createNewFile()
        file.deleteOnExit()
        // The authority string must match a FileProvider declared in the app manifest, or
        // getUriForFile throws IllegalArgumentException.
        val uri: Uri? = FileProvider.getUriForFile(
            activity.applicationContext,
            "com.zenvano.mobilsube.provider",
            file
        )
        return uri!!
    }

    private val _getCaseDocumentList = MutableLiveData<List<CRMDocument>>()
    val getCaseDocumentList: LiveData<List<CRMDocument>> = _getCaseDocumentList

    /**
     * Sends the document's file as a multipart form and, on success, stores the returned
     * documentId on the document and, for the two identity sides, in idFront or idBack.
     */
    private fun uploadPhysicalDocument(context: Context, currentCRMDocument: CRMDocument, onUploadComplete: () -> Unit) {
        _isLoading.postValue(true)
        var call: Call<UploadDocumentResponse>? = null
        val file = File(
            RealPathUtil.getRealPath(
                context,
                currentCRMDocument.uri!!,
            )
        )

        // The media type comes from the content resolver for the uri, while the bytes are read
        // from the resolved file path.
        val body = RequestBody.create(
            context.contentResolver.getType(currentCRMDocument.uri!!)!!.toMediaTypeOrNull(),
            file
        )

        // When ApiClient.client is null, call stays null, nothing is sent and loading stays true.
        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.apply {
            // The file name is URL-encoded as UTF-8 inside the part, so "my photo.jpg" is sent as
            // "my+photo.jpg".
            val url = MultipartBody.Builder("12345678")
                .addFormDataPart("document", URLEncoder.encode(file.name, "utf-8"), body)
                .setType(MultipartBody.FORM)
                .build()

            call = uploadPhysicalDocument(url)
        }

        call?.let {
            it.RequestBuilder(
                context, object : Callback<UploadDocumentResponse> {
                    override fun onResponse(
                        call: Call<UploadDocumentResponse>,
                        response: Response<UploadDocumentResponse>,
                    ) {
                        if (response.isSuccessful && response.body()?.success == true) {

                            val documentId = response.body()?.documentId
                            // A successful response without a documentId still runs
                            // onUploadComplete but leaves documentID unset, so completedCrmCase
                            // would later stop at its missing-document check.
                            if (documentId != null) {
                                currentCRMDocument.documentID = documentId
                                // The uploaded ID side is remembered for the identity check
                                _getCaseDocumentList.value?.forEach { crmDocument ->

                                    if (currentCRMDocument.isLoadedDocumentName == "Kimliğin Ön Yüzü"){
                                        idFront = documentId
                                    }

                                    else if (currentCRMDocument.isLoadedDocumentName == "Kimliğin Arka Yüzü"){
                                        idBack = documentId
                                    }
                                }
                            }
                            onUploadComplete()
                        } else {
                            _isLoading.postValue(false)
                            _errorMessage.postValue(
                                response.body()?.serverMessage
                                    ?: context.getString(R.string.defaul_error_message)
                            )
                        }
                    }

                    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
                        _isLoading.postValue(false)
                        _errorMessage.postValue(context.getString(R.string.defaul_error_message))
                    }

                },
                {
                    // This lambda repeats the whole upload with the same document and completion
                    // callback.
                    uploadPhysicalDocument(context,currentCRMDocument,onUploadComplete)
                }
            )
        }
    }

    //Belgelerin Kimliklere eşleşmesi
    fun isIdentifyDocument(context: Context) {

        // The request carries key "1" for idFront and "2" for idBack; a side whose upload has not
        // succeeded is simply left out.
        _isLoading.postValue(true)
        val request = IsIdentityDocumentRequest()
        var call: Call<IsIdentityDocumentResponse>? = null
        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.apply {
            idFront?.let { request.addDocumentId("1", it) }
            idBack?.let { request.addDocumentId("2", it) }
            call = isIdentityDocument(request)
        }

        call?.let {
            it.RequestBuilder(
                context, object : Callback<IsIdentityDocumentResponse> {
                    override fun onResponse(
                        call: Call<IsIdentityDocumentResponse>,
                        response: Response<IsIdentityDocumentResponse>,
                    ) {
                        // Only a successful identity check moves on to registering the documents;
                        // loading stays on through that hand-off.
                        if (response.isSuccessful && response.body()?.success == true) {
                             addDocumentToCRMCase(context)
                        } else {
                            _isLoading.postValue(false)
                            _errorMessage.postValue(
                                response.body()?.message
                                    ?: "\"Yüklediğiniz belgeyi doğrulayamadık. Lütfen kimliğinizin ön ve arka yüzünü net bir şekilde görebileceğimiz bir fotoğraf çekin.\""
                            )
                        }
                    }

                    override fun onFailure(call: Call<IsIdentityDocumentResponse>, t: Throwable) {
                        _isLoading.postValue(false)
                        _errorMessage.postValue(context.getString(R.string.defaul_error_message))
                    }

                },
                {
                    // Repeats the identity check from scratch with the ids held at that moment.
                    isIdentifyDocument(context)
                },
                true
            )
        }
    }


    //Belgelerin sisteme yüklenmesi
    private fun addDocumentToCRMCase(context: Context) {
        _isLoading.postValue(true)

        val request = AddDocumentToCRMCaseRequest()
        var call: Call<AddDocumentToCRMCaseResponse>? = null

        request.apply {
            pid = MyApplication.getInstance()?.pid
            caseID = crmCase.caseID
            documentList = getCaseDocumentList.value
        }

        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.apply {
            call = addDocumentToCRMCase(request)
        }

        call?.let {
            it.RequestBuilder(
                context, object : Callback<AddDocumentToCRMCaseResponse> {
                    override fun onResponse(
                        call: Call<AddDocumentToCRMCaseResponse>,
                        response: Response<AddDocumentToCRMCaseResponse>,
                    ) {

                        if (response.isSuccessful && response.body()?.success!!) {
                            val failDocumentList = response.body()?.failDocumentList

                            // Only an empty or missing failDocumentList leads on to completion; a
                            // non-empty one falls through to the error below, using serverMessage
                            // or the default text.
                            if (failDocumentList.isNullOrEmpty()){
                                _isLoading.postValue(true)
                                completedCrmCase(context)
                                return
                            }

                        }
                        _errorMessage.postValue(
                            response.body()?.serverMessage
                                ?: context.getString(R.string.defaul_error_message)
                        )
                        _isLoading.postValue(false)
                    }

                    // RequestBuilder has already shown its error dialog, so only loading is cleared.
                    override fun onFailure(call: Call<AddDocumentToCRMCaseResponse>, t: Throwable) {
                        _isLoading.postValue(false)
                    }

                },
                {
                    addDocumentToCRMCase(context)
                }
            )
        }
    }

    //Belgelerin ve işlemin tamamlanması
    private fun completedCrmCase(context: Context) {
        // Stops before any request if a document lacks a server id: with three documents of which
        // one has not been uploaded, the message "Eksik belgeleri yükleyin." is shown instead.
        if (_getCaseDocumentList.value?.any { it.documentID.isNullOrEmpty() } == true) {
            _isLoading.postValue(false)
            // Unlike the other updates, this one sets the value directly, so it must run on the
            // main thread.
            _errorMessage.value = "Eksik belgeleri yükleyin."
            return
        }
        _isLoading.postValue(true)


        var call: Call<BaseResponse>? = null

        // A missing ticket number is sent as an empty string.
        val ticketNum = crmCase.ticketNo ?: ""
        // The pid falls back to the customer's egn from the main page data when the application
        // pid is null.
        val request = CompleteCrmTerminationStepRequest(
            completedStep = 2,
            ticketNumber = ticketNum,
            caseId = crmCase.caseID,
            pid = MyApplication.getInstance()?.pid
                ?: MyApplication.getInstance()?.mGetBesMainPageData?.customer?.egn!!,
            documentList = _getCaseDocumentList.value,

        )

        // Life products also send the life-termination flag and the case's subcategory id.
        if (productTypeEnum == ProductType.HAYAT) {
            request.isLifeTerminationCase = true
            request.caseSubCategoryId = crmCase.caseSubCategoryId
        }

        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.apply {
            call = setCompleteCrmTerminationStep(request)
        }

        call?.let {

            it.RequestBuilder(
                context, object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>,
                    ) {
                        // Loading is cleared before the result is checked, so a response without
                        // success == true only ends the spinner and posts no message.
                        _isLoading.postValue(false)
                        if (response.body()?.success == true) {
                            // The success text depends on the product type: the life variant for
                            // HAYAT, the general one otherwise.
                            if (productTypeEnum == ProductType.HAYAT) {
                                _succesMessage.postValue(context.getString(R.string.persuasion_document_upload_message_life))
                            } else {
                                _succesMessage.postValue(context.getString(R.string.persuasion_document_upload_message))
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        _errorMessage.postValue(context.getString(R.string.unknown_error))
                        _isLoading.postValue(false)
                    }

                },
                {
                    completedCrmCase(context)
                }
            )
        }
    }

    //Belgeler çekiliyor
    fun getCaseDocumentList(context: Context, isBesTermination: Boolean) {
        _isLoading.postValue(true)

        val request = GetCaseDocumentListRequest()
        var call: Call<GetCaseDocumentListResponse>? = null

        request.apply {
            pid = MyApplication.getInstance()?.pid
            caseID = crmCase.caseID
            isTerminationCase = isBesTermination
        }

        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.apply {
            call = getCaseDocumentList(request)
        }

        call?.let {
            it.RequestBuilder(
                context, object : Callback<GetCaseDocumentListResponse> {
                    override fun onResponse(
                        call: Call<GetCaseDocumentListResponse>,
                        response: Response<GetCaseDocumentListResponse>,
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            response.body()?.documentList!!.let {
                                // The ids are written into the response objects before posting, so
                                // a three-item list gets uniqId 0, 1 and 2.
                                it.forEachIndexed { index, caseDocument ->
                                    caseDocument.uniqId = index
                                }
                                _getCaseDocumentList.postValue(response.body()?.documentList!!)
                            }
                        }
                        // On an unsuccessful response the previous list is kept and only loading
                        // is cleared.
                        _isLoading.postValue(false)
                    }

                    override fun onFailure(call: Call<GetCaseDocumentListResponse>, t: Throwable) {
                        _isLoading.postValue(false)
                        _errorMessage.postValue(context.getString(R.string.unknown_error))
                    }

                },
                {
                    getCaseDocumentList(context, isBesTermination)
                }
            )
        }
    }


    /**
     * Returns the document file when DocumentUploadUtil.checkSize accepts its length with 5 as the
     * limit argument; otherwise it posts the size error toast and returns null.
     */
    fun fileSizeControl(context: Context, uri: Uri): DocumentFile? {
        val documentFile = DocumentFile.fromSingleUri(context, uri)
        if (!DocumentUploadUtil().checkSize(documentFile!!.length(), 5)) {
            _toast.postValue(context.getString(R.string.file_size_error))
            return null
        }
        return documentFile
    }


    /**
     * Must be set before completedCrmCase runs, which reads it twice.
     */
    fun setProductType(productTypeEnum: ProductType) {
        this.productTypeEnum = productTypeEnum
    }

    /**
     * Must be set before getCaseDocumentList, addDocumentToCRMCase or completedCrmCase, which all
     * read caseID from it.
     */
    fun setCrmCase(crmCase: CRMCase) {
        this.crmCase = crmCase
    }

}
