/*
 * Binds a list of asset classes into RecyclerView rows that show a colour swatch, a name, a money
 * amount and a percentage weight, and opens a detail dialog from each row's info icon. Each
 * ViewHolder builds that dialog: a pie chart of detail weights next to a nested list driven by
 * AssetClassDetailAdapter. Tapping a list row highlights the matching slice, and selecting a slice
 * scrolls to the matching row and pulses it. The dialog's views, its detail list and its layout
 * manager are kept in holder fields so the column-sort handlers wired by setupTableHead can
 * rebuild the chart and list later. Row taps are forwarded by position to an optional
 * FundClickListener.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.FundHeaderItemType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.SortType
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.Asset
import com.zenvano.mobilsube.data.dto.commonModels.Detail
import com.zenvano.mobilsube.databinding.DialogAssetClassBinding
import com.zenvano.mobilsube.databinding.ListItemAssetClassBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.text.DecimalFormat
import java.util.Random

/**
 * mDataList and mColorList share the same positions: setData reads mColorList[position], so the
 * colour list needs at least as many entries as the data list or binding throws
 * IndexOutOfBoundsException.
 */
class AssetClassAdapter(var mDataList: List<Asset>, var mColorList: ArrayList<Int>) :
    RecyclerView.Adapter<AssetClassAdapter.ViewHolder>() {

    /**
     * Stays null until setOnFundClickListener is called, and row taps do nothing while it is null.
     */
    private var fundClickListener: FundClickListener? = null
    /**
     * Holds the RecyclerView this adapter was last attached to, and stays null until
     * onAttachedToRecyclerView runs.
     */
    var mRecyclerView: RecyclerView? = null

    fun setOnFundClickListener(fundClickListener: FundClickListener) {
        this.fundClickListener = fundClickListener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the row view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAssetClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mDataList.size

    /**
     * The position is passed along so setData can choose the stripe background and index
     * mColorList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.setData(mDataList[position], position)

    /**
     * This is an inner class so it can read the adapter's mColorList and fundClickListener. The
     * dialog fields below always refer to the dialog this holder opened most recently.
     */
    inner class ViewHolder(view: ListItemAssetClassBinding) : RecyclerView.ViewHolder(view.root) {
        val assetColor: View = view.vColor
        val assetClassName: TextView = view.tvAssetFirstVal
        val assetAmount: TextView = view.tvAssetSecondVal
        val assetWeight: TextView = view.tvAssetThirdVal
        val assetInfo: ImageView = view.ivAssetInfo
        val subCatList: RecyclerView = view.rvAssetSub
        // This is captured once, when the holder is created, so a recycled row that moves from an
        // odd to an even position gets its original background back instead of keeping the stripe
        // colour.
        private val defaultBackground = view.root.background

        // These are null until a detail dialog is opened. The sort handlers, resetSortIcons and
        // setupPieChart dereference them with !!, so they may only run after createDetailDialog.
        var dialogHeader: View? = null
        var dialogPc: PieChart? = null
        var dialogRv: RecyclerView? = null

        // Sort state lives on the holder, not on the dialog. It is reset each time a dialog sets
        // up its table head.
        var fundListSortState: SortType = SortType.Default
        // Records which column the current sort state belongs to. Tapping a different column first
        // resets fundListSortState to Default, so that column's cycle starts at ascending.
        var fundListHeaderState: FundHeaderItemType = FundHeaderItemType.Fund

        // Holds the unsorted detail rows of the open dialog, either as given or as built from sub
        // categories. Every sort starts from this list, never from a previously sorted result.
        var mDetails: List<Detail>? = null

        // The dialog list, the slice-selection listeners and the scroll helper all share this.
        // Opening another dialog from the same holder replaces it.
        var mLayoutManager: LinearLayoutManager? = null

        fun setData(asset: Asset, position: Int) {
            // Odd positions get a fixed stripe colour. The else branch is needed because holders
            // are reused, so a striped view can come back at an even position.
            if (position % 2 == 1) {
                itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            } else {
                itemView.background = defaultBackground
            }

            assetColor.setBackgroundColor(mColorList[position])
            assetClassName.text = asset.name

            // A null amount is shown as zero.
            assetAmount.setMoneyText(asset.amount ?: 0.0)

            // DecimalFormat follows the default locale, so the separator can come out as a comma,
            // and the replace turns it into a dot. For example, weight 12.5 gives "12,50", then
            // "12.50", and is displayed as "%12.50". Because the pattern starts with "#", a weight
            // of 0.5 prints as ".50".
            var num: String = DecimalFormat("#.00").format(asset.weight)
            num = num.replace(",", ".")

            assetWeight.text = "%$num"


            // An asset with subCategories opens the grouped dialog, where each sub category is one
            // row. Otherwise its flat details are shown, and a null detail list becomes an empty
            // one.
            assetInfo.setOnClickListener {
                if (asset.subCategories != null) {
                    this.createDetailDialog(
                        asset.name ?: "",
                        asset

                    )
                } else {
                    this.createDetailDialog(
                        asset.name ?: "",
                        asset.details ?: arrayListOf()

                    )
                }
            }

            // The listener receives the position captured when this row was bound.
            itemView.setOnClickListener {
                fundClickListener?.let { fundClickListener ->
                    fundClickListener.onClickFund(position)
                }
            }

        }

        // Builds the flat detail dialog. It pads the colours, fills the list and the chart with
        // one entry per detail, wires the two-way row/slice linking, and then wires the sortable
        // header before showing the dialog.
        private fun createDetailDialog(title: String, details: List<Detail>) {
            this.mDetails = details

            // The colours are copied so that padding never grows the adapter's shared mColorList.
            // All extra rows get one and the same random colour. For example, with 3 colours and 5
            // details, indices 3 and 4 share a single random colour.
            val mutableList: MutableList<Int> = mColorList.toMutableList()

            if (mutableList.size < details.size) {
                val r = Random()
                val detailColor: Int = Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))

                for (i in mutableList.size until details.size) {
                    mutableList.add(detailColor)
                }
            }

            val assetDialogBinding = DialogAssetClassBinding.inflate(
                LayoutInflater.from(itemView.context)
            )

            val customDialog = Dialog(itemView.context)
            customDialog.setContentView(assetDialogBinding.root)

            assetDialogBinding.tvAssetDetailTitle.text = title
            // The nested adapter gets the padded copy, so every detail row has a colour.
            val adapter = AssetClassDetailAdapter(details, mutableList)
            mLayoutManager = LinearLayoutManager(itemView.context)

            assetDialogBinding.rvAssetDialog.layoutManager = mLayoutManager
            assetDialogBinding.rvAssetDialog.adapter = adapter

            dialogHeader = assetDialogBinding.headerAssetDetail.root
            // This overrides the header text of the name column for this dialog.
            assetDialogBinding.headerAssetDetail.tvHeadFund.text = "Açıklama"
            dialogRv = assetDialogBinding.rvAssetDialog
            dialogPc = assetDialogBinding.pcAssetDialog

            // A row tap highlights the slice with the same index. Highlight takes the x value (the
            // slice index), data set 0 and stack index 0.
            adapter.setOnFundClickListener(object : AssetClassDetailAdapter.FundClickListener {
                override fun onClickFund(position: Int) {
                    val highlight = Highlight(position.toFloat(), 0, 0)
                    assetDialogBinding.pcAssetDialog.highlightValue(highlight)
                }
            })

            assetDialogBinding.ivAssetDlgClose.setOnClickListener { customDialog.controlledDismiss() }

            // Each detail gives one slice, in list order, with an empty label. A null weight
            // throws at the !!. Unlike the grouped dialog, no filler slice is added here when the
            // weights total less than 100.
            val pieEntries: MutableList<PieEntry> = ArrayList()
            details.forEach { t ->
                pieEntries.add(PieEntry(t.weight!!.toFloat(), ""))
            }

            val dataSet = PieDataSet(pieEntries.toMutableList(), "")

            assetDialogBinding.pcAssetDialog.description.isEnabled = false
            dataSet.setDrawValues(false)
            assetDialogBinding.pcAssetDialog.legend.isEnabled = false

            val data = PieData(dataSet)
            assetDialogBinding.pcAssetDialog.data = data

            // The centre text shows the sum of all detail amounts, formatted as money. A null
            // amount throws at the !!.
            var sum = 0.0
            details.forEach { t ->
                sum += t.amount!!
            }
            assetDialogBinding.pcAssetDialog.setCenterText(sum.getMoneyText().getHtmlText())

            // Slice i takes colour i from the padded list, which matches the colour of row i in
            // the nested list.
            dataSet.colors = mutableList

            assetDialogBinding.pcAssetDialog.animateXY(1000, 1000)
            assetDialogBinding.pcAssetDialog.data

            // h.x is the index of the selected slice, which is the same as the row index. A row
            // that is already laid out pulses straight away; otherwise the list scrolls first and
            // then pulses it.
            assetDialogBinding.pcAssetDialog.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val item = mLayoutManager?.findViewByPosition(h!!.x.toInt())
                    item?.let {
                        startScaleAnim(it)
                    } ?: run {
                        scrollAndStartAnim(
                            h!!.x.toInt(),
                            assetDialogBinding.rvAssetDialog,
                            mLayoutManager!!
                        )
                    }
                }

                override fun onNothingSelected() {}
            })
            // The transparent window background lets the dialog layout's own background show. The
            // layout is set to full width and to the height of its content.
            val window: Window = customDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            customDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // This must run after dialogHeader is assigned, because it looks up the header's
            // column views. It also resets the sort cycle for this dialog.
            setupTableHead()

            customDialog.controlledShow()
        }

        // Builds the grouped dialog. Each sub category is turned into one synthetic Detail that
        // carries the sub category's amount and weight and an HTML-formatted name. The chart is
        // then padded with a filler slice up to 100%.
        private fun createDetailDialog(title: String, asset: Asset) {

            val details: MutableList<Detail> = arrayListOf()

            // Each sub category becomes one row whose name lists its own details
            asset.subCategories?.forEach {
                val detail = Detail()
                detail.amount = it.amount
                detail.weight = it.weight
                // The sub category name is bold and followed by two line breaks. A null name is
                // interpolated as the text "null".
                detail.name = "<b>${it.name}</b><br><br>"

                // A sub category without a details list throws at the !!. For a sub category named
                // X with details A and B, the resulting name is "<b>X</b><br><br>A<br>B".
                it.details!!.forEachIndexed { index, detail1 ->
                    detail.name += detail1.name
                    // The line break goes only between names, never after the last one.
                    if (index != it.details!!.size - 1){
                        detail.name += "<br>"
                    }
                }

                detail.name

                details.add(detail)
            }

            val mutableList: MutableList<Int> = mColorList.toMutableList()

            if (mutableList.size < details.size) {
                val r = Random()
                val detailColor: Int =
                    Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))

                for (i in mutableList.size until details.size) {
                    mutableList.add(detailColor)
                }
            }

            // This is assigned after the synthetic rows are built, so the header sort works on sub
            // category rows and not on their inner details.
            this.mDetails = details

            val assetDialogBinding = DialogAssetClassBinding.inflate(
                LayoutInflater.from(itemView.context)
            )

            val customDialog = Dialog(itemView.context)
            customDialog.setContentView(assetDialogBinding.root)

            assetDialogBinding.tvAssetDetailTitle.text = title
            val adapter = AssetClassDetailAdapter(details, mutableList)
            mLayoutManager = LinearLayoutManager(itemView.context)

            assetDialogBinding.rvAssetDialog.layoutManager = mLayoutManager
            assetDialogBinding.rvAssetDialog.adapter = adapter

            dialogHeader = assetDialogBinding.headerAssetDetail.root
            assetDialogBinding.headerAssetDetail.tvHeadFund.text = "Açıklama"
            dialogRv = assetDialogBinding.rvAssetDialog
            dialogPc = assetDialogBinding.pcAssetDialog

            adapter.setOnFundClickListener(object : AssetClassDetailAdapter.FundClickListener {
                override fun onClickFund(position: Int) {
                    val highlight = Highlight(position.toFloat(), 0, 0)
                    assetDialogBinding.pcAssetDialog.highlightValue(highlight)
                }
            })

            assetDialogBinding.ivAssetDlgClose.setOnClickListener { customDialog.controlledDismiss() }

            val pieEntries: MutableList<PieEntry> = ArrayList()
            // totalRatio adds up the weights as floats. index counts the slices and ends at
            // details.size, which becomes the index of the filler slice.
            var totalRatio = 0f
            var index = 0f
            details.forEach { t ->
                pieEntries.add(PieEntry(t.weight!!.toFloat(), ""))

                totalRatio += t.weight!!.toFloat()
                index++
            }

            // Fill the rest up to 100% with an extra slice
            if (totalRatio < 100) {
                // For example, weights of 40 and 35 give a totalRatio of 75, so a filler slice of
                // 25 is added. If the weights total 100 or more, no filler slice is added.
                val valur: Float = 100 - totalRatio
                pieEntries.add(PieEntry(valur, ""))
            }

            val dataSet = PieDataSet(pieEntries.toMutableList(), "")
            // The slices are drawn with no gap between them.
            dataSet.sliceSpace = 0f
            assetDialogBinding.pcAssetDialog.description.isEnabled = false
            dataSet.setDrawValues(false)
            assetDialogBinding.pcAssetDialog.legend.isEnabled = false

            val data = PieData(dataSet)
            assetDialogBinding.pcAssetDialog.data = data

            var sum = 0.0
            details.forEach { t ->
                sum += t.amount!!
            }
            assetDialogBinding.pcAssetDialog.setCenterText(sum.getMoneyText().getHtmlText())

            // After padding, mutableList has at least details.size entries. If it has exactly that
            // many, the filler colour is appended. If it is longer, the colour at index
            // details.size is overwritten. For example, with 6 colours and 4 rows, list[4] becomes
            // the filler colour.
            if (totalRatio < 100) {
                if (index.toInt() < mutableList.size) mutableList[index.toInt()] = Color.parseColor("#d3d3d3")
                else mutableList.add(Color.parseColor("#d3d3d3"))
            }

            dataSet.colors = mutableList

            assetDialogBinding.pcAssetDialog.animateXY(1000, 1000)
            assetDialogBinding.pcAssetDialog.data

            assetDialogBinding.pcAssetDialog.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val item = mLayoutManager?.findViewByPosition(h!!.x.toInt())
                    item?.let {
                        startScaleAnim(it)
                    } ?: run {
                        scrollAndStartAnim(
                            h!!.x.toInt(),
                            assetDialogBinding.rvAssetDialog,
                            mLayoutManager!!
                        )
                    }
                }

                override fun onNothingSelected() {}
            })
            val window: Window = customDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            customDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            setupTableHead()

            customDialog.controlledShow()
        }

        // Scrolls so that the target row ends up inside the viewport rather than at its edge, then
        // pulses the row. positionHalf is the midpoint of the visible range. For example, with
        // rows 2 to 8 visible, positionHalf is 5: target 9 scrolls to 10, and target 3 scrolls to
        // 2. Position 0 scrolls to 0, and a target equal to the midpoint does not scroll.
        fun scrollAndStartAnim(position: Int, recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
            val positionHalf = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2

            if (position > positionHalf) {
                recyclerView.smoothScrollToPosition(position + 1)
            } else if (position == 0) {
                recyclerView.smoothScrollToPosition(position)
            } else if (position < positionHalf) {
                recyclerView.smoothScrollToPosition(position - 1)
            }

            // The row is looked up again after a fixed 200 ms. If the smooth scroll has not laid
            // the row out by then, findViewByPosition returns null and the row does not pulse.
            Handler().postDelayed({
                layoutManager.findViewByPosition(position)?.let {
                    startScaleAnim(it)
                }
            }, 200)
        }

        // The view is scaled from 1 to 1.1 around its centre for 500 ms and then played once in
        // reverse, so it grows and shrinks back. fillAfter keeps the end state, which is the
        // original size.
        fun startScaleAnim(item: View) {
            val scaleAnimation = ScaleAnimation(
                1f,
                1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.fillAfter = true
            scaleAnimation.duration = 500
            scaleAnimation.repeatMode = Animation.REVERSE
            scaleAnimation.repeatCount = 1
            item.startAnimation(scaleAnimation)
        }

        // Resets the sort cycle to Default and attaches click handlers to the three header
        // columns. fundListHeaderState is not reset, so after a new dialog opens, the first tap on
        // the column that was last used continues from Default without another reset. Each handler
        // does nothing while mDetails is null.
        private fun setupTableHead() {
            fundListSortState = SortType.Default
            val itemFundName: LinearLayout? = dialogHeader!!.findViewById<LinearLayout>(R.id.ll_head_fund)
            itemFundName?.setOnClickListener {
                mDetails?.let {
                    if (fundListHeaderState != FundHeaderItemType.Fund) {
                        fundListSortState = SortType.Default
                    }

                    sortByName(it)
                }
            }

            val itemFundAmount: LinearLayout? = dialogHeader!!.findViewById<LinearLayout>(R.id.ll_head_amount)
            itemFundAmount?.setOnClickListener {
                mDetails?.let {
                    if (fundListHeaderState != FundHeaderItemType.Amount) {
                        fundListSortState = SortType.Default
                    }

                    sortByAmount(it)
                }
            }

            val itemFundWeight: LinearLayout? = dialogHeader!!.findViewById<LinearLayout>(R.id.ll_head_weight)
            itemFundWeight?.setOnClickListener {
                mDetails?.let {
                    if (fundListHeaderState != FundHeaderItemType.Weight) {
                        fundListSortState = SortType.Default
                    }

                    sortByWeight(it)
                }
            }
        }

        // Cycles the name column through three states: Default sorts ascending, Ascending sorts
        // descending, and Descending restores the original mDetails order. So three taps on the
        // column give A to Z, then Z to A, then the unsorted order. resetSortIcons runs first, so
        // only the active column stays highlighted.
        private fun sortByName(details: List<Detail>) {
            resetSortIcons()

            var result = details

            when (fundListSortState) {
                SortType.Default -> {
                    // sortedBy returns a new list, so mDetails keeps its original order. Kotlin's
                    // comparison puts null names before all others.
                    result = result.sortedBy { it.name }
                    fundListSortState = SortType.Ascending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_fund)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_fund)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortup
                        )
                    )
                }
                SortType.Ascending -> {
                    result = result.sortedByDescending { it.name }
                    fundListSortState = SortType.Descending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_fund)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_fund)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortdown
                        )
                    )
                }
                SortType.Descending -> {
                    fundListSortState = SortType.Default

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_fund)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_fund)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sort
                        )
                    )
                }
            }

            // This is recorded after the sort, so the next tap on a different column starts that
            // column from Default.
            fundListHeaderState = FundHeaderItemType.Fund

            // The chart is cleared before setupPieChart replaces its data and its selection
            // listener.
            resetChart(dialogPc!!)
            setupPieChart(result)
        }

        // Follows the same three-state cycle as sortByName, but on amount. The sorted amounts are
        // compared with nulls first.
        private fun sortByAmount(details: List<Detail>) {
            resetSortIcons()

            var result: List<Detail> = details

            when (fundListSortState) {
                SortType.Default -> {
                    result = result.sortedBy { it.amount }
                    fundListSortState = SortType.Ascending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_amount)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_amount)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortup
                        )
                    )
                }
                SortType.Ascending -> {
                    result = result.sortedByDescending { it.amount }
                    fundListSortState = SortType.Descending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_amount)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_amount)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortdown
                        )
                    )
                }
                SortType.Descending -> {
                    fundListSortState = SortType.Default

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_amount)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_amount)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sort
                        )
                    )
                }
            }
            // This marks the amount column as the owner of the current sort state.
            fundListHeaderState = FundHeaderItemType.Amount

            resetChart(dialogPc!!)
            setupPieChart(result)
        }

        // Follows the same three-state cycle as sortByName, but on weight. The sorted weights are
        // compared with nulls first.
        private fun sortByWeight(details: List<Detail>) {
            resetSortIcons()

            var result: List<Detail> = details

            when (fundListSortState) {
                SortType.Default -> {
                    result = result.sortedBy { it.weight }
                    fundListSortState = SortType.Ascending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_weight)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_weight)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortup
                        )
                    )
                }
                SortType.Ascending -> {
                    result = result.sortedByDescending { it.weight }
                    fundListSortState = SortType.Descending

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_weight)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.DeepSkyBlue))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_weight)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sortdown
                        )
                    )
                }
                SortType.Descending -> {
                    fundListSortState = SortType.Default

                    var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_weight)
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

                    var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_weight)
                    itemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_sort
                        )
                    )
                }
            }

            // This marks the weight column as the owner of the current sort state.
            fundListHeaderState = FundHeaderItemType.Weight

            resetChart(dialogPc!!)
            setupPieChart(result)
        }

        // clear removes the chart's data, and invalidate requests a redraw of the empty chart.
        private fun resetChart(chart: PieChart) {
            chart.clear()
            chart.invalidate()
        }

        // Sets all three columns to black text and the neutral sort icon. The sort methods then
        // re-style only the column that stays active.
        private fun resetSortIcons() {
            var itemText: TextView = dialogHeader!!.findViewById(R.id.tv_head_fund)
            itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

            itemText = dialogHeader!!.findViewById(R.id.tv_head_amount)
            itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

            itemText = dialogHeader!!.findViewById(R.id.tv_head_weight)
            itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.Black))

            var itemIcon: ImageView = dialogHeader!!.findViewById(R.id.iv_head_fund)
            itemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.ic_sort
                )
            )

            itemIcon = dialogHeader!!.findViewById(R.id.iv_head_amount)
            itemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.ic_sort
                )
            )

            itemIcon = dialogHeader!!.findViewById(R.id.iv_head_weight)
            itemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.ic_sort
                )
            )
        }

        // Rebuilds both the list and the chart for the given order. The list gets a new adapter
        // but reuses mLayoutManager, so the slice-selection lookups keep working. Because this
        // always adds a filler slice when the weights total less than 100, a sorted flat-detail
        // dialog can gain a filler slice that it did not show when it first opened.
        fun setupPieChart(details: List<Detail>) {
            // Row colours come from the copy of mColorList built below, without the padding applied
            // when the dialog opened.
            val adapter = AssetClassDetailAdapter(details, this@AssetClassAdapter.mColorList)
            dialogRv!!.layoutManager = mLayoutManager
            dialogRv!!.adapter = adapter

            val pieEntries: MutableList<PieEntry> = ArrayList()
            var totalRatio = 0f
            var index = 0f
            // index ends at details.size, and totalRatio at the float sum of all weights. A null
            // weight throws at the !!.
            details.forEach { t ->
                pieEntries.add(PieEntry(t.weight!!.toFloat(), ""))

                totalRatio += t.weight!!.toFloat()
                index++
            }

            // Fill the rest up to 100% with an extra slice
            if (totalRatio < 100) {
                val valur: Float = 100 - totalRatio
                pieEntries.add(PieEntry(valur, ""))
            }

            val dataSet = PieDataSet(pieEntries.toMutableList(), "")

            dialogPc!!.description.isEnabled = false
            dataSet.setDrawValues(false)
            dialogPc!!.legend.isEnabled = false

            val data = PieData(dataSet)
            dialogPc!!.data = data

            var sum = 0.0
            details.forEach { t ->
                sum += t.amount!!
            }
            // The centre total does not depend on the order, so it matches the value shown when
            // the dialog opened. A null amount throws at the !!.
            dialogPc!!.setCenterText(sum.getMoneyText().getHtmlText())

            val list: MutableList<Int> = this@AssetClassAdapter.mColorList.toMutableList()

            // As in the grouped dialog, index is details.size, which is the filler slice's
            // position. The colours come from a copy of mColorList, cycled up to the row count, not
            // from the padded list used when the dialog opened.
            while (list.size < index.toInt()) list.add(list[list.size % this@AssetClassAdapter.mColorList.size])
            // The nested adapter's colour list is replaced by this cycled list after the adapter
            // is constructed.
            adapter.mColorList = list
            if (totalRatio < 100) {
                // The filler colour goes at index details.size, which is the filler slice's
                // position.
                if (index.toInt() < list.size) list[index.toInt()] = Color.parseColor("#d3d3d3")
                else list.add(Color.parseColor("#d3d3d3"))
            }

            dataSet.colors = list

            dialogPc!!.animateXY(1000, 1000)

            // The listener is registered again on the same chart and reads dialogRv and
            // mLayoutManager from the holder fields, since the local bindings are not in scope
            // here.
            dialogPc!!.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val item = mLayoutManager?.findViewByPosition(h!!.x.toInt())
                    item?.let {
                        startScaleAnim(it)
                    } ?: run {
                        scrollAndStartAnim(h!!.x.toInt(), dialogRv!!, mLayoutManager!!)
                    }
                }

                override fun onNothingSelected() {}
            })
        }

    }

    /**
     * Receives the adapter position of the asset row that was tapped, as captured at bind time.
     */
    interface FundClickListener {
        fun onClickFund(position: Int)
    }
}
