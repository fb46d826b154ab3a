/*
 * Pages a result summary followed by one page per successful policy. Page 0 lists the status
 * messages of failed or fund-less policies. Each later page shows one policy's number, switch
 * count, date, fund pie chart and sorted fund list. Each page object is its binding root, which
 * isViewFromObject matches and destroyItem removes.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.FundAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.FundList
import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.zenvano.mobilsube.databinding.ListItemBehBinding
import com.zenvano.mobilsube.databinding.ListItemResultTextBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class BEHPagerAdapter(
    var mSuccessDataList: ArrayList<PolicyList>? = null,
    var mFailDataList: ArrayList<PolicyList>? = null
) : PagerAdapter() {

    /**
     * Guarantees a non-null success list, so getCount and instantiateItem can use !!.
     * mFailDataList may stay null.
     */
    init {
        if (mSuccessDataList == null) this.mSuccessDataList = ArrayList()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: Any = if (position == 0) ListItemResultTextBinding.inflate(LayoutInflater.from(container.context), container, false)
        else ListItemBehBinding.inflate(LayoutInflater.from(container.context), container, false)

        container.addView((binding as ViewBinding).root)

        // Pages are offset by one. Page 1 shows mSuccessDataList[0].
        if (position != 0) showDetails(binding as ListItemBehBinding, mSuccessDataList!![position - 1], position - 1)
        else showText(binding as ListItemResultTextBinding, mFailDataList)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj is View && view == obj
    }

    /**
     * The extra page is the summary. For example, three policies give four pages.
     */
    override fun getCount(): Int {
        return mSuccessDataList!!.size + 1
    }

    private fun showDetails(view: ListItemBehBinding, policy: PolicyList, position: Int) {
        val tv_fdh_title = view.tvFdhTitle
        val iv_fdh_info = view.ivFdhInfo
        val join_date_title = view.joinDateTitle
        val join_date_text = view.joinDateText
        val fdh_text = view.fdhText
        val beh_number_text = view.behNumberText
        val pieChart = view.pieChart
        val recyclerViewFund = view.recyclerViewFund

        // The same listener is attached to the title, the icon and the count, so tapping any of
        // them opens the same sheet.
        val infoClickListener = View.OnClickListener {
            DialogUtils.showInfoBottomSheet(
                view.root.context,
                "Yılda toplam 12 kez fon değişikliği yapabilirsiniz."
            )
        }

        tv_fdh_title.setOnClickListener(infoClickListener)
        iv_fdh_info.setOnClickListener(infoClickListener)
        fdh_text.setOnClickListener(infoClickListener)

        // The date comes from the app's token response, not from the policy. It is the same on
        // every page.
        val joinDate =
            MyApplication.instance?.mTokenResponse?.now?.toDateText()
        join_date_text.text = joinDate
        // A missing count is shown as "0".
        fdh_text.text = (policy.fundSwitchCount ?: 0).toString()
        beh_number_text.text = policy.policyNo

        join_date_title.text = GlobalFun.getHtmlText(view.root.context.resources.getString(R.string.robo_start_data_text))

        val entries = mutableListOf<PieEntry>()
        // Slices and colors are built from the same fundList in the same order, so the ith color
        // paints the ith slice. A missing ratio becomes a zero slice.
        policy.fundList?.forEach { entries.add(PieEntry((it.fundRatio ?: 0).toFloat(), "")) }

        val colors: MutableList<Int> = ArrayList()
        policy.fundList?.forEach { colors.add(Color.parseColor(it.hexColorCode)) }

        val dataSet = PieDataSet(entries, "")

        pieChart.description.isEnabled = false

        dataSet.setDrawValues(false)

        pieChart.legend.isEnabled = false

        pieChart.data = PieData(dataSet)

        dataSet.colors = colors

        pieChart.animateXY(1000, 1000)

        pieChart.data

        val mLayoutManager = LinearLayoutManager(view.root.context, LinearLayoutManager.VERTICAL, false)

        recyclerViewFund.adapter = FundAdapter(
            ArrayList(ArrayList<FundList>(policy.fundList ?: emptyList()).sortedByDescending {
                it.fundRatio
            })
        )
        recyclerViewFund.layoutManager = mLayoutManager
        recyclerViewFund.isNestedScrollingEnabled = false
    }


    private fun showText(view: ListItemResultTextBinding,list: ArrayList<PolicyList>?) {
        val container = view.errorBlock
        val errorText = view.errorTextView
        val tvResult = view.tvResult

        // With no fail list, the page keeps its inflated defaults.
        if (list == null) {
            return
        }

        // When there are no successful policies, the result headline is cleared.
        if (mSuccessDataList?.size == 0) {
            tvResult.text = ""
        }

        list.let {
            var text = ""
            it.forEach {
                // A policy is listed if its status is false, or if its status is true but it has
                // no fund list.
                if (!it.status!! || (it.status!! && it.fundList == null)) {
                    // This rewrites statusDesc on the policy object itself, matching
                    // case-insensitively.
                    it.statusDesc = it.statusDesc?.replace("FonmatikROBO", "Fonmatik ROBO", true) ?: ""
                    // Each entry is HTML, with the underlined, bold policy number followed by its
                    // message and two line breaks.
                    text = "$text<u><b>${it.policyNo}(BEH No):</b></u> ${it.statusDesc}<br><br>"
                }
            }
            // The error block is only ever made visible here, and only when at least one entry was
            // added.
            if (text != "") container.visibility = View.VISIBLE
            errorText.text = GlobalFun.getHtmlText(text)
        }
    }
}
