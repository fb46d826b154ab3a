/*
 * Shows the contribution-type selection screen. onCreate inflates the view binding, sets it as the
 * content view, and adds a toolbar with a back icon and a status bar color. It then fills a
 * vertical RecyclerView with the contribution type adapter and gives the list a slide-up layout
 * animation.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.animation.AnimationUtils
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityCalculateContributionTypeSelectBinding
import com.zenvano.mobilsube.presentation.Adapters.CalculateContributionTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager

class CalculateContributionTypeSelectActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setBindingContentView and
        // setupViews read it.
        binding = ActivityCalculateContributionTypeSelectBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar("Katkı Payı Hesaplama",ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        setupViews()
    }

    private lateinit var binding: ActivityCalculateContributionTypeSelectBinding

    /**
     * Left empty, because all view setup happens in onCreate through setupViews.
     */
    override fun initView() {
    }

    private fun setupViews()
    {
        setupTypeList()
    }

    private fun setupTypeList()
    {
        val context = this
        binding.rvCalculateContributionType.layoutManager = LinearLayoutManager(context)
        binding.rvCalculateContributionType.adapter = CalculateContributionTypeAdapter()
        // The layout animation plays on the list's items when the RecyclerView lays them out.
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_up)
        binding.rvCalculateContributionType.layoutAnimation = controller
    }

}
