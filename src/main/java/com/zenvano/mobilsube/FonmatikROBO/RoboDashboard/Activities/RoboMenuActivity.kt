/*
 * Shows the robo feature's main menu: a toolbar with a back icon, titled from the fonmatikrobo
 * string, above a vertical list of six fixed entries. Each entry pairs a label, a MenuType and an
 * icon, and the list is handed to MainMenuAdapterRobo.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.MainMenuAdapterRobo
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.MenuType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Models.MenuModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityMenuRoboBinding

class RoboMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityMenuRoboBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before setupViews, because the toolbar and
        // rvMenu lookups need the inflated layout in place.
        binding = ActivityMenuRoboBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupViews()
    }


    /**
     * Left empty; the screen is built in onCreate through setupViews instead.
     */
    override fun initView() {}

    private fun setupViews() {
         setupToolbar(resources.getString(R.string.fonmatikrobo), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
         setupMainMenu()
    }

    private fun setupMainMenu() {

        // The order here is the order shown on screen. The labels are literal strings, not
        // resources, and each getDrawable result is forced non-null, so a missing drawable throws
        // while the menu is built.
        val menuList = ArrayList<MenuModel>().apply {
            add(MenuModel("Genel Bakış", MenuType.Overview, ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_overview_off)!!))
            add(MenuModel("Fon Dağılımı", MenuType.FundDistribution, ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_fund_off)!!))
            add(MenuModel("Yatırım Araçları", MenuType.AssetAnalysis, ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_asset_off)!!))
            add(MenuModel("Getiri Analizi", MenuType.ReturnAnalysis, ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_return_analysis)!!))
            add(MenuModel("Risk Analizi", MenuType.RiskAnalysis, ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_risk_off)!!))
            add(MenuModel("Değişiklik İşlemleri",MenuType.ControlPanel,ContextCompat.getDrawable(this@RoboMenuActivity, R.drawable.ic_control_off)!!))
        }

        // RecyclerView lays out no items without a layout manager, so one is set alongside the
        // adapter.
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = MainMenuAdapterRobo(menuList)

    }



}
