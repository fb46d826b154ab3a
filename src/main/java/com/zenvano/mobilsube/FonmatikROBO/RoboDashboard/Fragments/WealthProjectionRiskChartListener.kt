/*
 * Handles taps on the three-line risk projection chart. It highlights all three lines at the
 * tapped x, fills the optimist, medium and pessimist labels from the data item at that index, and
 * shows the item's year. As in the two-line listener, the shared Ref holders carry the retirement
 * x, the open dialog and the retirement date, and a tap on that x opens a single info sheet. Any
 * exception, such as a series missing the tapped x, ends the handler early and silently.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.app.Dialog
import android.util.Log
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WealthProjectionRiskChartListener(
    val values: ArrayList<Entry>,
    val values2: ArrayList<Entry>,
    val values3: ArrayList<Entry>,
    val account: OverviewAccount,
    val mDataList: List<WealthProjectionRisk>,
    val retirementValue: Ref.ObjectRef<Float>,
    val retirementDialog: Ref.ObjectRef<Dialog?>,
    val retirementDate: Ref.ObjectRef<Date?>
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val highlights: MutableList<Highlight> = ArrayList<Highlight>()
        try {
        val e1: Entry? = values.find { it.x == h?.x }
        val e2: Entry? = values2.find { it.x == h?.x }
        val e3: Entry? = values3.find { it.x == h?.x }
        val highlight1 = Highlight(h!!.x, e1!!.y, 0)
        highlight1.dataIndex = 0

        val highlight2 = Highlight(h!!.x, e2!!.y, 1)
        highlight2.dataIndex = 0

            val highlight3 = Highlight(h!!.x, e3!!.y, 2)
            highlight3.dataIndex = 0
        highlights.add(highlight1)

        highlights.add( highlight2)
        highlights.add( highlight3)

        account.binding.projectionAccountChart.highlightValues(highlights.toTypedArray<Highlight>())
        // Unlike the age lookup in the two-line listener, x is used directly as a list index, so x
        // must equal the item's position in mDataList. An out-of-range x throws and is caught,
        // leaving the labels unchanged.
        val selectedData = mDataList[e!!.x.toInt()]
        account.binding.tvAccOptimistValue.setMoneyText(selectedData.totalPositiveDev ?: 0.0)
        account.binding.tvAccMediumValue.setMoneyText(selectedData.totalMedian ?: 0.0)
        account.binding.tvAccPesimistValue.setMoneyText(selectedData.totalNegativeDev ?: 0.0)

        // This text is only logged; the label itself is set below from the parsed year.
        val yearText = selectedData.date?.toDateText() ?: ""
            Log.d("tv_proj_year",yearText)

        // If the date is absent or does not parse, tvProjYear keeps its previous text. Otherwise
        // the default-locale Calendar extracts the year, so a date in 2031 shows "2031".
        selectedData.date?.let {
            it.toDate().let {
                it?.let {
                    val cal = Calendar.getInstance()
                    cal.time= it
                    account.binding.tvProjYear.text="${cal.get(Calendar.YEAR)}"
                }

            }
        }


        // This point is reached only if every label update above succeeded.
        if(h.x==retirementValue.element){
            if (retirementDialog.element != null  && retirementDialog.element!!.isShowing) return
            retirementDialog.element = DialogUtils.showInfoBottomSheet(account.mContext!!,"Emeklilik Tarihiniz: "+retirementDate.element?.toShortStringTextDate())
        }
        }catch (ex:Exception){}
    }

    override fun onNothingSelected() {

    }
}
