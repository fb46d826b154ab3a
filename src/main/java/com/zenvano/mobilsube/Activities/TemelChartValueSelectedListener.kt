/*
 * Logs the tapped chart entry. The truncated x value indexes the year label; a stacked bar logs
 * three values and any other entry logs its y total.
 */
package com.zenvano.mobilsube.Activities

import android.util.Log

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.util.ArrayList

class TemelChartValueSelectedListener(val labels:  ArrayList<String>) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.let {
            // labels must cover every x index, or this lookup throws.
            val label = labels[it.x.toInt()]
            // The BarEntry must carry at least three stacked yVals.
            if(it is BarEntry)
                Log.d("Chart Value Selected","Yıl: ${label}\nKatkı Payınız: ${it.yVals[0]}\nDevlet Katkınız: ${it.yVals[1]}\nToplam Getiriniz: ${it.yVals[2]}")
            else
                Log.d("Chart Value Selected","Toplam Birikiminiz: ${it.y}")

        }
    }

    override fun onNothingSelected() {
    }
}
