/*
 * Shows a full-screen, non-cancelable dialog that renders a PDF from an asset name or from raw
 * bytes, with an accept button and an optional cancel button reported through
 * DialogOnClickListener. newInstance packs the title, asset name, close flag, bytes and button
 * text into arguments, which onCreate reads back before the view is built. onViewCreated wires the
 * buttons, loads each given source, and keeps accept disabled until the viewer reports the last
 * page. When TalkBack is on at load time, every page's text is parsed into pdfText and spoken as
 * that page is reached. Byte input is written to a temporary file that onDestroyView deletes.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackIsOn
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackSpeechNow
import com.zenvano.mobilsube.databinding.FragmentContractApprovalDialogBinding
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.io.FileOutputStream

/**
 * Bundle keys shared by newInstance and onCreate: 1 is the title, 2 the asset name, 3 the close
 * flag, 4 the PDF bytes and 5 the accept-button text.
 */
private const val ARG_PARAM1 = "param_1"
private const val ARG_PARAM2 = "param_2"
private const val ARG_PARAM3 = "param_3"
private const val ARG_PARAM4 = "param_4"
private const val ARG_PARAM5 = "param_5"

class ContractApprovalDialogFragment : DialogFragment() {

    private var title: String? = null
    private var fileName: String? = null
    private var bytes: ByteArray? = null
    private var buttonText: String? = null
    /**
     * Only an explicit false hides the cancel button; true or null leaves it shown.
     */
    private var isThereClose: Boolean? = true

    private lateinit var binding: FragmentContractApprovalDialogBinding
    private lateinit var mContext: Context

    /**
     * Requests text for pages 0 to totalPagesCount - 1. Results arrive one page at a time in the
     * callback and fill pdfText, keyed by zero-based page index. Page 0's entry is also set as the
     * viewer's speech text at once.
     */
    private fun getText() {
        val pagesCount = binding.pdfViewer.totalPagesCount
        val allPages = ArrayList<Int>()
        for (i in 0 until pagesCount) {
            allPages.add(i)
        }

        binding.pdfViewer.parseText(allPages, object : PDFView.OnTextParseListener {
            override fun onTextParseSuccess(page: Int, text: String) {
                if (page != 0)
                    // Other pages get their one-based number as a prefix, so page index 2 is
                    // stored after "3. sayfa okunuyor.", with a fixed literal removed
                    // case-insensitively; page 0 keeps its text unaltered.
                    pdfText.put(page, (page + 1).toString() + ". sayfa okunuyor.${(text.replace("0000 000 00 00 / insurer.example", "",true))}",)
                else {
                    pdfText.put(page, "1. sayfa okunuyor.$text")
                    talkbackSetSpeech(binding.pdfViewer, pdfText[page] ?: "")
                }
            }

            // A failed page is only logged and gets no entry, so the speech lookups skip it.
            override fun onTextParseError(page: Int) {
                Log.e("TAG", "Page $page parse error!")
            }
        })
    }

