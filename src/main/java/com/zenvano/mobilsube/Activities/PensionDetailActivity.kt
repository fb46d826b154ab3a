/*
 * Shows one pension account in detail: a half pie chart with legend and total value, a main list,
 * an assignment notice, and a toolbar spinner for switching accounts. onCreate builds the view,
 * starts collecting the view model's flows, then reads intent extras. Every chosen account goes
 * through viewModels.setBesModel, and each non-null besModel emission rebuilds chart, list and
 * notice and requests a generic popup. The popup's button opens whatever screen its action link
 * resolves to, passing the same "directPath" and "directQuery" extras that queryParse reads here.
 * isSlide is kept by the bottom sheet listener and handed to the spinner dialog.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.presentation.Adapters.ChartLegendAdapter
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.PensionDetailPageAdapter
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.getTotalAccountValue
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.VisibilityEnum
import com.zenvano.mobilsube.Utils.visibleAnim
import com.zenvano.mobilsube.ViewModels.PensionDetailViewModels
import com.zenvano.mobilsube.databinding.ActivityPensionDetailBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseActivity::class)
class PensionDetailActivity : Hilt_PensionDetailActivity() {

    private lateinit var binding: ActivityPensionDetailBinding
    /**
     * Built on first access and reused for every popup; its dialog is dismissed before the popup
     * button navigates away.
     */
    internal val statefulBottomSheet by lazy { StatefulBottomSheet(this) }
    internal lateinit var viewModels: PensionDetailViewModels
    internal lateinit var pensionDetailAdapter: PensionDetailPageAdapter
    /**
     * True after onUpSlide, false after onDownSlide; read each time the spinner dialog is opened.
     */
    var isSlide = false

    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPensionDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // Must be assigned before setView, collect and intentParse, which all use viewModels.
        viewModels = ViewModelProvider(this)[PensionDetailViewModels::class.java]
        setView()
        // Launched before intentParse sets any model; the collectors inside only run while the
        // lifecycle is at least STARTED.
        lifecycleScope.launch { collect() }
        intentParse()
    }

    private fun setView() {
        // Drawn with null data so the chart has its default setup before any account arrives;
        // setupChart redraws it with real data.
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartPensionDetail, null)
        setupToolbarAndBottomSheet(
            "Hesap Detayı",
            toolbarType = ToolbarTypeEnum.WithSpinner,
            iconList = arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat),
            listener = object : CustomBottomSheetListener {
                override fun onUpSlide() {
                    isSlide = true
                }

                override fun onDownSlide() {
                    isSlide = false
                }
            }
        )
    }

    /**
     * repeatOnLifecycle cancels the three child collectors when the activity drops below STARTED
     * and relaunches them when it returns.
     */
    private suspend fun collect() = repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { viewModels.besModel.collectLatest {
            // Null models are skipped. setupMainList creates a new adapter on every emission, so
            // it must run before pensionDetailAdapter.setBesModel touches the lateinit field.
            it?.let {
                setupSpinnerTitle(it)
                setupChart()
                setupMainList()
                temlikControl(it)
                pensionDetailAdapter.setBesModel(it)
                viewModels.requestGenericPopup()
            }
        } }
        launch { viewModels.loading.collectLatest { setLoading(it) } }
        launch {
            viewModels.genericPopup.collectLatest {res->
                res?.let {
                    // Only one click listener is passed, and it follows the first button's action,
                    // so the popup is expected to carry at least one button.
                    statefulBottomSheet.genericPopup(res, buttonListener = arrayOf(View.OnClickListener {
                        statefulBottomSheet.dialog?.controlledDismiss()
                        val parser = QueryParser(
                            fullLink = res.buttons.first().action
                        )
                        // The parsed link decides which Activity class is started.
                        val i = Intent(this@PensionDetailActivity, parser.parse().directClassName)
                        i.putExtra("directPath", parser.path)
                        i.putExtra("directQuery", parser.query)
                        startActivity(i)
                    })
                    )
                }
            }
        }
    }

    private fun intentParse() {
        getPension()
        pensionListOperations()
        queryParse()

    }

    /**
     * The "pension" extra holds one BesModel as JSON; it is decoded with Gson and becomes the
     * shown account.
     */
    private fun getPension() {
        intent?.let {
            if (it.getStringExtra("pension") != null) {
                val pension = Gson().fromJson(it.getStringExtra("pension"), BesModel::class.java)
                viewModels.setBesModel(pension!!)
            }
        }
    }
    /**
     * The extras are removed before handling so the same intent, if delivered to a recreated
     * activity, does not trigger the lookup again.
     */
    private fun queryParse() {
        if (intent.getStringExtra("directPath") != null) {
            val path = intent.getStringExtra("directPath")
            val query = intent.getStringExtra("directQuery")
            intent.removeExtra("directPath")
            intent.removeExtra("directQuery")
            val queryParse = QueryParser(path, query).parse()
            // Only links resolving to this screen are handled; other targets are ignored.
            when (queryParse.directClassName) {
                PensionDetailActivity::class.java -> {
                    // Runs after getPension in intentParse, so a fund found here, once the main
                    // page data loads, replaces the account set from the "pension" extra.
                    viewModels.getBesMainPageData {
                        val selectedFund =
                            ProductHelper().getBesModel(queryParse.data?.get("polid")?.toLongOrNull() ?: -1)
                        if (selectedFund != null) {
                            viewModels.setBesModel(selectedFund)
                        } else finish()
                    }
                }
            }
        }
    }

    /**
     * The "pensionList" extra is a JSON array of BesModel; the spinner arrow and its click handler
     * are set only when the list is non-empty, otherwise the header is left as it is.
     */
    private fun pensionListOperations() {
        intent?.let {
            if (it.getStringExtra("pensionList") != null) {
                val type = object : TypeToken<ArrayList<BesModel>?>() {}.type
                val pensionList = Gson().fromJson<ArrayList<BesModel>>(it.getStringExtra("pensionList"), type)
                pensionList?.let {
                    if (it.isNotEmpty()) {
                        val toolbar = binding.toolbar.root.findViewById<View?>(R.id.header_spinner)
                        val pensionArrow = toolbar?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
                        pensionArrow?.visibility = View.VISIBLE
                        toolbar?.setOnClickListener {
                            // isSlide is read at click time, so the dialog gets the bottom sheet's
                            // current state.
                            DialogUtils.createPensionSpinnerDialog(this, toolbar, pensionList, isSlide, object : CustomPensionSpinnerAdapter.CustomPensionSpinnerOnClickListener {
                                override fun onSelectPension(pension: BesModel) {
                                    viewModels.setBesModel(pension)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    internal fun setupMainList() {
        // The !! requires a non-null model; the besModel collector only calls this after a
        // non-null value.
        pensionDetailAdapter = PensionDetailPageAdapter(viewModels.besModel.value!!)
        binding.rvPensionDetailMain.adapter = pensionDetailAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvPensionDetailMain.layoutManager = linearLayoutManager
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        binding.rvPensionDetailMain.layoutAnimation = controller
        // The listener removes itself on the first layout pass, so the max height is measured once
        // per adapter.
        binding.rvPensionDetailMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvPensionDetailMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The last laid-out child's height becomes the adapter's max item height
                linearLayoutManager.getChildAt(pensionDetailAdapter.itemCount - 1)?.let {
                    pensionDetailAdapter.maxHeight = it.measuredHeight
                    Log.d("maxHeight", it.measuredHeight.toString())
                    pensionDetailAdapter.notifyDataSetChanged()
                }
            }
        })


    }

    internal fun setupChart() {
        // chartGetPieDataSet is read twice: first gives the chart data, second the legend entries.
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartPensionDetail, viewModels.chartGetPieDataSet().first)
        // Shows 0.0 when no model is set.
        binding.tvPensionDetailTotalValue.setMoneyText(viewModels.besModel.value?.getTotalAccountValue() ?: 0.0)
        binding.rvPensionDetailLegend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPensionDetailLegend.adapter = ChartLegendAdapter(viewModels.chartGetPieDataSet().second)
    }
    internal fun temlikControl(pension: BesModel) {
        // hasTemlik is nullable; null and false both take the hiding branch.
        if(pension.hasTemlik == true){
            binding.tvMyPensionDetailTemlikText.text = getString(R.string.temlik_bank_refund)
            binding.tvMyPensionDetailTemlikText.visibleAnim(1500, VisibilityEnum.VISIBLE)
        }else{
            // GONE, not INVISIBLE, so the text takes no layout space when hidden.
            binding.tvMyPensionDetailTemlikText.visibility = View.GONE
        }
    }

}
