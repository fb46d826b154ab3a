/*
 * Shows a PDF document and lets the user save it to Downloads, share it or email it. The bytes
 * come either from the intent or from download(). In both cases setupPdfViewer copies them to a
 * temp file for the PDFView, setupViews wires the bottom button, and the toolbar gains a share
 * action plus a mail action when hasMailing is true. Saving and sharing first pass
 * permissionControl; when it has to ask for storage permission, clickType records the intended
 * action so onRequestPermissionsResult can restart it. With TalkBack on, page text is parsed into
 * pdfText and used for speech as pages scroll.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import android.animation.Animator
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.talkbackIsOn
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackSpeechNow
import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeReceipt
import com.zenvano.mobilsube.data.dto.commonModels.Parameter
import com.zenvano.mobilsube.data.dto.enums.FormExtensionEnum
import com.zenvano.mobilsube.data.dto.enums.ShowFormClickType
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.document.SendDocumentRequest
import com.zenvano.mobilsube.data.dto.models.notification.SendEmailRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.document.SendDocumentResponse
import com.zenvano.mobilsube.databinding.ActivityShowFormBinding
import com.zenvano.mobilsube.databinding.BottomSheetSendEmailAnimBinding
import com.zenvano.mobilsube.databinding.BottomSheetSendEmailBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.AdditionalBenefitsDetailModel
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.Calendar
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * File-level names for the two storage permissions.
 */
const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE

class ShowFormActivity : BaseActivity() {
    private lateinit var binding: ActivityShowFormBinding
    /**
     * Request code passed with the share chooser.
     */
    private val REQUEST_CODE = 42
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made by
     * permissionControl.
     */
    val PERMISSION_CODE = 42042
    /**
     * Parsed from passData. The toolbar, spinner, download URL, file name and email request all
     * read from it, several of them with !!.
     */
    var dataModel: ShowFormDataModel? = null
    /**
     * The first storage refusal is only recorded; any later refusal sends the user to the app
     * settings page.
     */
    private var isFirstPermissionRequest = true
    /**
     * Spoken text per page index, filled asynchronously by getText. The scroll listener skips any
     * page that has no entry yet.
     */
    private val pdfText: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Last page reported by the scroll listener.
     */
    private var currentPage: Int? = null
    /**
     * Last action requested, Share or Save, which is replayed after permission is granted.
     */
    var clickType: ShowFormClickType? = null
    var stepSize: Int = 0
    /**
     * The PDF bytes that are shown, saved and shared. They are set from the intent or by a
     * successful download.
     */
    var pdfByteArray: ByteArray? = null
    var isThereRobo = false
    /**
     * Current temp copy of the PDF. It is replaced on each render and deleted in onDestroy.
     */
    private var tempPdfFile: File? = null
    /**
     * Base name written by savePdfBefore and used by sharePdfBefore to find the same file.
     */
    private var savedPdfName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowFormBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        pdfByteArray = intent.getByteArrayExtra("pdfByteArray")
        isThereRobo = intent?.getBooleanExtra("isThereRobo", false) ?: false

