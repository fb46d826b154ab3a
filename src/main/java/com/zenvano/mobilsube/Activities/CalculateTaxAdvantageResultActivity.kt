/*
 * Shows a tax advantage calculation result that arrives as a JSON string extra. onCreate parses it
 * with Gson into ctaResponseObj and then picks a layout by orientation. In landscape, it adds a
 * yearly totals row for users who are not self-employed and shows all rows in a TableCTAResult. In
 * portrait, it sets up the toolbar and setResult binds the list to a CTAResultAdapter. Both paths
 * read year and ctaResponseObj, so these must be set first.
 */
package com.zenvano.mobilsube.Activities

import android.content.res.Configuration
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantage
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageResponse
import com.zenvano.mobilsube.databinding.ActivityCalculateTaxAdvantageResultBinding
import com.zenvano.mobilsube.presentation.Adapters.CTAResultAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.TableCTAResult
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

class CalculateTaxAdvantageResultActivity : BaseActivity() {
    private lateinit var binding: ActivityCalculateTaxAdvantageResultBinding
    /**
     * Records which orientation branch onCreate took and stays null until then.
     */
    var isLandScaped: Boolean? = null
    var year: Int? = null
    /**
     * Starts as an empty response, so a missing or empty extra keeps these default fields.
     */
    var ctaResponseObj:CalculateTaxAdvantageResponse = CalculateTaxAdvantageResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculateTaxAdvantageResultBinding.inflate(layoutInflater)
        val intent = intent
        val responseObj = intent?.getStringExtra("ctaRespObj")
        setBindingContentView(binding.root)

        changeStatusBarColor(R.color.cffffff)

        responseObj?.let {
            if(it.isNotEmpty())
            {
                ctaResponseObj = Gson().fromJson(it,CalculateTaxAdvantageResponse::class.java)
            }
        }

        // The current year comes from a Turkish-locale calendar and is passed to both the table
        // and the adapter.
        year = Calendar.getInstance(Locale("tr","TR")).get(Calendar.YEAR)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val taxAdvantagelist = ctaResponseObj!!.taxAdvantageList
            // serbestCalisan must be present in the response, or this !! throws.
            val serbestCalisan = ctaResponseObj!!.serbestCalisan!!

            // Self-employed results, or a response with no list, get no totals row.
            if (!serbestCalisan && taxAdvantagelist != null) {
                // Month 13 holds the yearly totals row
                val taxAdvantage = TaxAdvantage()
                taxAdvantage.agvPrimli = ctaResponseObj!!.agvPrimliToplam
                taxAdvantage.agvPrimsiz = ctaResponseObj!!.agvPrimsizToplam
                taxAdvantage.ay = 13.toDouble()
                taxAdvantage.vergiAvantaji = ctaResponseObj!!.vergiAvantajiToplam
                taxAdvantage.kvmDusulen = ctaResponseObj!!.matrahtanDusulenToplam
                // The kvm fields are copied from the month-12 row, not summed. The list must hold
                // an entry with ay == 12, or get(0) throws.
                taxAdvantage.kvmPrimli =
                    ctaResponseObj!!.taxAdvantageList!!.filter {  it.ay == 12.toDouble() }.get(0).kvmPrimli
                taxAdvantage.kvmPrimsiz = ctaResponseObj!!.taxAdvantageList!!.filter {  it.ay == 12.toDouble() }.get(0).kvmPrimsiz
                // Premium and salary are summed over all rows and skip nulls. For example,
                // premiums of 100, 200 and null give 300.
                taxAdvantage.premium = ctaResponseObj!!.taxAdvantageList!!.filter {  it.premium != null }.sumOf {  it.premium!!}
                taxAdvantage.salary = ctaResponseObj!!.taxAdvantageList!!.filter {  it.salary != null }.sumOf {  it.salary!!}

                // The row is added to the parsed list itself, so the table gets the month rows
                // followed by the totals row.
                taxAdvantagelist.add(taxAdvantage)

            }
            val resultTable = TableCTAResult(this,taxAdvantagelist,ctaResponseObj!!.serbestCalisan!!,year!!).apply {
                this.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            // With view binding, this container is nullable, and ?. skips adding the table when
            // the current layout lacks it.
            binding.ctaResultTableLayout?.addView(resultTable)
            isLandScaped = true
        } else {
            isLandScaped = false
            setupToolbar("Vergi Avantajı Hesaplama",ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
            setResult()
        }
    }
    /**
     * Binds the portrait list. year must already be set, which onCreate does before calling this.
     */
    fun setResult() {
        binding.rvCtaresult?.layoutManager = LinearLayoutManager(this)
        binding.rvCtaresult?.adapter = CTAResultAdapter(
                ctaResponseObj.serbestCalisan!!,
                ctaResponseObj.taxAdvantageList,
                year!!
            )
    }

    override fun initView() {
    }
}