    interface DialogOnClickListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
    }

    /**
     * Optional, so clicks before it is set do nothing. It is not kept in arguments, so a recreated
     * fragment starts without it.
     */
    private var dialogOnClickListener: DialogOnClickListener? = null
    fun setOnDialogOnClickListener(dialogOnClickListener: DialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the TalkBack checks and the scroll handle in the PDF callbacks.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFromBottom)
        arguments?.let {
            title = it.getString(ARG_PARAM1)
            fileName = it.getString(ARG_PARAM2)
            // newInstance always stores this flag, so the false that getBoolean returns for a
            // missing key is not hit through that path.
            isThereClose = it.getBoolean(ARG_PARAM3)
            bytes = it.getByteArray(ARG_PARAM4)
            buttonText = it.getString(ARG_PARAM5)
        }
        // Back press and outside touches do not close the dialog, so leaving it depends on the
        // host acting on the button callbacks.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentContractApprovalDialogBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    /**
     * Stays empty unless TalkBack was on when loading finished; in that case every page lookup
     * returns null and nothing is spoken.
     */
    private val pdfText: MutableMap<Int, String> = mutableMapOf()

    private var pdfTempFile: File? = null

    /**
     * Removes the temporary file made for byte input; for asset input it is null and nothing
     * happens.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pdfTempFile?.delete()
        pdfTempFile = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonAccept.setOnClickListener {
            dialogOnClickListener?.onPositiveButtonClick()
        }
        if (isThereClose == false)
            binding.buttonCancel.visibility = View.GONE
        binding.buttonCancel.setOnClickListener {
            dialogOnClickListener?.onNegativeButtonClick()
        }

        binding.tvContractTitle.text = title ?: ""

        // Exceptions thrown while setting up a load are only logged; if both a name and bytes are
        // given, both loads are started.
        if (!fileName.isNullOrEmpty())
            try {
                setupContract(fileName!!)
            } catch (e: Exception) {
                Log.d("Error", "Pdf yüklenemedi")
            }

        if (bytes != null)
            try {
                setupContract(bytes!!)
            } catch (e: Exception) {
                Log.d("Error", "Pdf yüklenemedi")
            }

        binding.buttonAccept.text =
            if (!buttonText.isNullOrEmpty()) buttonText else "Tamam"

        // Accept starts disabled and gray; only the page callbacks in setupContract enable it,
        // once the last page is reached.
        binding.buttonAccept.isEnabled = false
        binding.buttonAccept.background = resources.getDrawable(R.drawable.bg_gray)
    }

    private fun setupContract(fileName: String) {
        // Loads from the app's assets and reacts to page changes, speaking the stored page text
        // and checking for the last page.
        binding.pdfViewer.fromAsset(fileName).defaultPage(0)
            .enableAnnotationRendering(false)
            .scrollHandle(DefaultScrollHandle(mContext))
            .linkHandler(DefaultLinkHandler(binding.pdfViewer))
            .onPageChange { page, pageCount ->
                if (talkbackIsOn(mContext))
                    pdfText[page]?.let {
                        talkbackSetSpeech(binding.pdfViewer, it)
                        talkbackSpeechNow(
                            requireContext(),
                            it
                        )
                    }
                // With 5 pages, this fires when index 4 is reported; nothing disables the button
                // again after scrolling back.
                if (page == binding.pdfViewer.totalPagesCount - 1) {
                    binding.buttonAccept.isEnabled = true
                    binding.buttonAccept.background = resources.getDrawable(R.drawable.bg_blue)
                }
            }
            .onLoad {
                if (talkbackIsOn(mContext))
                    getText()
            }
            .load()
    }

    private fun setupContract(bytes: ByteArray) {
        // If this returns null, createTempFile falls back to the system's default temporary
        // directory.
        val downloadsDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val pdfAsTempFile = File.createTempFile("my_file", ".pdf", downloadsDir)
        // Stored before writing, so onDestroyView deletes the file even when the write throws.
        pdfTempFile = pdfAsTempFile
        FileOutputStream(pdfAsTempFile).use { it.write(bytes) }

        binding.pdfViewer.fromFile(pdfAsTempFile).defaultPage(0)
            .enableAnnotationRendering(false)
            .scrollHandle(DefaultScrollHandle(requireContext()))
            .linkHandler(DefaultLinkHandler(binding.pdfViewer))
            .onPageScroll (object: OnPageScrollListener {
                // Unlike the asset path, this runs on every scroll step, so the speech and the
                // last-page check can repeat many times for one page.
                override fun onPageScrolled(page: Int, positionOffset: Float) {
                    if (talkbackIsOn(mContext))
                        pdfText[page]?.let {
                            talkbackSetSpeech(binding.pdfViewer, it)
                            talkbackSpeechNow(
                                requireContext(),
                                it
                            )
                        }
                    if (page == binding.pdfViewer.totalPagesCount - 1) {
                        binding.buttonAccept.isEnabled = true
                        binding.buttonAccept.background = resources.getDrawable(R.drawable.bg_blue)
                    }
                }
            })
            .onLoad {
                if (talkbackIsOn(mContext))
                    getText()
            }
            .load()

    }

    companion object {
        /**
         * isThereClose must not be null, since the !! below throws on null; bytes and buttonText
         * may be left out.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            fileName: String,
            isThereClose: Boolean? = true,
            bytes: ByteArray? = null,
            buttonText: String? = null
        ) =
            ContractApprovalDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putString(ARG_PARAM2, fileName)
                    putBoolean(ARG_PARAM3, isThereClose!!)
                    putByteArray(ARG_PARAM4, bytes)
                    putString(ARG_PARAM5, buttonText)
                }
            }
    }
}
