/*
 * Lets the user photograph or pick a front and a back identity document, checks each file, uploads
 * both, and then sends their document ids to an email queue. A button click checks storage
 * permission and opens a bottom sheet whose options carry FRONT or BACK. onOptionClick starts
 * either the camera or a content picker, using that value as the request code, and
 * onActivityResult turns the result into a File and media type and validates it. The save button
 * calls save(FRONT); a successful front upload calls save(BACK), and a successful back upload
 * calls sendEmail, whose confirmation runs personCreation and leaves the screen. tempFile is
 * shared state: it is set before the camera launches, cleared before the picker launches, and
 * cleared after a camera result is used.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.ImagePickerUseCase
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
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RouteToQueueByEmailResponse
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileIdendityDocumentUpdateBinding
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
 * Receives the bottom sheet's option choice through BottomSheetListener, and also owns the
 * activity results for both document sides.
 */
class ProfileIdendityDocumentUpdate : BaseActivity(), BottomSheetFragment.BottomSheetListener {


    private lateinit var binding:ActivityProfileIdendityDocumentUpdateBinding
    /**
     * Hold the validated files for each side. They are reset to null when the size or type check
     * fails, and the save button refuses to start unless both are non-null.
     */
    var front: File? = null
    var back: File? = null

    /**
     * Used as the bottom sheet value, as the startActivityForResult request code and as the
     * argument to save, so onActivityResult and save both branch on them.
     */
    var FRONT = 1
    var BACK = 2
    var docUtil = DocumentUploadUtil()

    /**
     * Kept for the MIME lookup in save: a file Uri of tempFile for a camera photo, or the picker's
     * content Uri.
     */
    var frontUri: Uri? = null
    var backUri: Uri? = null

    /**
     * Filled from the upload responses; sendEmail dereferences both with !!.
     */
    var frontDocId: String? = null
    var backDocId: String? = null

    var identityInfo:IdentityInfo?=null

    private var imagePickerUseCase: ImagePickerUseCase? = null
    override fun onDissmiss() {
        super.onDissmiss()
    }

    override fun initView() {
    }