        // Without a non-empty passData nothing is set up and the screen stays blank.
        intent?.getStringExtra("passData")?.let {
            if (it.isNotEmpty()) {
                dataModel =
                    Gson().fromJson(it, ShowFormDataModel::class.java)

                // A document without a product hides the contract spinner in the toolbar.
                if (dataModel!!.product == null) {
                    val spinner = binding.toolbar.root.findViewById<View>(R.id.header_spinner)
                    spinner?.visibility = View.GONE
                } else {
                    setupSpinnerTitle(dataModel!!.product!!)
                }
                // If bytes were passed in, everything is set up now. Otherwise the toolbar gets
                // only Back, and download() adds the other icons and the save button once the file
                // arrives.
                if (pdfByteArray != null) {
                    //Önceki ekrandan pdf olarak geldiği için
                    //önce pdfView render ediliyor
                    setupPdfViewer(pdfByteArray!!)

                    //Sonra viewlar düzenleniyor
                    setupViews()

                    //Sonra toolbar ayarlanıyor
                    if (dataModel!!.document.hasMailing == true) {
                        // hasMailing must be exactly true for the mail icon; null counts as false.
                        // The first lambda shares the PDF and the second opens the mail sheet.
                        this.setupToolbar(dataModel?.document?.description ?: "",
                            ToolbarTypeEnum.WithTitleCard,
                            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Share, ToolbarIconEnum.Mail),
                            { sharePdf() },
                            { showMailBottomDialog() })
                    } else {
                        this.setupToolbar(dataModel?.document?.description ?: "",
                            ToolbarTypeEnum.WithTitleCard,
                            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Share),
                            { sharePdf() })
                    }
                    //sonra download buttonu aktif ediliyor.
                    binding.btnSavePdf.visibility = View.VISIBLE
                } else {
                    this.setupToolbar(dataModel?.document?.description ?: "",
                        ToolbarTypeEnum.WithTitleCard,
                        arrayListOf(ToolbarIconEnum.Back))
                    // The toolbar is rebuilt with share icons only after a successful download.
                    download()
                }
            }
        }
    }

    override fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Removes the temp copy made by setupPdfViewer. Files saved to Downloads are kept.
        tempPdfFile?.delete()
    }

    /**
     * Fills the toolbar spinner from the product. With no insurance part it shows the pension
     * cover name and BEH No. Otherwise it shows the group life tariff name and the group/policy
     * numbers; for example, grp 12 and pol 345 give "Poliçe No: 12/345".
     */
    private fun setupSpinnerTitle(product: ProductGeneralModel) {
        val spinner = binding.toolbar.root.findViewById<View>(R.id.header_spinner)
        val tariffName = if (product.insurance == null) {
            product.pension?.coverName ?: ""
        } else {
            product.insurance?.grupHayatSozlesmesi?.tarifeIsmi ?: ""
        }

        spinner?.findViewById<TextView?>(R.id.tv_spinner_item_name)?.setTitleCase(tariffName)
        spinner?.findViewById<TextView?>(R.id.tv_spinner_item_no)?.apply {
            text = if (product.insurance == null) {
                "BEH No: ${product.pension?.policyNo ?: ""}"
            } else {
                // A null grp or pol prints as the text null in the template.
                val grp = product.insurance?.grp
                val pol = product.insurance?.pol
                "Poliçe No: $grp/$pol"
            }
        }
    }

    /**
     * Wires the bottom button to save the PDF. For an SGKForm in sgkData, the button's icon is
     * hidden, its text changes and it opens SocialSecurityConsultancyActivity instead.
     */
    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        // The !! is reached only after the null check on its left, so a missing sgkData means the
        // button saves.
        if (dataModel?.sgkData == null || dataModel?.sgkData!!.formExtension != FormExtensionEnum.SGKForm) {
            binding.btnSavePdf.setOnClickListener { savePdf() }
        } else {
            binding.apply {
                ivSavePdf.visibility = View.GONE
                vSavePdf.visibility = View.GONE
                tvSavePdf.text = "Sosyal Güvenlik Danışmanlığı"
                btnSavePdf.setOnClickListener {
                    val intent =
                        Intent(this@ShowFormActivity, SocialSecurityConsultancyActivity::class.java)
                    // Needs product.pension to be non-null. The pension and sgkData are sent
                    // together as AdditionalBenefitsDetailModel JSON.
                    intent.putExtra("passData",
                        Gson().toJson(AdditionalBenefitsDetailModel(dataModel?.product?.pension!!,
                            dataModel?.sgkData!!)))

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shares by saving first through savePdf. Its callback receives the saved file's Uri and puts
     * it into an ACTION_SEND chooser.
     */
    private fun sharePdf() {
        clickType = ShowFormClickType.Share
        // If permission still has to be asked, nothing happens now; onRequestPermissionsResult
        // calls this again once it is granted.
        if (permissionControl()) {
            savePdf(isShare = true) {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_STREAM, it)
                try {
                    startActivityForResult(
                        Intent.createChooser(share, "Makbuzun Paylaşılacağı Uygulamayı Seçin"),
                        REQUEST_CODE
                    )
                } catch (e: Exception) {
                    // If no chooser can start, sharing is retried through the older save-and-share
                    // path.
                    sharePdfBefore()
                }
            }
        }
    }

    /**
     * Writes pdfByteArray to the public Downloads folder and, when isShare is true, passes the
     * resulting Uri to docName. On Android Q and later it goes through a MediaStore row; earlier
     * versions write the file directly.
     */
    private fun savePdf(isShare: Boolean = false, docName: ((Uri) -> Unit)? = null) {
        clickType = ShowFormClickType.Save
        if (permissionControl()) {
            try {
                val downloadsFolder = Environment.DIRECTORY_DOWNLOADS
                // The name is the description, "_" and the current date text with every ":" turned
                // into "_". For example, description Form and date text "d 10:15" give "Form_d
                // 10_15.pdf". A null description makes the name start with the text null.
                val timestamp =
                    dataModel?.document?.description?.plus("_") + Calendar.getInstance()
                        .toStringDate()
                        .replace(":", "_")
                var uri: Uri? = null
                var outputStream: OutputStream? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = contentResolver
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "$timestamp.pdf")
                        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, downloadsFolder)
                        // IS_PENDING 1 keeps the entry hidden from other apps until the write
                        // finishes and it is reset to 0 below.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                    // insert returns null when the row cannot be created. In that case an error
                    // dialog shows and no callback or toast follows.
                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                    if (uri != null) {
                        outputStream = resolver.openOutputStream(uri)
                        outputStream?.use {
                            it.write(pdfByteArray)
                            it.flush()
                        }
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(uri, values, null, null)
                        // The Uri goes to the callback only when sharing.
                        uri?.let {
                            if (isShare) {
                                docName?.let { it1 -> it1(it) }
                            }
                        }
                    } else {
                        DialogUtils.createDialog(this,
                            "Hata",
                            "Pdf kaydedilirken hata oluştu. Daha sonra tekrar deneyin!")
                    }
                } else {
                    // This path writes to shared storage directly, which is why permissionControl
                    // asks for WRITE_EXTERNAL_STORAGE on these versions.
                    val file =
                        File(Environment.getExternalStoragePublicDirectory(downloadsFolder).toString(),
                            "$timestamp.pdf")
                    outputStream = FileOutputStream(file)
                    outputStream.use {
                        it.write(pdfByteArray!!)
                        it.flush()
                    }
                    // The scan makes the file visible to media apps, and addCompletedDownload
                    // lists it in the system downloads with a notification.
                    MediaScannerConnection.scanFile(this@ShowFormActivity,
                        arrayOf(file.path),
                        arrayOf("application/pdf"),
                        null)
                    val downloadManager =
                        getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.addCompletedDownload(file.name,
                        file.name,
                        true,
                        "application/pdf",
                        file.absolutePath,
                        file.length(),
                        true)

                    // Sharing needs a content Uri. The authority string must match the
                    // FileProvider declared for the app.
                    uri = FileProvider.getUriForFile(this, "com.zenvano.mobilsube.provider", file)

                    if (isShare) {
                        docName?.let { it(uri) }
                    }
                }
                // The toast appears only for plain saves, and only when a Uri was produced.
                if (!isShare && uri != null) {
                    Toast.makeText(this,
                        "Doküman indirilenler klasörüne kaydedildi.",
                        Toast.LENGTH_LONG).show()
                }
            } catch (e: IOException) {
                // On a write failure while sharing, the older path is tried and the error dialog
                // still shows. Only IOException is caught here.
                if (isShare) sharePdfBefore()
                DialogUtils.createDialog(this, "Hata", "Pdf kaydedilirken hata oluştu!")
            }
        }
    }

    /**
     * Copies the bytes into a new temp file in the app's own external Downloads folder and loads
     * it into the PDFView from page 0.
     */
    private fun setupPdfViewer(byteArray: ByteArray) {
        val tempPdf =
            File.createTempFile("my_file", ".pdf", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        FileOutputStream(tempPdf).use { it.write(byteArray) }
        // The old temp file is deleted only after the new one is written, so a re-render after
        // download replaces it.
        tempPdfFile?.delete()
        tempPdfFile = tempPdf

        binding.pdfViewer
            .fromFile(tempPdf)
            .defaultPage(0)
            .scrollHandle(DefaultScrollHandle(this))
            .linkHandler(DefaultLinkHandler(binding.pdfViewer))
            .apply {
                // Under TalkBack, annotations are not drawn, scrolling passes the current page's
                // parsed text to speech, and finishing the load starts text parsing.
                if (talkbackIsOn()) {
                    enableAnnotationRendering(false)
                        .onPageScroll(object : OnPageScrollListener {
                            override fun onPageScrolled(page: Int, positionOffset: Float) {
                                // This fires repeatedly during a scroll. While the page has an
                                // entry, its text goes to both speech helpers on every call.
                                currentPage = page
                                pdfText[page]?.apply {
                                    binding.pdfViewer?.talkbackSetSpeech(this)
                                    talkbackSpeechNow(this)
                                }
                            }
                        })
                        .onLoad { getText() }
                }
            }
            .load()
    }

    /**
     * Requests text for every page, indexes 0 to count minus 1, and stores it with a spoken page
     * prefix. With zero pages the list is empty and nothing is parsed.
     */
    private fun getText() {
        val pdfViewer = binding.pdfViewer
        val nbPages: Int = pdfViewer?.getTotalPagesCount() ?: 0
        val pagesNumbers = ArrayList<Int>()
        for (i in 0 until nbPages) {
            pagesNumbers.add(i)
        }
        binding.pdfViewer?.parseText(pagesNumbers, object : PDFView.OnTextParseListener {
            override fun onTextParseError(pageIndex: Int) {
                // Failed pages get no entry, so scrolling to them speaks nothing.
                Log.e("TAG", "Page $pageIndex parse error!")
            }

            override fun onTextParseSuccess(pageIndex: Int, text: String) {
                // Pages after the first have a fixed footer text removed, ignoring case, and are
                // prefixed with their 1-based number. For example, pageIndex 2 becomes "3. sayfa
                // okunuyor." followed by its text.
                if (pageIndex != 0) {
                    val html = text.replace("0850 724 55 00 / anadoluhayat.com.tr", "", true)
                    pdfText[pageIndex] = "${pageIndex + 1}. sayfa okunuyor." + html
                } else {
                    pdfText[pageIndex] = "1. sayfa okunuyor." + text
                    // The first page's text is set as the viewer's speech as soon as it is parsed,
                    // without waiting for a scroll.
                    binding.pdfViewer?.talkbackSetSpeech(pdfText[pageIndex].orEmpty())
                }
            }
        })
    }


    /**
     * Fetches the PDF while a loading dialog is up. Dynamic documents use dynamicUrl; others use
     * document.url through the public client when isBasicAuth is set, or through the regular
     * client otherwise. isDynamic and the chosen URL must be non-null. On success the whole body
     * goes into pdfByteArray and the viewer, button and toolbar are set up. On an unsuccessful
     * response or a failure, only the dialog closes and the Back-only toolbar stays.
     */
    private fun download() {
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        var call: Call<ResponseBody>? = null
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)

        if (dataModel!!.isDynamic!!) {
            if (apiInterface != null) {
                call = apiInterface.downloadDynamicDocument(dataModel!!.dynamicUrl!!)
            }
            // If the client could not be created, call stays null and no request is sent.
            // refreshListener gives RequestBuilder a way to run the whole download again.
            call?.RequestBuilder(
                context = this,
                listener = object : Callback<ResponseBody?> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            // Toolbar ayarla
                            if (dataModel!!.document.hasMailing == true) {
                                setupToolbar(dataModel?.document?.description ?: "",
                                    ToolbarTypeEnum.WithTitleCard,
                                    arrayListOf(ToolbarIconEnum.Back,
                                        ToolbarIconEnum.Share, ToolbarIconEnum.Mail),
                                    { sharePdf() },
                                    { showMailBottomDialog() })
                            } else {
                                setupToolbar(dataModel?.document?.description ?: "",
                                    ToolbarTypeEnum.WithTitleCard,
                                    arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Share),
                                    { sharePdf() })
                            }
                            // dosyayı kaydetme işlemi pdf show ekranında yapıldığı için view göster
                            binding.btnSavePdf.visibility = View.VISIBLE
                            // bytes() reads the full body into memory; a successful response is
                            // assumed to carry a body.
                            pdfByteArray = response.body()!!.bytes() // bytearray olarak değişkene kaydet
                            setupPdfViewer(pdfByteArray!!) // pdf ekranını ayarla
                            setupViews() // pdf üzerindeki diğer view'leri ayarla
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = { download() }
            )
        } else {
            // The isBasicAuth extra selects the public client for this document URL.
            if (intent != null && intent.getBooleanExtra("isBasicAuth", false)) {
                call = ApiClient.getClientPublic()?.create(ApiInterface::class.java)
                    ?.download(dataModel!!.document.url!!)
            } else {
                if (apiInterface != null) {
                    call = apiInterface.download(dataModel!!.document.url!!)
                }
            }
            call?.RequestBuilder(
                context = this,
                listener = object : Callback<ResponseBody?> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            pdfByteArray = response.body()!!.bytes() // bytearray olarak değişkene kaydet
                            setupPdfViewer(pdfByteArray!!) // pdf ekranını ayarla
                            setupViews() // pdf üzerindeki diğer view'leri ayarla
                            // Toolbar ayarla
                            if (dataModel!!.document.hasMailing == true) {
                                setupToolbar(dataModel?.document?.description ?: "",
                                    ToolbarTypeEnum.WithTitleCard,
                                    arrayListOf(ToolbarIconEnum.Back,
                                        ToolbarIconEnum.Share, ToolbarIconEnum.Mail),
                                    { sharePdf() },
                                    { showMailBottomDialog() })
                            } else {
                                setupToolbar(dataModel?.document?.description ?: "",
                                    ToolbarTypeEnum.WithTitleCard,
                                    arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Share),
                                    { sharePdf() })
                            }
                            // dosyayı kaydetme işlemi pdf show ekranında yapıldığı için view göster
                            binding.btnSavePdf.visibility = View.VISIBLE
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = { download() }
            )
        }

    }

    /**
     * Replays the action stored in clickType once storage permission is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE, as requested
            // first in permissionControl.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (clickType != null) {
                    if (clickType == ShowFormClickType.Share) {
                        sharePdf()
                    } else {
                        savePdf()
                    }
                }
            } else {
                // The first refusal is accepted quietly. From the second refusal on, the app
                // settings page opens with a hint toast.
                if (!isFirstPermissionRequest) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                    Toast.makeText(this,
                        "Lütfen izinler sayfasından depolama izni verin.",
                        Toast.LENGTH_LONG)
                        .show()
                }
                isFirstPermissionRequest = false
            }
        }
    }

    /**
     * Opens a bottom sheet prefilled with the user's stored email. For a valid address, request
     * forms go through sendEmail with a link, and other documents go through sendDocument with the
     * document id and type plus the contract data. The sheet then closes and the sending animation
     * sheet opens. An invalid address only sets an error on the field.
     */
    private fun showMailBottomDialog() {
        val bottomSheetBinding: BottomSheetSendEmailBinding =
            BottomSheetSendEmailBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.window?.let {
            val background = ColorDrawable(Color.BLACK)
            // Alpha 160 of 255 gives a dim black backdrop, about 63 percent opaque.
            background.alpha = 160 // 0 to 255
            it.setBackgroundDrawable(background)
        }
        dialog.setContentView(bottomSheetBinding.root)

        // The document name line is filled only for pension receipts.
        if (dataModel?.docType == ShowFormDataDocumentEnum.PensionReceipt) {
            bottomSheetBinding.tvSheetDocumentName.text = dataModel?.document?.description ?: ""
        }
        bottomSheetBinding.etSheetEmail.setText(MyApplication.instance?.email.orEmpty())
        bottomSheetBinding.buttonSheetEmail.setOnClickListener {
            val text = bottomSheetBinding.etSheetEmail.text
            if (CommonUtils.isValidEmail(text ?: "")) {
                if (dataModel?.docType == ShowFormDataDocumentEnum.DocumentsRequestForms) {
                    sendEmail(bottomSheetBinding.etSheetEmail.text!!.toString())
                } else {
                    val sendDocumentRequest = SendDocumentRequest()
                    sendDocumentRequest.let { s ->
                        s.documentID = dataModel?.docManDocId
                        s.documentType = dataModel?.docManDocType
                        s.email = bottomSheetBinding.etSheetEmail.text?.toString()
                        // Life data is added when the product has an insurance part, and pension
                        // data when it has a pension part. A product with both sends both.
                        dataModel?.product?.let { product->
                            product.insurance?.let { insurance ->
                                s.lifeInfo = LifeReceipt().apply {
                                    grp = insurance.grp
                                    pol = insurance.pol
                                    date = dataModel?.date
                                }
                            }
                        }
                        dataModel?.product?.let { product->
                            product.pension?.let { besModel ->
                                s.besInfo = BESInfo().apply {
                                    policyNo = besModel.policyNo
                                    insrType = besModel.insrType
                                }
                            }
                        }
                    }

                    // The response callbacks are empty, so the outcome of this request never
                    // reaches the screen.
                    ApiClient.getClient()?.create(ApiInterface::class.java)?.let { apiInterfaces ->
                        apiInterfaces.sendDocument(sendDocumentRequest).RequestBuilder(
                            context = this,
                            listener = object : Callback<SendDocumentResponse?> {
                                override fun onResponse(call: Call<SendDocumentResponse?>, response: Response<SendDocumentResponse?>) {
                                }

                                override fun onFailure(call: Call<SendDocumentResponse?>, t: Throwable) {
                                }
                            },
                            isAsync = true
                        )
                    }
                }


                // This runs right after the request is queued, without waiting for a response.
                bottomSheetBinding.textInputLayoutEmail.isErrorEnabled = false
                dialog.controlledDismiss()
                showMailAnimBottomDialog(bottomSheetBinding.etSheetEmail.text.toString())
            } else {
                bottomSheetBinding.textInputLayoutEmail.error =
                    "Lütfen geçerli bir E-posta adresi giriniz."
            }
        }
        // Keeps the keyboard shown and resizes the window around it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // One second after this call, the sheet is forced to its expanded state.
        Handler().postDelayed({
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1000)

        dialog.controlledShow()
    }

    /**
     * Shows "Gönderiliyor..." until the Lottie animation ends, then replaces it with a result
     * message. For receipts the address is formatted into one string resource; for other documents
     * the document name and address go into another.
     */
    private fun showMailAnimBottomDialog(mail: String) {
        val bottomSheetBinding: BottomSheetSendEmailAnimBinding =
            BottomSheetSendEmailAnimBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.window?.let {
            val background = ColorDrawable(Color.BLACK)
            background.alpha = 160 // 0 to 255
            it.setBackgroundDrawable(background)
        }
        dialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.tvSheetMailResult.text = "Gönderiliyor..."
        bottomSheetBinding.lottieAnimationViewMail.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (dataModel?.docType == ShowFormDataDocumentEnum.PensionReceipt) {
                    bottomSheetBinding.tvSheetMailResult.setHtmlText(
                        String.format(this@ShowFormActivity.resources
                            .getString(R.string.send_receipt_mail_result_text), mail)
                    )
                } else {
                    bottomSheetBinding.tvSheetMailResult.setHtmlText(
                        String.format(this@ShowFormActivity.resources
                            .getString(R.string.send_doc_mail_result_text), dataModel?.document?.description ?: "", mail)
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // OK only closes the sheet.
        bottomSheetBinding.btnSheetMailOk.setOnClickListener {
            dialog.controlledDismiss()
        }
        dialog.controlledShow()
    }

    /**
     * Builds an email request on the SENDFORM template with the form name, the customer name and a
     * form link, then sends it asynchronously with empty callbacks.
     */
    private fun sendEmail(mail: String) {
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        var send = SendEmailRequest()
        send.let { s ->
            s.isSms = false
            s.to = mail
            s.templateCode = "SENDFORM"
            val parameter = Parameter()
            parameter.formName = dataModel?.document?.description ?: ""
            parameter.customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""

            var call: Call<ResponseBody>? = null
            if (apiInterface != null) {
                // The download call is only created, never run; its request URL becomes the form
                // link. Both this step and the send below need a non-null API client.
                call = apiInterface.download(dataModel!!.document.url!!)
            }
            val downloadURL = call!!.request().url.toString()
            Log.d("downloadURL", downloadURL)
            parameter.formLink = downloadURL
            parameter.channel = "AHE Mobil uygulamasından"
            s.parameters = parameter
        }
        apiInterface!!.sendEmail(send).RequestBuilder(
            context = this,
            listener = object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                }
            },
            isAsync = true
        )
    }


    /**
     * Fallback share. It saves again through savePdfBefore, then builds a Uri for the file named
     * savedPdfName in public Downloads: a FileProvider Uri from Android N on, and a plain file Uri
     * before that.
     */
    private fun sharePdfBefore() {
        clickType = ShowFormClickType.Share
        if (permissionControl()) {
            savePdfBefore(isShare = true)
            //bundan sonra pdf telefona kaydedildi.
            val pdfFolder =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val pdfFile = File(pdfFolder, "$savedPdfName.pdf")
            val pdfUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    this, "$packageName.provider", pdfFile
                ) else Uri.fromFile(pdfFile)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, pdfUri)
            }
            try {
                startActivityForResult(
                    Intent.createChooser(shareIntent, "Paylaş"),
                    REQUEST_CODE
                )
            } catch (e: Exception) {
                // If no app can take the share, an error dialog is shown.
                DialogUtils.createDialog(this, "Hata", "Pdf paylaşılırken hata oluştu!")
            }
        }
    }

    /**
     * This writes the bytes the same way as savePdf but returns no URI. sharePdfBefore builds its
     * own URI from the saved file name.
     */
    private fun savePdfBefore(isShare: Boolean = false) {
        // Like savePdf, this resets clickType to Save.
        clickType = ShowFormClickType.Save
        if (permissionControl()) {
            try {
                val downloadsFolder = Environment.DIRECTORY_DOWNLOADS
                val timestamp =
                    dataModel?.document?.description?.plus("_") + Calendar.getInstance()
                        .toStringDate()
                // The name is stored before writing so sharePdfBefore can rebuild the path. Unlike
                // savePdf, this leaves ":" in place.
                savedPdfName = timestamp
                var uri: Uri? = null
                var outputStream: OutputStream? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = contentResolver
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "$timestamp.pdf")
                        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, downloadsFolder)
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                    if (uri != null) {
                        outputStream = resolver.openOutputStream(uri)
                        outputStream?.use {
                            it.write(pdfByteArray)
                            it.flush()
                        }
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(uri, values, null, null)
                    } else {
                        DialogUtils.createDialog(this,
                            "Hata",
                            "Pdf kaydedilirken hata oluştu. Daha sonra tekrar deneyin!")
                    }
                } else {
                    val file =
                        File(Environment.getExternalStoragePublicDirectory(downloadsFolder).toString(),
                            "$timestamp.pdf")
                    outputStream = FileOutputStream(file)
                    outputStream.use {
                        it.write(pdfByteArray!!)
                        it.flush()
                    }
                    MediaScannerConnection.scanFile(this@ShowFormActivity,
                        arrayOf(file.path),
                        arrayOf("application/pdf"),
                        null)
                    val downloadManager =
                        getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.addCompletedDownload(file.name,
                        file.name,
                        true,
                        "application/pdf",
                        file.absolutePath,
                        file.length(),
                        true)
                }
                if (!isShare) {
                    Toast.makeText(this,
                        "Doküman indirilenler klasörüne kaydedildi.",
                        Toast.LENGTH_LONG).show()
                }
            } catch (e: IOException) {
                DialogUtils.createDialog(this, "Hata", "Pdf kaydedilirken hata oluştu!")
            }
        }
    }

    /**
     * Below Android 13, checks READ_EXTERNAL_STORAGE; if it is missing, requests both storage
     * permissions and returns false so the caller stops, and the answer arrives in
     * onRequestPermissionsResult. From Android 13 on it always returns true.
     */
    private fun permissionControl(): Boolean {
        var returnType = true
        val permission = ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                    arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CODE)
                returnType = false
            }
        }
        return returnType
    }

}
