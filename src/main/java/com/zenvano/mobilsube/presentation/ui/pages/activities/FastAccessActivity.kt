/*
 * Shows a fast-access menu screen driven by FastAccesViewModel, and can also open a product list
 * sheet for a deep link. onCreate inflates the layout and hands the base view model over. It then
 * registers lifecycle-aware collectors and only after that asks the view model to build the menu
 * and fetch permissions. The collectors turn each emission into UI: the menu list, the permission
 * dialog, generic or product popups, or the robot helper. When the launching intent carries a
 * directPath extra, queryControl fetches eligible products and shows them in a bottom sheet, whose
 * rows open MainCommentFundsActivity.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import com.zenvano.mobilsube.Activities.BaseActivity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ChatBotActivity
import com.zenvano.mobilsube.Activities.MainCommentFundsActivity
import com.zenvano.mobilsube.Fragments.PermissionFragment
import com.zenvano.mobilsube.Interfaces.FastAccesInterface
import com.zenvano.mobilsube.Interfaces.FragmenDissmisListener
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.requests.getEligibleProductsWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityFastAccessBinding
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.presentation.Adapters.FastAccessProductsAdapter
import com.zenvano.mobilsube.presentation.Adapters.MainMenuAdapter
import com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class FastAccessActivity : Hilt_FastAccessActivity() {
    /**
     * Assigned in onCreate before any listener or collector can read it.
     */
    private lateinit var binding: ActivityFastAccessBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; onCreate
     * gives it baseViewModel.
     */
    private val viewModel: FastAccesViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFastAccessBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        // Set before setupMenuList and getCustomerPermissions are called below.
        viewModel.baseViewModel = baseViewModel
        clickListener()
        // Collectors start before the view model requests below, so results those calls publish
        // have a subscriber in place.
        flowListener()
        viewModel.setupMenuList()
        viewModel.getCustomerPermissions()
        // Deep-link handling runs only when the launching intent has a directPath extra.
        if (intent?.getStringExtra("directPath") != null) {
            queryControl()
        }
    }

    override fun initView() {}

    private fun clickListener() {
        binding.lottieChatBot.setOnClickListener {
            Intent(this, ChatBotActivity::class.java).also { startActivity(it) }
        }
    }

    /**
     * flowWithLifecycle pauses each collection while the activity is below STARTED and restarts it
     * afterwards. launchIn ties every collector to lifecycleScope, which cancels them on destroy.
     */
    private fun flowListener() {
        viewModel.menus.flowWithLifecycle(lifecycle).onEach {
            // An empty list is ignored, so the current adapter is not swapped for an empty one.
            if (it.isEmpty())
                return@onEach
            setAdapter(it)
        }.launchIn(lifecycleScope)
        viewModel.permissionClicked.flowWithLifecycle(lifecycle).onEach {
            if (it) {
                showPermissionPopup()
            }
        }.launchIn(lifecycleScope)
        viewModel.genericPopup.flowWithLifecycle(lifecycle).onEach {
            // Null emissions are skipped; content types other than SuccesType get a generic sheet
            // that dismisses itself from its callback.
            it ?: return@onEach
            if (it.popupContentType != PopupContentTypeEnum.SuccesType) {
                StatefulBottomSheet(this).apply {
                    this.genericPopup(it, {
                        controlledDismiss(this.dialog)
                    })
                }
            } else {
                showProductsPopup(it)
            }
        }.launchIn(lifecycleScope)
        viewModel.roboClicked.flowWithLifecycle(lifecycle).onEach {
            if (it) {
                RoboHelper().openRobo(this)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Reads two JSON strings from the popup's data bundle, "type" and "eligibleProductList", and
     * passes them to the sheet's own createProductListSheet. If data is null, nothing is shown.
     */
    private fun showProductsPopup(genericPopupPresentationResponse: GenericPopupPresentationResponse) {
        val stateBottomSheet = StatefulBottomSheet(this)

        genericPopupPresentationResponse.data?.let { bundle ->
            val eligibilityType = Gson().fromJson(
                bundle.getString("type"),
                EligibilityType::class.java
            )

            val eligibleProductList = bundle.getString("eligibleProductList")
            // The TypeToken subclass keeps the ArrayList element type, which erasure would lose.
            // Without it Gson would build generic map objects instead of
            // ProductGeneralProfileData.
            val type = object : TypeToken<ArrayList<ProductGeneralProfileData>>() {}.type
            val productList = Gson().fromJson<ArrayList<ProductGeneralProfileData>>(
                eligibleProductList,
                type
            )

            stateBottomSheet.createProductListSheet(eligibilityType!!, productList)
        }
    }

    /**
     * Each non-empty emission builds a fresh adapter and layout manager, replacing the whole list.
     */
    private fun setAdapter(list: List<MainMenuButtonModel>) {
        val adapter = MainMenuAdapter(list)
        binding.rvFastAccessMenu.layoutManager = LinearLayoutManager(this@FastAccessActivity)
        binding.rvFastAccessMenu.adapter = adapter
    }

    private fun showPermissionPopup() {
        val listener = object : FragmenDissmisListener {
            // The menu and permissions are reloaded only when the fragment reports isRequestCalled
            // as true; any other dismissal leaves the screen as it is.
            override fun dissmissed(bundle: Bundle) {
                val isShowProduct = bundle.getBoolean("isRequestCalled", false)
                if (isShowProduct) {
                    viewModel.setupMenuList()
                    viewModel.getCustomerPermissions()
                }
            }
        }
        val permissionFragment = PermissionFragment(listener)
        val bundle = Bundle()
        // The fragment gets ivtkvkkInfo serialized to JSON under "jsonModel" and is shown with the
        // tag "permit".
        bundle.putString("jsonModel", Gson().toJson(viewModel.ivtkvkkInfo))
        permissionFragment.arguments = bundle
        permissionFragment.show(supportFragmentManager, "permit")
    }

    private fun queryControl() {
        // QueryParser turns the path and query extras into a model. If that model targets this
        // same activity class, nothing more is done.
        val directPath = intent?.getStringExtra("directPath")
        val directQuery = intent.getStringExtra("directQuery")
        val model = QueryParser(directPath, directQuery).parse()
        if (model.directClassName == this::class.java) return
        val type = if (model.data?.get("action") == "0") {
            EligibilityType.BesFundDistributionChange
        } else {
            EligibilityType.BesFundDistributionChange
        }
        lifecycleScope.launch {
            StatefulBottomSheet(this@FastAccessActivity).apply {
                showLoading("Ürünler getiriliyor")
            }
            // The request runs on Dispatchers.IO, and the code after withContext resumes on the
            // main thread to touch UI. A null result finishes the activity.
            val products = withContext((Dispatchers.IO)) {
                getEligibleProductsWithCoroutine(type)
            }
            if (products == null) {
                finish()
                return@launch
            }
            createProductListSheet(type, products.body()!!.eligibleProductList)
        }
    }

    /**
     * Builds a custom sheet with a title, a close icon and a product list. A null list is treated
     * as empty before ProductHelper processes it.
     */
    private fun createProductListSheet(
        type: EligibilityType,
        eligibleProductList: ArrayList<ProductGeneralProfileData>?
    ) {
        val stateBottomSheet = StatefulBottomSheet(this)
        val view = stateBottomSheet.showCustom(R.layout.bottom_sheet_fast_access)
        val tvTitle: TextView = view.findViewById(R.id.tv_bs_fast_access_title)
        val ivKapat: ImageView = view.findViewById(R.id.iv_bs_fast_access)
        val rvProducts: RecyclerView = view.findViewById(R.id.rv_fast_access_product_list)
        tvTitle.text = "Anayoruma Göre Fon Değişikliği"
        // The close icon dismisses through controlledDismiss only if the sheet has a dialog.
        ivKapat.setOnClickListener {
            stateBottomSheet.dialog?.let {
                controlledDismiss(it)
            }
        }
        rvProducts.layoutManager = LinearLayoutManager(this)
        val products = ProductHelper().handleEligibleProductList(eligibleProductList ?: arrayListOf())
        val adapter = FastAccessProductsAdapter(stateBottomSheet, type, products, object : FastAccesInterface {
            override fun clickItem(position: Int, model: ProductGeneralProfileData) {
                // These read the activity's intent, because the local val intent below is declared
                // later. Moving them after it would read the new, empty intent.
                val directPath = intent?.getStringExtra("directPath")
                val directQuery = intent?.getStringExtra("directQuery")

                val intent = Intent(this@FastAccessActivity, MainCommentFundsActivity::class.java)
                // policyId is passed as a string, and the original deep-link extras are forwarded
                // unchanged.
                intent.putExtra("polId", "${model.policyId}")
                intent.putExtra("directPath", directPath)
                intent.putExtra("directQuery", directQuery)
                startActivity(intent)
            }
        })
        rvProducts.adapter = adapter
        // With exactly two entries, the item at position 1 is opened automatically
        if (products.size == 2) {
            // The click is posted rather than made directly so the RecyclerView can lay out and
            // bind its rows first. If position 1 still has no view holder, the lookup returns null
            // and no click happens.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val secondProduct = rvProducts.findViewHolderForAdapterPosition(1)
                    secondProduct?.itemView?.performClick()
                },
                1
            )
        }
    }
}
