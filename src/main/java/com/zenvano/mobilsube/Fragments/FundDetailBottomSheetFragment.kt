/*
 * Shows one fund's details in a bottom sheet that stretches to nearly the full window height. Data
 * comes in through the secondary constructor as arguments, with the response turned into JSON by
 * Gson. onCreate decodes it, and onViewCreated draws it through setupViews, which fills the texts,
 * the card grid, and the chart with its matching list. onAttach stores the context that the chart
 * and grid setup later cast and dereference, so those steps need the fragment to be attached
 * first. The dialog's show listener calls fullHeight, which resizes the sheet's parent container
 * and expands it.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.FundAsset
import com.zenvano.mobilsube.data.dto.commonModels.GetFundDetailResponse
import com.zenvano.mobilsube.databinding.FragmentFundDetailBottomSheetBinding
import com.zenvano.mobilsube.presentation.Adapters.FundDetailCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.FundsPerformanceListAdapter
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Bottom sheet for one fund: title, description, date line, a two-column card grid and a half pie
 * chart with a matching list of assets. The secondary constructor puts its data into the arguments,
 * read back in onCreate, so a sheet the system makes again keeps it.
 */
class FundDetailBottomSheetFragment() : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentFundDetailBottomSheetBinding
    private var fundCode: String? = null
    private var fundName: String? = null
    private var response: GetFundDetailResponse? = null
    private var showCode: Boolean? = null
    /**
     * Set in onAttach. It is later cast to BaseActivity for the chart and dereferenced with !! for
     * the layout managers, so view setup expects the host to be a BaseActivity.
     */
    var mContext: Context? = null

    constructor(
        fundCode: String,
        fundName: String,
        response: GetFundDetailResponse,
        showCode: Boolean
    ) : this() {
        arguments = Bundle().apply {
            putString("fundCode", fundCode)
            putString("fundName", fundName)
            // A Bundle cannot hold the response object directly, so it is stored as a JSON string
            // and parsed back with Gson in onCreate.
            putString("response", Gson().toJson(response))
            putBoolean("showCode", showCode)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so the sheet picks up
        // R.style.BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        arguments?.let {
            fundCode = it.getString("fundCode")
            fundName = it.getString("fundName")
            // If the key is missing, getString gives null and Gson.fromJson returns null for it,
            // so response stays null and setupViews falls back to empty values.
            response = Gson().fromJson(it.getString("response"), GetFundDetailResponse::class.java)
            // getBoolean returns false for a missing key, so showCode is never null once arguments
            // exist.
            showCode = it.getBoolean("showCode")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFundDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The resize waits until the dialog is shown, because the sheet's container view only
        // exists by then.
        dialog.setOnShowListener {
            fullHeight()
        }
        dialog.window?.apply {
            // An alpha of 160 out of 255 makes the black backdrop about 63% opaque.
            val colorDrawable = ColorDrawable(Color.BLACK).apply {
                alpha = 160
            }
            setBackgroundDrawable(colorDrawable)
        }
        return dialog
    }

    private fun fullHeight() {
        // post defers the work until the view is attached, so view.parent is available; the cast
        // to View throws if the parent is still null.
        view?.post {
            val parent = view?.parent as View
            val params = parent.layoutParams
            // For example, with a window height of 2000 and 24.toPx() giving 72, the sheet becomes
            // 1928 tall.
            params.height =
                getWindowHeight() - 24.toPx() //subtract how much space you want below the sheet
            parent.layoutParams = params
            // Setting the state to expanded makes the sheet open at the height set above instead
            // of its peek height.
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivFundDetailClose.setOnClickListener { dialog?.let { it.controlledDismiss() } }
        // This first call configures the chart with no data; setupChart later calls the same
        // helper again with the real data set.
        ChartUtils.setDefaultHalfPieChart(
            mContext as BaseActivity,
            binding.pcFundDetailCard,
            null,
        )
        setupViews()
    }

    fun setupViews() {
        // When showCode is true the code goes in brackets after the name, e.g. "X Fund (ABC)";
        // otherwise the title is the name alone, which may be null.
        binding.tvFundDetailTitle.text = if (showCode == true) "$fundName ($fundCode)"
        else fundName

        binding.tvFundDetailDescription.text = response?.description ?: ""
        // When dataDate is null, toDateText runs on an empty string, and the fixed suffix is still
        // appended.
        binding.tvFundDetailDate.text = "${(response?.dataDate ?: "").toDateText()} itibarıyla."

        // A blank response is passed when none was parsed, so the card adapter is always created.
        setupCards(response ?: GetFundDetailResponse())

        val assets: List<FundAsset> = response?.fundAssets ?: mutableListOf<FundAsset>()

        setupChart(assets)
    }

    private fun setupCards(res: GetFundDetailResponse) {
        binding.rvFundDetailCard.adapter = FundDetailCardAdapter(
            res.offeringDate,
            res.numberOfInvestors,
            res.netAssetValue,
            res.unitPrice
        )
        // The grid has two columns, and every item takes one span, so the cards sit two per row.
        binding.rvFundDetailCard.layoutManager = GridLayoutManager(mContext!!, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
    }

    private fun setupChart(fundAssets: List<FundAsset>) {
        val pieEntries: MutableList<PieEntry> = mutableListOf<PieEntry>()
        val pieColors: MutableList<Int> = mutableListOf<Int>()

        // Sorting by weight, largest first, puts null weights last. The chart and the list both
        // use this order, so the same index means the same asset in each.
        val sortedAssets = fundAssets.sortedByDescending { it.weight }
        sortedAssets.forEachIndexed { index, it ->
            pieEntries.add(
                PieEntry(
                    it.weight?.toFloat() ?: 0f,
                    "",
                    index
                )
            )
            // If colorHex is null or a string parseColor rejects, the asset gets a fixed dark
            // color instead. This keeps exactly one color per pie entry.
            try {
                pieColors.add(Color.parseColor(it.colorHex))
            } catch (e: Exception) {
                pieColors.add(Color.parseColor("#181514"))
            }
        }

        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.colors = pieColors

        // The list uses the same sorted assets, so its rows line up with the slice order and
        // colors.
        binding.rvPcFundDetailCard.adapter = FundsPerformanceListAdapter(sortedAssets)
        binding.rvPcFundDetailCard.layoutManager = LinearLayoutManager(mContext!!)

        ChartUtils.setDefaultHalfPieChart(
            mContext as BaseActivity,
            binding.pcFundDetailCard,
            pieDataSet,
            false,
        )
    }

}
