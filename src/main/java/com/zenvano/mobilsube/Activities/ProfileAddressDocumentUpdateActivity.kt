/*
 * Lets the user attach one address-proof document, either from the camera or from a picked file,
 * upload it, and route it to the address-update email queue. The upload button opens a two-option
 * bottom sheet, and onOptionClick launches the camera or a content picker, both under request code
 * DOC. onActivityResult then resolves the file, checks its size and type, and stores doc and
 * docUri. The save button calls save, which uploads the file as multipart. On success it records
 * docId and calls sendEmail, which shows a success or retry sheet. tempFile is shared state that
 * tells a camera result apart from a picker result.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.DocumentUploadUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.storagePermissionControl
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.MailQueues
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileAddressDocumentUpdateBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements BottomSheetListener so that the option chosen in the sheet from showGetFileDialog
 * arrives in onOptionClick.
 */
class ProfileAddressDocumentUpdateActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {
    private lateinit var binding: ActivityProfileAddressDocumentUpdateBinding
    /**
     * Parsed from the "data" extra in onCreate and used only to fill personCreateRequest.
     */
    var identityInfo: IdentityInfo? = null

    /**
     * Updated only after a result passes both checks in onActivityResult; save returns without
     * uploading while it is null.
     */
    var docUri: Uri? = null
    /**
     * The validated file. It is reset to null when a size or type check fails, so the save button
     * shows the missing-document toast instead of uploading.
     */
    var doc: File? = null
    /**
     * Camera target file. A non-null value when a result arrives marks that result as a camera
     * capture.
     */
    var tempFile: File? = null
    var currentPhotoPath: String? = null

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * Request code for both the camera and picker launches. save also takes it as the document
     * kind, matched in the upload callback's when.
     */
    var DOC = 1
    /**
     * Set from the upload response and read by sendEmail, which asserts it is non-null.
     */
    var docId: String? = null

    /**
     * Provides the size and media-type checks applied in onActivityResult.
     */
    var docUtil: DocumentUploadUtil = DocumentUploadUtil()

