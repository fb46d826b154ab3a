/*
 * Shows an information and consent text as a PDF that the view model supplies, and lets the user
 * approve it. onCreate sets up the toolbar and the shared base view model, then reads the intent
 * extras. "kvkkBilgi" decides whether saveKVKK runs, "data" hides or wires the save button, and a
 * JSON "productType" starts the document request. Two lifecycle-bound flows react to the view
 * model: PDF bytes are written to a file and rendered, and a success popup returns RESULT_OK with
 * "isApprovalKvkk" set to true.
 */
package com.zenvano.mobilsube.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileKvkktextBinding
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class ProfileKVKKTextActivity :
        Hilt_ProfileKVKKTextActivity() {

    private lateinit var binding: ActivityProfileKvkktextBinding
    private val viewModel: ProfileKVKKTextViewModel by viewModels()
    private val bottomSheetStateful by lazy {
        StatefulBottomSheet(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileKvkktextBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
                getString(R.string.information_and_consent_text),
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cf8f8f8)
        // Hands the activity's base view model to this screen's view model before the calls below
        // reach it.
        viewModel.baseViewModel = baseViewModel

        kvkkInformation()
        userInformation()
        flowListener()
        productControl()

    }

    private fun kvkkInformation() {
        // A missing extra defaults to false, so saveKVKK runs unless the caller passes true
        // explicitly.
        if (!intent?.getBooleanExtra("kvkkBilgi", false)!!) viewModel.saveKVKK()
    }

    private fun userInformation() {
        // A missing extra counts as false, so the save button is shown and wired.
        if (intent?.getBooleanExtra("data", false) == true) binding.btnKvkkSave.visibility = View.GONE
        else {
            binding.btnKvkkSave.visibility = View.VISIBLE
            binding.btnKvkkSave.setOnClickListener {
               viewModel.saveInformationData()
            }
        }

    }

    private fun productControl() {
        val productTypeString = intent?.getStringExtra("productType")
        // A null or empty extra skips parsing, so no document is requested and the viewer stays
        // empty.
        if (!productTypeString.isNullOrEmpty()) {
            // The extra carries ProductType as JSON, which Gson parses back into the type.
            val productType = Gson().fromJson(productTypeString, ProductType::class.java)

            viewModel.getKVKKDocument(productType)
        }
    }

    private fun flowListener() {
        viewModel.genericPopup
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Null emissions are ignored.
                it ?: return@onEach

                // Only success popups are handled here; every other type does nothing.
                when (it.popupContentType) {
                    PopupContentTypeEnum.SuccesType -> {
                        bottomSheetStateful.genericPopup(it, *arrayOf(
                                View.OnClickListener {
                                    // The button closes the sheet, sets the approval result for
                                    // the caller, and then leaves the screen.
                                    bottomSheetStateful.dialog!!.controlledDismiss()
                                    val data = Intent()
                                    data.putExtra("isApprovalKvkk", true)
                                    setResult(Activity.RESULT_OK, data)
                                    backPressed()
                                })
                        )
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
        viewModel.pdf
            .flowWithLifecycle(lifecycle)
            .onEach { byteString ->
                byteString?: return@onEach
                setupPdfViewer(byteString)
            }
            .launchIn(lifecycleScope)
    }

    private fun setupPdfViewer(byteString: ByteArray) {
        // Each call creates a new, uniquely named file in the app's external Downloads folder. If
        // that folder is null, createTempFile falls back to the system temp directory.
        val pdf = File.createTempFile("my_file", ".pdf", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        // use closes the stream even if the write throws, so the file is closed before the viewer
        // opens it.
        FileOutputStream(pdf).use {
            it.write(byteString)
        }

        // Opens on the first page with a scroll handle, and taps on links go to the library's
        // default handler.
        binding.pdfViewer
                .fromFile(pdf)
                .defaultPage(0)
                .scrollHandle(DefaultScrollHandle(this))
                .linkHandler(DefaultLinkHandler(binding.pdfViewer))
                .load()
    }

    override fun initView() = Unit
}
