/*
 * Handles taps on the two-line wealth projection chart. It highlights both lines at the tapped x
 * and fills the optimist and medium labels from the projection entry whose age matches. It also
 * shows a year computed from the customer's birth year plus that x. The Ref.ObjectRef holders let
 * this listener share the retirement x, the currently open dialog and the retirement date with
 * whoever creates it. When the tapped x equals the retirement x, an info bottom sheet with the
 * retirement date opens.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.app.Dialog
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WealthProjectionChartListener(
    val values: ArrayList<Entry>,
    val values2: ArrayList<Entry>,
    val account: OverviewAccount,
    val mDataList: List<WealthProjection>, val retirementValue: Ref.ObjectRef<Float>, val retirementDialog: Ref.ObjectRef<Dialog?>, val retirementDate: Ref.ObjectRef<Date?>
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val highlights: MutableList<Highlight> = ArrayList<Highlight>()
        try {
            // If either series has no entry at the tapped x, the !! below throws and the catch
            // silently ends the whole handler, so no labels change.
            val e1: Entry? = values.find { it.x == h?.x }
            val e2: Entry? = values2.find { it.x == h?.x }
            val highlight1 = Highlight(h!!.x, e1!!.y, 0)
            highlight1.dataIndex = 0

            val highlight2 = Highlight(h!!.x, e2!!.y, 1)
            highlight2.dataIndex = 0

            highlights.add(highlight1)

            highlights.add( highlight2)

            account.binding.projectionAccountChart.highlightValues(highlights.toTypedArray<Highlight>())
            // Matches by age, truncating x to Int, so x 45.0 selects the entry with age 45. If
            // none matches, the money labels keep their previous text.
            val selectAge = mDataList.find {
                it.age==e!!.x.toInt()
            }
            selectAge?.let {   account.binding.tvAccOptimistValue.setMoneyText(it.totalSavingOptimist?:0.0)
                account.binding.tvAccMediumValue.setMoneyText(it.totalSavingPessimist?:0.0)}

            // The birth date comes from the app-wide main page response. For example, birth year
            // 1980 with x 45 gives 2025. Without a birth date the year label is cleared to an
            // empty string.
            val date= MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()
            val yearText=date?.let {
                val cal = Calendar.getInstance(
                    Locale("tr", "TR")
                )
                cal.time=it
                (cal.get(Calendar.YEAR)+h.x.toInt()).toString()
            }
            account.binding.tvProjYear.text=yearText?:""
            // This is an exact float comparison against the value held in the shared reference.
            if(h.x==retirementValue.element){
                // Keeps one sheet at a time: a still-showing dialog blocks a new one, and each new
                // dialog replaces the old one in the shared reference.
                if (retirementDialog.element != null  && retirementDialog.element!!.isShowing) return
                retirementDialog.element = DialogUtils.showInfoBottomSheet(account.mContext!!,"Emeklilik Tarihiniz: "+retirementDate.element?.toShortStringTextDate())
            }
        }catch (ex:Exception){}
    }

    override fun onNothingSelected() {

    }
}
