/*
 * Shows a PDF from a local file path, or else from an asset path, under a Back-only toolbar whose
 * title comes from the title extra.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityShowFormLocalBinding
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

import java.io.File

class ShowFormLocalActivity : BaseActivity() {
    private lateinit var binding: ActivityShowFormLocalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowFormLocalBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar(intent.getStringExtra("title") ?: "", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        setupContract()
    }

    override fun initView() {
    }

    private fun setupContract() {

        val fileParth = intent.getStringExtra("filePath")
        // filePath wins when non-empty and renders annotations. The asset path renders none but
        // follows links. With neither extra, nothing loads.
        if (!fileParth.isNullOrEmpty()) binding.pvLocal.fromFile(File(fileParth)).defaultPage(0)
            .enableAnnotationRendering(true).scrollHandle(DefaultScrollHandle(this)).load()
        else {
            val path = intent.getStringExtra("path")
            if (!path.isNullOrEmpty()) binding.pvLocal.fromAsset(path).defaultPage(0)
                .enableAnnotationRendering(false).scrollHandle(DefaultScrollHandle(this))
                .linkHandler(DefaultLinkHandler(binding.pvLocal)).load()
        }
    }
}
