/*
 * Shows the support screen: a toolbar with a back icon and a vertical list of menu entries handed
 * to MainMenuAdapter. Three entries carry a web link. A fourth entry, which names
 * SocialSecurityConsultancyActivity instead of a link, is added only when the main page data
 * cached on MyApplication marks the customer as having BES or sponsored BES.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivitySupportBinding
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.presentation.Adapters.MainMenuAdapter

class SupportActivity : BaseActivity() {

    private lateinit var binding: ActivitySupportBinding

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivitySupportBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        setupToolbar(
            title = "Destek",
            iconList = arrayListOf(ToolbarIconEnum.Back),
            toolbarType = ToolbarTypeEnum.Main
        )

        setupMenuList()
    }

    /**
     * Entries are added in display order, so the order of the add calls is the order on screen.
     */
    private fun setupMenuList() {
        val menuModels = ArrayList<MainMenuButtonModel>().apply {
            add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_sss,
                    text = "Sıkça Sorulan Sorular",
                    link = "https://www.insurer.example/sikca-sorulan-sorular?utm_source=mobil_app&utm_medium=redirection"
                )
            )
            add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_ahes,
                    text = "ABC Sözlük",
                    link = "https://www.insurer.example/abc-sozluk?utm_source=mobil_app&utm_medium=redirection"
                )
            )
            add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_scv,
                    text = "Soru Cevap Videoları",
                    link = "https://www.insurer.example/soru-cevap-videolari?utm_source=mobil_app&utm_medium=redirection"
                )
            )
            // Both checks compare with == true, so a missing application instance, response or
            // customer counts as false and the list keeps only its three link entries.
            if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == true || MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasSponsoredBes == true) {
                // Arguments are passed by position here, with the activity class in place of a
                // link and null as the last value.
                this.add(
                    MainMenuButtonModel(
                        R.drawable.ic_sgd,
                        "Sosyal Güvenlik Danışmanlığı",
                        SocialSecurityConsultancyActivity::class.java,
                        null
                    )
                )
            }
        }

        binding.rvSupport.layoutManager =
            LinearLayoutManager(this@SupportActivity)
        // The list is built once, so later changes to the cached main page data do not update the
        // menu until the screen is recreated.
        binding.rvSupport.adapter = MainMenuAdapter(menuModels)
    }
}
