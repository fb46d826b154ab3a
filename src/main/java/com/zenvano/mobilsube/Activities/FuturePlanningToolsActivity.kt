/*
 * Shows the future planning tools as a vertical menu in which each entry pairs an icon and a title
 * with the activity class it opens. onCreate inflates and attaches the layout, sets the status bar
 * colour and a toolbar with a back icon, then builds the menu once and hands the finished list to
 * MainMenuAdapter.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityFuturePlanningToolsBinding
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.presentation.Adapters.MainMenuAdapter

/**
 * Extends BaseActivity directly with no view model, so every menu entry is fixed in code.
 */
class FuturePlanningToolsActivity : BaseActivity() {
    private lateinit var binding: ActivityFuturePlanningToolsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuturePlanningToolsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar(
            "Gelecek Planlama Araçları",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        setupMenuList()
    }

    private fun setupMenuList() {
        // Entries appear in the order they are added, and every entry passes null as its fourth
        // argument.
        val list = ArrayList<MainMenuButtonModel>()
        list.add(
            MainMenuButtonModel(
                R.drawable.ic_k_s,
                "Kolay Ürün Seçici",
                ProductSelectorActivity::class.java,
                null
            )
        )
        list.add(
            MainMenuButtonModel(
                R.drawable.ic_bbh,
                "BES Birikim Hesaplama",
                CalculateBesSavingActivity::class.java,
                null
            )
        )
        list.add(
            MainMenuButtonModel(
                R.drawable.ic_kph,
                "Katkı Payı Hesaplama",
                CalculateContributionTypeSelectActivity::class.java,
                null
            )
        )
        list.add(
            MainMenuButtonModel(
                R.drawable.ic_vergi_avantaj,
                "Vergi Avantajı Hesaplama",
                CalculateTaxAdvantageActivity::class.java,
                null
            )
        )

        // Extra tools are listed only when there is no token response
        if (MyApplication.instance?.mTokenResponse == null) {
            // When a token response exists the menu holds four entries; without one, these two
            // follow the tax advantage calculator, making six.
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_fonlar_grafik,
                    "Fonların Performansı",
                    FundsPerformanceActivity::class.java,
                    null
                )
            )
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_rpa,
                    "Risk Profil Anketi",
                    RPSActivity::class.java,
                    null
                )
            )
        }


        // The token check runs only once per onCreate, so the menu is not rebuilt if the token
        // response changes while this screen stays open.
        binding.rvFuturePlanningTools.layoutManager =
            LinearLayoutManager(this@FuturePlanningToolsActivity)
        binding.rvFuturePlanningTools.adapter = MainMenuAdapter(list)
    }
}