    /**
     * Value carries FRONT or BACK. The title must equal the camera entry's text exactly; any other
     * title opens the picker. Clearing tempFile makes onActivityResult treat the result as picked
     * content and not as a leftover camera file.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.title == "Fotoğraf Çek") {
            dispatchTakePictureIntent(value.value!! as Int)
        } else {
            val pickImage =
                Intent(Intent.ACTION_GET_CONTENT)
            pickImage.setType("*/*")
            tempFile = null
            startActivityForResult(pickImage, value.value as Int)
        }
    }

    /**
     * Prefilled in onCreate from identityInfo and only sent by personCreation after the email
     * request succeeds.
     */
    var personCreateRequest = PersonCreationRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileIdendityDocumentUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar("Kimlik Bilgileri", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)
        // The "data" extra is parsed as IdentityInfo JSON. When it is null or empty, identityInfo
        // stays null and personCreateRequest keeps its defaults.
        val data = intent?.getStringExtra("data")

        imagePickerUseCase = ImagePickerUseCase( activity = this)

        if (!data.isNullOrEmpty()) {
            identityInfo = Gson().fromJson(data,IdentityInfo::class.java)
            personCreateRequest.pid = identityInfo?.egn
            personCreateRequest.fatherName = identityInfo?.fatherName
            personCreateRequest.birthDate = identityInfo?.birthDate
            personCreateRequest.nationalityType = identityInfo?.nationalityType?.value
        }
        setUpLiteners()
    }
    /**
     * Passed to storagePermissionControl and matched again in onRequestPermissionsResult.
     */
    val permissionResultCode: Int = 10

    private fun setUpLiteners(){
        binding.btnProfileIdentityUpdateFront.setOnClickListener {
            // When storagePermissionControl returns false, the click does nothing further.
            if(!storagePermissionControl(this,permissionResultCode)) return@setOnClickListener
            showGetFileDialog(FRONT)
        }

        binding.btnProfileIdentityUpdateBack.setOnClickListener {
            if(!storagePermissionControl(this,permissionResultCode)) return@setOnClickListener
            showGetFileDialog(BACK)
        }

        // Only the front upload starts here; the back upload follows from the front upload's
        // success callback.
        binding.btnProfileIdentityUpdateSave.setOnClickListener {
            if (this.front != null && this.back != null)
                save(FRONT)
            else
                Toast.makeText(this, "Eksik Belge Yüklediniz.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Both entries carry the same side value, so whichever one is tapped tells onOptionClick which
     * side it is for.
     */
    private fun showGetFileDialog(value:Int) {
        val modelList = ArrayList<BottomSheetComboModel>()
        modelList.add(BottomSheetComboModel("Fotoğraf Çek", BottomSheetTypeEnum.CameraOrGallery,value))
        modelList.add(BottomSheetComboModel("Galeriden Yükle", BottomSheetTypeEnum.CameraOrGallery,value))
        val bottomSheetFragment = BottomSheetFragment(
            BottomSheetTypeEnum.CameraOrGallery,  this, "", modelList)
        bottomSheetFragment.show(
            supportFragmentManager,
            bottomSheetFragment.tag
        )
    }

    /**
     * mediaType is set by whichever branch runs; when it stays null, its subtype check receives an
     * empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var mediaType: MediaType? = null
        if (requestCode == FRONT && resultCode == RESULT_OK) {
            // A null tempFile means the result came from the picker and the Uri is in data; a
            // non-null one means the camera wrote into tempFile. The chosen Uri becomes frontUri
            // only if validation passes.
            val value = if (tempFile == null) {
                if(data == null) return
                val fileUri = data.data
                if (fileUri == null) return
                else {
                    try {
                        // An exception from resolving the path or reading the type shows a toast
                        // and returns before any validation.
                        this.front = File(RealPathUtil.getRealPath(this, fileUri))

                        mediaType = contentResolver.getType(fileUri)?.toMediaTypeOrNull()

                    } catch (e: Exception) {
                        Toast.makeText(this, "Dosya seçilemedi!", Toast.LENGTH_SHORT).show()

                        return
                    }
                    fileUri
                }
            } else {
                this.front = tempFile
                // For a camera file, the type comes from the Uri's extension; createImageFile
                // always uses ".jpg".
                Uri.fromFile(tempFile).also {
                    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(it.toString())

                    mediaType = if (extension != null) {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()
                    } else {
                        null
                    }
                     // Reset so that the next picker result is not mistaken for this photo.
                     tempFile = null
                }
            }


            // The limit argument 5 matches the toast text. A failed check clears front, so save
            // stays blocked until a valid file is chosen.
            if (!docUtil.checkSize(front!!.length(), 5)) {
                Toast.makeText(this, "Dosya büyüklüğü 5MB nin üstünde olamaz.", Toast.LENGTH_SHORT).show()
                this.front = null
            } else if (!docUtil.checkMediaTypes(mediaType?.subtype ?: "")) {
                Toast.makeText(this, "Lütfen belirtilen dosya tiplerinden birini seçiniz.", Toast.LENGTH_SHORT).show()
                this.front = null
            } else {
                binding.tvProfileIdentityUpdateFront.setText(this.front!!.name)

                frontUri = value
            }

        }
        // Mirrors the FRONT branch with the camera case tested first. backUri is assigned only
        // after both checks pass.
        if (requestCode == BACK && resultCode == RESULT_OK) {


            val fileUri = if (tempFile != null) {
                this.back = tempFile
                Uri.fromFile(this.back).also {
                    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(it.toString())

                    mediaType = extension?.let {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.toMediaTypeOrNull()
                    }
                    tempFile = null
                }
            } else {
                if(data == null) return
                val tempUri = data.data
                if (tempUri == null) return
                else {
                    try {
                        this.back = File(RealPathUtil.getRealPath(this, tempUri))
                        mediaType = contentResolver.getType(tempUri)?.toMediaTypeOrNull()
                    } catch (e: Exception) {
                        Toast.makeText(this, "Dosya seçilemedi!", Toast.LENGTH_SHORT).show()

                        return
                    }
                    tempUri
                }
            }

            if (!docUtil.checkSize(back!!.length(), 5)) {
                Toast.makeText(this, "Dosya büyüklüğü 5MB nin üstünde olamaz.", Toast.LENGTH_SHORT).show()
                this.back = null
            } else if (!docUtil.checkMediaTypes(mediaType?.subtype ?: "")) {
                Toast.makeText(this, "Lütfen belirtilen dosya tiplerinden birini seçiniz.", Toast.LENGTH_SHORT).show()
                this.back = null
            } else {
                binding.tvProfileIdentityUpdateBack.setText(this.back!!.name)

                backUri = fileUri
            }
        }
    }

    /**
     * Uploads one side. It returns silently when that side has no Uri, which happens when its last
     * selection failed validation.
     */
    fun save(document: Int) {
        val docToUpload = if(document == FRONT) {
            front
        } else {
            back
        }

        val rawUri = if(document == FRONT) {
            frontUri
        } else {
            backUri
        }

        if (rawUri == null) return

        val contentResolver = contentResolver
        // Prefers the ContentResolver's type and falls back to an extension lookup when the
        // resolver reports none. Either path may yield a null type.
        val type = if (!contentResolver.getType(rawUri).isNullOrEmpty()) {
            contentResolver.getType(rawUri)?.toMediaTypeOrNull()
        } else {
            val extension: String? = MimeTypeMap.getFileExtensionFromUrl(rawUri.toString())
            if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.toMediaTypeOrNull()
            } else {
                null
            }
        }

        // The loading dialog is created here and dismissed only in the callbacks.
        val requestFile = RequestBody.create(type, docToUpload!!)
        val dialog = DialogUtils.createLoadingDialog(this)
        var call: Call<UploadDocumentResponse>? = null
        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        if (apiService != null) {
            // A single form part named "document". URLEncoder turns a file name such as "id
            // front.jpg" into "id+front.jpg".
            val requestBody = MultipartBody.Builder("12345678")
                .addFormDataPart("document", URLEncoder.encode(docToUpload!!.name, "utf-8"), requestFile)
                .setType(MultipartBody.FORM)
                .build()
            // When no ApiInterface could be created, call stays null and the safe call below sends
            // nothing.
            call = apiService.uploadPhysicalDocument(requestBody)
        }
        // The trailing lambda handed to RequestBuilder calls save again for the same side.
        call?.RequestBuilder(
            this,
            object : Callback<UploadDocumentResponse> {
                override fun onResponse(call: Call<UploadDocumentResponse>, response: Response<UploadDocumentResponse>) {
                    if (response.isSuccessful) {
                        // Chains the uploads: front stores its id and uploads the back, and back
                        // stores its id and sends the email. A non-success response only dismisses
                        // the dialog.
                        if(response.body()?.success!!) {
                            val uploadDocumentResponse = response.body()

                            if (document == FRONT) {
                                frontDocId = uploadDocumentResponse!!.documentId
                                save(BACK)
                            } else {
                                backDocId = uploadDocumentResponse!!.documentId
                                sendEmail()
                            }
                        }
                    }

                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            },
            {
                save(document)
            }
        )
    }

    /**
     * Only a grant for permissionResultCode, judged by the first result, reinstalls the click
     * listeners.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == permissionResultCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("calltest","callsts")
            setUpLiteners()
        }
    }

    /**
     * Each call builds a new StatefulBottomSheet and request. The document ids are sent in the
     * order front, then back, and pid comes from MyApplication.
     */
    fun sendEmail() {
        val sheet = StatefulBottomSheet(this)
        sheet.showLoading("")
        val request = RouteToQueueByEmailRequest().apply {
            this.pid = MyApplication.instance?.pid
            this.documentIds = arrayListOf<String>().apply {
                add(frontDocId!!)
                add(backDocId!!)
            }
            this.channel = EnumChannel.MobileBranch
            this.queueType = MailQueues.IdentityUpdate
        }

        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.routeToQueueByEmail(request)
        call?.RequestBuilder(
            this@ProfileIdendityDocumentUpdate,
            object : Callback<RouteToQueueByEmailResponse> {
                override fun onResponse(call: Call<RouteToQueueByEmailResponse>, response: Response<RouteToQueueByEmailResponse>) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // The confirm button dismisses the sheet, fires personCreation and
                            // leaves the screen.
                            sheet.showSuccess(
                                "Talebinizi aldık. Talebinizi işleme aldıktan sonra durumunu \"Talepler\" sayfasında görüntüleyebileceksiniz.",
                                "Tamam", {
                                    sheet.dialog!!.controlledDismiss()
                                    personCreation()
                                    onBackPressed()
                                })
                            // Returns so that the error sheet below is shown only for non-success
                            // responses.
                            return
                        }
                    }

                    // The retry button calls sendEmail again, which shows a fresh loading sheet.
                    sheet.showError(getString(R.string.operation_error), "Tekrar Dene", {
                        sendEmail()
                    })
                }

                override fun onFailure(call: Call<RouteToQueueByEmailResponse>, t: Throwable) {
                    sheet.showError(getString(R.string.unknown_error), "Tekrar Dene", {
                        sendEmail()
                    })
                }
            },
            isAsync = true
        )
    }

    private var currentPhotoPath: String? = null
    var tempFile: File? = null
    /**
     * Sends personCreateRequest asynchronously. Both callbacks are empty, so neither outcome
     * changes the screen.
     */
    fun personCreation(){
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.personCreation(personCreateRequest)
        call?.RequestBuilder(
            this,
            object : Callback<PersonCreationResponse> {
                override fun onResponse(call: Call<PersonCreationResponse>, response: Response<PersonCreationResponse>) {

                }

                override fun onFailure(call: Call<PersonCreationResponse>, t: Throwable) {
                }
            },
            isAsync = true
        )
    }

    /**
     * Creates a uniquely named "JPEG_<timestamp>_….jpg" file in the app's external Pictures
     * directory and records its absolute path in currentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
            .apply {
                currentPhotoPath = absolutePath
            }
    }

    /**
     * Proceeds only when some activity can handle image capture; otherwise nothing launches and
     * tempFile is left unchanged.
     */
    private fun dispatchTakePictureIntent(type: Int) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                // Set before launching, so onActivityResult takes the camera branch. It becomes
                // null if file creation failed, and then no camera is started.
                tempFile = photoFile
                // Continue only if the File was successfully created

                photoFile?.also {
                    // The photo is shared through FileProvider with this authority, which must
                    // match the app's provider declaration.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.zenvano.mobilsube.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The request code is the side value, which onActivityResult matches against
                    // FRONT and BACK.
                    startActivityForResult(takePictureIntent, type)
                }
            }
        }
    }


}