    /**
     * Filled from identityInfo in onCreate.
     */
    var personCreateRequest: PersonCreationRequest = PersonCreationRequest()
    /**
     * Matches the option by its title text, which must equal the camera title built in
     * showGetFileDialog. Any other option opens a picker that accepts every MIME type; filtering
     * happens later in onActivityResult.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.title == "Fotoğraf Çek") {
            dispatchTakePictureIntent()
        } else {
            val chooseFile: Intent
            // Clearing it sends the coming result down the picker branch of onActivityResult.
            // Otherwise a file left from an earlier capture would be taken instead of the picked
            // one.
            tempFile = null
            chooseFile = Intent(Intent.ACTION_GET_CONTENT)
            chooseFile.type = "*/*"
            startActivityForResult(
                chooseFile, DOC
            )
        }
    }

    override fun initView() {
        setUpLiteners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAddressDocumentUpdateBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            "Adres Bilgileri",
            ToolbarTypeEnum.Main,
            (arrayListOf(ToolbarIconEnum.Back))
        )
        changeStatusBarColor(R.color.cf8f8f8)

        // The extra is expected to be IdentityInfo serialized as JSON. If it is missing or empty,
        // identityInfo stays null and no request fields are set.
        val stringData = this.intent?.getStringExtra("data")
        if (!stringData.isNullOrEmpty()) {
            identityInfo = Gson().fromJson(stringData, IdentityInfo::class.java)
            personCreateRequest.pid = identityInfo?.egn
            personCreateRequest.fatherName = identityInfo?.fatherName
            personCreateRequest.birthDate = identityInfo?.birthDate
            personCreateRequest.nationalityType = identityInfo?.nationalityType?.value

        }

    }

    private fun setUpLiteners() {

        // Both buttons first check storage permission with request code 10. When that returns
        // false the click is dropped, and the user has to tap again.
        binding.btnProfileAdrDoc.setOnClickListener {
            if (!storagePermissionControl(this, 10))
                return@setOnClickListener
            showGetFileDialog()
        }


        binding.btnProfileAdrDocSave.setOnClickListener {
            if (!storagePermissionControl(this, 10))
                return@setOnClickListener
            if (doc != null)
                save(DOC)
            else
                Toast.makeText(this, "Eksik Belge Yüklediniz.", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Ignores other request codes and cancelled results. For a camera result the type is guessed
     * from the file extension, so a .jpg file gives image/jpeg. For a picker result the path comes
     * from RealPathUtil and the type from the content resolver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DOC && resultCode == RESULT_OK) {
            var type: MediaType? = null
            val uri: Uri?
            if (tempFile != null) {
                doc = tempFile
                uri = Uri.fromFile(doc)
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                if (extension != null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()
                }
                // Consumed here so a later picker result is not mistaken for a camera result.
                tempFile = null
            } else {
                // A picker result with no intent or no URI is ignored silently.
                if (data == null) return
                uri = data.data ?: return
                // Any exception, including a null real path hitting the assertion, shows a toast
                // and returns with doc left as it was.
                try {
                    val realPath = RealPathUtil.getRealPath(this, uri)!!
                    doc = File(realPath)
                    type = contentResolver.getType(uri)?.toMediaTypeOrNull()
                } catch (e: Exception) {
                    Toast.makeText(this, "Dosya seçilemedi!", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // The limit passed is 5, matching the 5MB the toast mentions. The type check gets only
            // the subtype, so image/jpeg passes "jpeg", and an unknown type passes an empty
            // string.
            if (!docUtil.checkSize(doc!!.length(), 5)) {
                Toast.makeText(
                    this,
                    "Dosya büyüklüğü 5MB nin üstünde olamaz.",
                    Toast.LENGTH_SHORT
                ).show()
                doc = null
            } else if (!docUtil.checkMediaTypes(type?.subtype ?: "")) {
                Toast.makeText(
                    this,
                    "Lütfen belirtilen dosya tiplerinden birini seçiniz.",
                    Toast.LENGTH_SHORT
                ).show()
                doc = null
            } else {
                // docUri and the shown file name change only on this path, where both checks
                // passed.
                binding.tvProfileAdrDoc.text = doc!!.name
                docUri = uri
            }
        }
    }

    /**
     * Builds the request body's MIME type from the content resolver. When the resolver gives none,
     * it falls back to a lookup by the URI's file extension.
     */
    private fun save(document: Int) {
        var photoRequestBody: RequestBody? = null
        var uri: Uri? = null
        uri = docUri
        if (uri == null) return
        val s = contentResolver.getType(uri)
        photoRequestBody = if (!s.isNullOrEmpty()) {
            val mimeTypes = contentResolver.getType(uri)?.toMediaTypeOrNull()
            RequestBody.create(
                mimeTypes,
                doc!!
            )
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            var photoTypes: MediaType? = null
            if (extension != null) {
                photoTypes = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()
            }
            RequestBody.create(
                photoTypes,
                doc!!
            )
        }

        // Created before the request and dismissed in both callbacks.
        val loadingDialog: Dialog =
            DialogUtils.createLoadingDialog(this@ProfileAddressDocumentUpdateActivity)
        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)


        // Form-type multipart with one part named "document". Its filename is URL-encoded, so "my
        // bill.pdf" is sent as "my+bill.pdf".
        val barcodeBody: MultipartBody? = apiInterface?.let {
            MultipartBody.Builder("12345678")
                .addFormDataPart(
                    "document",
                    URLEncoder.encode(doc!!.name, "utf-8"),
                    photoRequestBody
                )
                .setType(MultipartBody.FORM)
                .build()
        }
        val call: Call<UploadDocumentResponse>? =
            barcodeBody?.let { apiInterface?.uploadPhysicalDocument(it) }


        call?.let {
            // The trailing lambda re-runs save with the same document kind whenever RequestBuilder
            // invokes it.
            RequestBuilder(
                it,
                this@ProfileAddressDocumentUpdateActivity,
                object : Callback<UploadDocumentResponse> {
                    override fun onResponse(
                        call: Call<UploadDocumentResponse>,
                        response: Response<UploadDocumentResponse>,
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                if (response.body() != null) {
                                    // Only DOC is handled. The id is stored before sendEmail,
                                    // because the email request asserts it.
                                    when (document) {
                                        DOC -> {
                                            docId = response?.body()?.documentId
                                            sendEmail()
                                        }

                                    }

                                }


                            }

                        }
                        // Runs after every response, successful or not; an unsuccessful upload
                        // shows no message here.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }

                },
                {
                    save(document)
                }
            )

        }

    }

    /**
     * Shows a loading sheet, then posts a request holding the pid from the application instance, a
     * single document id, and the MobileBranch channel and AddressUpdate queue. Each retry button
     * calls sendEmail again, which creates a new sheet.
     */
    fun sendEmail() {
        val sheet = StatefulBottomSheet(this)
        sheet.showLoading("")
        val request = RouteToQueueByEmailRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.documentIds = ArrayList()
        request.documentIds!!.add(docId!!)
        request.channel = EnumChannel.MobileBranch
        request.queueType = MailQueues.AddressUpdate

        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)
        val sendEmailCall: Call<RouteToQueueByEmailResponse>? =
            apiInterface?.routeToQueueByEmail(request)


        sendEmailCall?.let {
            RequestBuilder(
                sendEmailCall,
                this@ProfileAddressDocumentUpdateActivity,
                object : Callback<RouteToQueueByEmailResponse> {
                    override fun onResponse(
                        call: Call<RouteToQueueByEmailResponse>,
                        response: Response<RouteToQueueByEmailResponse>,
                    ) {
                        if (response.isSuccessful) {
                            // The success path returns early so the error sheet below is not
                            // shown. Its button dismisses the sheet and leaves the screen.
                            if (response.body()?.success!!) {
                                sheet.showSuccess(
                                    "Talebinizi aldık. Talebinizi işleme aldıktan sonra durumunu \"Talepler\" sayfasında görüntüleyebileceksiniz.",
                                    "Tamam",
                                    {
                                        sheet.dialog!!.controlledDismiss()
                                        onBackPressed()
                                    }
                                )

                                return
                            }
                        }
                        // Reached on a non-2xx response or when success is false. Network failures
                        // show unknown_error instead.
                        val errorMessage = getString(R.string.operation_error)
                        sheet.showError(
                            errorMessage,
                            "Tekrar Dene",
                            {
                                sendEmail()
                            }
                        )
                    }

                    override fun onFailure(call: Call<RouteToQueueByEmailResponse>, t: Throwable) {
                        val errorMessage = getString(R.string.unknown_error)
                        sheet.showError(
                            errorMessage,
                            "Tekrar Dene",
                            {
                                sendEmail()
                            }
                        )
                    }
                },
                isAsync = true
            )
        }

    }

    /**
     * Offers two options. The first title must stay identical to the string onOptionClick compares
     * against, or the camera option would open the picker.
     */
    private fun showGetFileDialog() {
        val contentToShow: ArrayList<BottomSheetComboModel> = ArrayList()
        contentToShow.add(
            BottomSheetComboModel(
                "Fotoğraf Çek", BottomSheetTypeEnum.CameraOrGallery, null
            )
        )
        contentToShow.add(
            BottomSheetComboModel(
                "Galeriden Yükle", BottomSheetTypeEnum.CameraOrGallery, null
            )
        )
        // create a new bottomsheetfragment and show the content
        val bottomSheetFragment = BottomSheetFragment(
            BottomSheetTypeEnum.CameraOrGallery,
            this,
            "", contentToShow
        )
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Creates an empty file in the app-specific Pictures directory. Its prefix is the current time
     * in yyyyMMdd_HHmmss form, and createTempFile adds a random part so names do not collide.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Launches only when some activity resolves the capture intent. If file creation throws,
     * tempFile stays null and no camera is started.
     */
    private fun dispatchTakePictureIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (pictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            tempFile = photoFile
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.zenvano.mobilsube.provider",
                    photoFile
                )
                // With EXTRA_OUTPUT the camera writes the image into the file, which is why the
                // camera branch of onActivityResult reads tempFile and not the result intent.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(pictureIntent, DOC)
            }
        }
    }
}
