/*
 * Shows a digital leave form for the current case and lets the user confirm it, save it as a PDF,
 * or cancel. On view creation it registers observers on its own view model, then asks that model
 * to build the document for the case held in the activity-scoped model. The Base64 result is
 * decoded into byteArray, written to a temp PDF and loaded into the viewer. Loading, error and
 * success states are passed on to the activity model. A checkbox gates the continue button, which
 * uploads the same document. savePdf reads byteArray, so it needs a document to have arrived
 * first.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequesAtfViewFactory
import com.zenvano.mobilsube.ViewModels.LeaveRequesAtfViewModel
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionAtfBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class LeavePersuasionATFFragment : Fragment() {

    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeavePersuasionAtfBinding
    private lateinit var viewModel: LeaveRequesAtfViewModel
    /**
     * Built on first use; when the fragment has no context it falls back to the activity's
     * application context.
     */
    private val bottomSheet by lazy { StatefulBottomSheet(context ?: requireActivity().applicationContext) }
    private val activityViewModel: LeaveRequestViewModels by activityViewModels()

    /**
     * Set only by setupContract and read by savePdf; as a lateinit, reading it before any document
     * arrives throws.
     */
    private lateinit var byteArray : ByteArray
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request sent by
     * permissionControl.
     */
    private val PERMISSION_CODE = 42042
    /**
     * The first denial only clears this flag; each later denial sends the user to the app's
     * settings page.
     */
    private var isFirstPermissionRequest = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is assigned only for an Activity context; otherwise it stays uninitialised and
        // any later use throws.
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentLeavePersuasionAtfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = LeaveRequesAtfViewFactory(MyApplication())
        viewModel = ViewModelProvider(this,factory)[LeaveRequesAtfViewModel::class.java]

        // Continue starts unclickable until the checkbox is ticked.
        btnBackgroundSet(false)
        liveData()
        clickListener()

        // Needs a current case with a non-null behNo, because the !! throws otherwise; a missing
        // caseID is sent as an empty string.
        viewModel.createDigitalAtf(
            mActivity,
            activityViewModel.currentCase.value?.behNo!!,
            activityViewModel.terminationReason.value,
            activityViewModel.selectedBankAccount.value?.bankAccountID,
            activityViewModel.currentCase.value?.caseID?:""
        )
    }

    private fun liveData() {

        // Each emission writes a new temp file and reloads the viewer.
        viewModel.documentBytes.observe(viewLifecycleOwner) { base64images ->
            setupContract(base64images)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            activityViewModel.setErrorMessage(error)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { status ->
            activityViewModel.setLoadingStatus(status)
        }

        // Only true refreshes the case; false or null is ignored.
        viewModel.isSucces.observe(viewLifecycleOwner){
            if(it == true){
                activityViewModel.getCrmCase()
            }
        }
    }

    private fun setupContract(base64images: String){
        // Kept in decoded form so savePdf can write it without decoding again.
        byteArray =  Base64.decode(base64images, Base64.DEFAULT)
        val fileNameTemp = "my_file"
        val suffix = ".pdf"
        val dir = activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // createTempFile adds a unique part between prefix and suffix, so every call creates a new
        // file. If the fragment is detached, dir is null and the system temp directory is used.
        var file = File.createTempFile(fileNameTemp, suffix,dir)
        val outputStream = FileOutputStream(file)
        outputStream.write(byteArray)
        outputStream.close()

        // Opens on page 0 with annotation rendering off.
        binding.pdfViewer.fromFile(file)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .scrollHandle(DefaultScrollHandle(mActivity.applicationContext))
            .linkHandler(DefaultLinkHandler(binding.pdfViewer))
            .load()
    }

    private fun clickListener(){

        // Tapping the row flips the checkbox, which also fires the change listener below, so
        // btnBackgroundSet runs twice with the same value.
        binding.linearLayout10.setOnClickListener {
            binding.cbSgk.isChecked = !binding.cbSgk.isChecked
            btnBackgroundSet(binding.cbSgk.isChecked)
        }

        binding.leavePersuasionAtfContinueBtn.setOnSafeClickListener {
            when(binding.cbSgk.isChecked){
                true -> {
                    // A missing policy argument becomes 0L; a non-numeric one makes toLong throw.
                    // The message uses the model's policyNo when it exists, otherwise a generic
                    // word.
                    val besModel = ProductHelper().getBesModel(arguments?.getString("policy")?.toLong() ?: 0L)
                    bottomSheet.showSuccess("Değerli müşterimiz,<br>"+(besModel?.policyNo?: "Seçtiğiniz")+" no.lu bireysel emeklilik hesabınıza ilişkin sonlanma sürecini başlatıyoruz. Bir sonraki adımda sizden kimliğinizin ön ve arka yüzünü ekrana yüklemenizi rica edeceğiz.<br>Sağlıklı günler dileriz.",listener =
                        View.OnClickListener { view ->
                            val dialog = bottomSheet.dialog
                            // The sheet is closed before the upload starts.
                            dialog!!.controlledDismiss()

                            // Sends the Base64 string from documentBytes, not byteArray; the !!
                            // requires the document to have loaded.
                            viewModel.uploadPhysicalDocument(mActivity, viewModel.documentBytes.value!!,
                                activityViewModel.currentCase.value?.ticketNo ?: "",
                                activityViewModel.currentCase.value?.caseID ?: "")


                        })
                }
                // Unchecked does nothing, and the button is normally not clickable in this state
                // anyway.
                false -> Unit
            }
        }

        // Keeps clickability in step with every change, including toggles from the row.
        binding.cbSgk.setOnCheckedChangeListener { button, b ->
            btnBackgroundSet(binding.cbSgk.isChecked)
        }
        binding.leavePersuasionAtfCancelBtn.setOnClickListener {
            activityViewModel.setCancelDemandStatus(true)
        }
    }

    /**
     * Changes only isClickable; the button's look is not touched here.
     */
    private fun btnBackgroundSet(checkBoxStatus: Boolean) {
        binding.leavePersuasionAtfContinueBtn.isClickable = checkBoxStatus
    }

    /**
     * With isShare true, the toast is skipped and the saved file's Uri goes to docName; otherwise
     * docName is never called.
     */
    private fun savePdf( isShare: Boolean = false, docName :((Uri)->Unit)? = null) {

        // Without permission, a request starts and this call ends; the grant callback later
        // retries with default arguments.
        if (!permissionControl())
            return

        try {
            val directory = Environment.DIRECTORY_DOWNLOADS
            val c = Calendar.getInstance()
            // The name is a fixed prefix plus the current time from toStringDate, with any colons
            // replaced by underscores.
            val fileName = "ayrilma_talep_formu" + c.toStringDate().replace(":", "_")

            val resolver = mActivity.contentResolver

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.pdf")
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                    // While IS_PENDING is 1, other apps cannot see the entry; it is cleared once
                    // the bytes are written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                // A null uri means the insert failed, which is handled by the dialog below.
                val uri = resolver?.insert(MediaStore.Files.getContentUri("external"), contentValues)

                if (uri == null) {
                    DialogUtils.createDialog(
                        mActivity,
                        "Hata", "Pdf kaydedilirken hata oluştu. Daha sonra tekrar deneyin!"
                    )
                } else {
                    val os = resolver.openOutputStream(uri)
                    os?.write(byteArray)
                    os?.flush()
                    os?.close()

                    // Clearing first makes the update change only the pending flag.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)

                    if(isShare) {
                        docName?.invoke(uri)
                    }
                }

            } else {
                // Before Q, the file goes straight into the public Downloads directory, which
                // needs the storage permission checked above.
                val downloadPath = Environment.getExternalStoragePublicDirectory(directory).toString()

                val file = File(downloadPath, "$fileName.pdf")
                val outputStream = FileOutputStream(file)
                outputStream.write(byteArray)
                outputStream.flush()
                outputStream.close()

                // The media scan indexes the file, and addCompletedDownload lists it in the system
                // downloads with a visible notification.
                MediaScannerConnection.scanFile(mActivity,  arrayOf(file.path), arrayOf("application/pdf"), null)

                val downloadManager   = mActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.addCompletedDownload(
                    file.name, file.name,
                    true, "application/pdf",
                    file.absolutePath,
                    file.length(),
                    true
                )

                // A content Uri from this FileProvider authority, handed out only when sharing.
                var uri: Uri = FileProvider.getUriForFile(
                    mActivity,
                    "com.zenvano.mobilsube.provider",
                    file
                )

                if(isShare) {
                    docName?.invoke(uri)
                }
            }

            if(!isShare) {
                Toast.makeText(
                    mActivity,
                    "Doküman indirilenler klasörüne kaydedildi.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }catch (ex : IOException){
            // Only IOException is caught here; other exceptions are not handled by this method.
            DialogUtils.createDialog(mActivity,
                "Hata", "Pdf kaydedilirken hata oluştu!"
            )
        }
    }

    private fun permissionControl(): Boolean{
        return when{
            // From Android 13 on, no storage permission is checked or requested.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            // Only READ is checked, although both READ and WRITE are requested.
            ContextCompat.checkSelfPermission(mActivity,android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ->{
                ActivityCompat.requestPermissions(mActivity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CODE)
                false
            }
            else ->{
                true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_CODE -> {
                // Only the first result is checked, which is WRITE in the order requested above.
                // savePdf() runs with defaults, so a pending share becomes a plain save with a
                // toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savePdf()
                } else {
                    // The first denial just records itself; from the second on, the settings page
                    // opens with a hint toast.
                    if (!isFirstPermissionRequest){
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Started as a new task so the settings screen opens outside this
                        // fragment's back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri: Uri = Uri.fromParts("package", mActivity.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        Toast.makeText(
                            mActivity,
                            "Lütfen izinler sayfasından depolama izni verin.",
                            Toast.LENGTH_LONG
                        ).show()
                    }else{
                        isFirstPermissionRequest = false
                    }
                }
                return
            }
        }
    }

    /**
     * Saves without sharing, so the "saved to downloads" toast shows on success.
     */
    fun downloadPdf() {
        this.savePdf(false)
    }
}
