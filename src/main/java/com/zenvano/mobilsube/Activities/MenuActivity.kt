/*
 * Builds the main menu screen: it inflates the view binding, sets it as content, and fills a
 * RecyclerView with MainMenuButtonModel entries. Some entries depend on data held in the
 * MyApplication singleton (Robo eligibility, customer feature flags, the online sale link), so
 * that data must be loaded before this screen is created. When that data is missing, the entry is
 * simply left out. Each entry either names an Activity class with optional extras or carries a
 * click listener, and MainMenuAdapter receives them in the order they are added.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.OnlineSaleLinkEnum
import com.zenvano.mobilsube.databinding.ActivityMenuBinding
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.presentation.Adapters.MainMenuAdapter

class MenuActivity : MenuBaseActivity() {

    private lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setupMenuList runs, because setupMenuList reads
        // binding.lottieChatBot and binding.rvMainMenu and the lateinit field throws if it is read
        // before assignment.
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        setupMenuList()
    }

    /**
     * Left empty; the menu is built from onCreate through setupMenuList instead.
     */
    override fun initView() {

    }

    /**
     * Ana Menü ekranındaki tüm listAdd elemanlarını listeliyoruz.
     */
    private fun setupMenuList()
    {
        // The chat bot animation view opens ChatBotActivity directly and is not part of the list.
        binding.lottieChatBot.setOnClickListener {
            val intent = Intent(this,ChatBotActivity::class.java)
            startActivity(intent)
        }

        // List<MainMenuButtonModel>'ı adapter'a sun
        val listAdd = ArrayList<MainMenuButtonModel>()

        // Fonmatik Robo
        val funRoboClickListener = View.OnClickListener { RoboHelper().openRobo(this) }

        // The Robo entry is added first, so it sits at the top. It is added only when the
        // eligibility response exists and its check returns true; a null application instance or
        // response skips the block.
        MyApplication.getInstance()?.mFonmatikRoboEligibleResponse?.let {
            if(it.isThereEligible()()) {
                listAdd.add(
                    MainMenuButtonModel(
                        icon = R.drawable.ic_fonrobo,
                        text = getString(R.string.fonmatikroboHtml),
                        action = null,
                        putData = null,
                        color = R.color.c00b6ae,
                        listener = funRoboClickListener

                    )
                )
            }
        }

        // Gelecek Planlama Araçları
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_gelecek_planlama_araclari,
                text = "Gelecek Planlama Araçları",
                action = FuturePlanningToolsActivity::class.java,
                putData = null
            )
        )

        // Talepler
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_taleplerim,
                text = "Talepler",
                action = MyDemandsActivity::class.java,
                putData = null
            )
        )

        // OnlineSatis
        val onlineSalesEligible = MyApplication.getInstance()?.mTokenResponse?.let { mTokenResponse ->
            mTokenResponse.customerFeatures?.contains(
                CustomerFeaturesEnum.OnlineSales.value, true
            )
        } ?: run {
            // Falls back to false when there is no application instance, no token response, or
            // customerFeatures is null. Otherwise the result is a case-insensitive contains check
            // for the OnlineSales feature value.
            false
        }

        // Only the CIBES link produces extras for the online sale flow. Any other link, or no
        // link, yields null, so OSProductSelectActivity starts without them.
        val onlineSalesQueryData = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.onlineSaleLink?.let { link ->
            when(link){
                OnlineSaleLinkEnum.CIBES -> {
                    Bundle().apply {
                        putString("directQuery","psproductid=30")
                        putString("directPath","/OnlineSale")
                        putBoolean("iscontinuesale",true)
                        putBoolean("showAllProductWhenComeBack",true)
                    }
                }
                else -> {
                    null
                }
            }
        }

        // The extras are computed even for customers who are not eligible, but they are only used
        // inside this branch.
        if(onlineSalesEligible) {
            listAdd.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_onlinesatis,
                    text = "Online Satın Al",
                    action = OSProductSelectActivity::class.java,
                    putData = onlineSalesQueryData
                )
            )
        }

        // Destek
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_support,
                text = "Destek",
                action = SupportActivity::class.java,
                putData = null
            )
        )

        // Bize Ulasin
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_bize_ulasin,
                text = "Bize Ulaşın",
                action = ContactUsActivity::class.java,
                putData = null
            )
        )

        // AHE Mobil Hakkinda
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_ahe_white_logo,
                text = "AHE Mobil Hakkında",
                action = AppInfoActivity::class.java,
                putData = null
            )
        )

        // Cikis Yap
        val logoutAction = View.OnClickListener { showLogoutConfirmation() }
        // Logout has no target activity; its listener opens the confirmation sheet defined in
        // MenuBaseActivity.
        listAdd.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_logout,
                text = "Çıkış Yap",
                listener = logoutAction
            )
        )

        // LinearLayoutManager lays entries out vertically, so they appear top to bottom in
        // insertion order.
        binding.rvMainMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMainMenu.adapter = MainMenuAdapter(dataList = listAdd)
    }
}
