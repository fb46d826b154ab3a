/*
 * Fills the app info screen with a company line carrying the current year, a tappable web page
 * text and a version line, then checks for an update. Core is created in onCreate and used by
 * initView's checkUpdate, so initView must run after onCreate. The update banner appears only when
 * Core's callback reports true.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvano.mobilsube.Core.Core
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityAppInfoBinding
import java.util.Calendar

class AppInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityAppInfoBinding
    private lateinit var core: Core
    private lateinit var animShow: Animation
    private lateinit var animHide: Animation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppInfoBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            "AHE Mobil Hakkında", ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )

        core = Core()
    }

    override fun initView() {
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show)
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide)

        setupPage()
        checkUpdate()
    }

    private fun setupPage() {
        // The year is read from the device calendar each time the page is set up.
        binding.tvAppCompanyName.text =
            getString(R.string.ahe_company_name) + " " + Calendar.getInstance().get(Calendar.YEAR)
        // Newlines in the resource become <br> because HTML rendering drops raw line breaks.
        // LinkMovementMethod makes the links in it respond to taps.
        binding.aheWebPage.setHtmlText(getString(R.string.ahe_web_page).replace("\n", "<br>"))
        binding.aheWebPage.movementMethod = LinkMovementMethod()
        binding.version.setHtmlText("<b>Versiyon: </b>1.9.5")
    }

    private fun checkUpdate() {
        core.startUpdate(this) {
            // Only a true result shows the banner; false leaves the screen unchanged.
            if (it)
                showToast()
        }
    }

    private fun showToast() {
        binding.clUpdate.visibility = View.VISIBLE
        // animShow is loaded in initView before checkUpdate runs, so it is ready here. The button
        // hands off to core.openMarket.
        binding.clUpdate.startAnimation(animShow)

        binding.updateToast.btnUpdate.setOnClickListener {
            core.openMarket(this)
        }
    }
}
