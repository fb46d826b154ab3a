/*
 * Renders monthly amount entry as rows that each hold two labelled money fields for consecutive
 * months. onBindViewHolder passes the row position to ViewHolder.setData. setData labels both
 * fields from dataList, fills them from matching entries in amountList, and attaches new
 * TextWatchers. When the user edits a focused field, its watcher reformats the text and reports
 * the value to textChangeListener as a TaxAdvantageAmount tagged with the month. amountList is
 * read only while binding; these callbacks do not update it.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.data.dto.commonModels.LifeTaxAmount
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageAmount
import com.zenvano.mobilsube.data.dto.enums.CalcTaxAdvMonthlyType
import com.zenvano.mobilsube.databinding.ListItemCtaMonthlyBinding

/**
 * type decides whether an edit is reported as premium or salary; it is read at the moment of each
 * edit, so changing it also affects rows already bound.
 */
class CalcTaxAdvMonthlyAdapter(
    var type: CalcTaxAdvMonthlyType,
    var dataList: Map<Int, String>,
    var amountList: ArrayList<LifeTaxAmount>?
) :
    RecyclerView.Adapter<CalcTaxAdvMonthlyAdapter.ViewHolder>() {

    /**
     * Gets one callback per edit of a focused field; when null, edits are still reformatted but
     * reported nowhere.
     */
    var textChangeListener: TextChangeListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemCtaMonthlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Each row shows two months
    override fun getItemCount(): Int {
        // Integer division drops a trailing odd month: 13 entries give 6 rows, so month 13 never
        // appears.
        return dataList.size / 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.setData(position)
    }

    interface TextChangeListener {
        fun onTextChanged(option: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType)
    }

    inner class ViewHolder(view: ListItemCtaMonthlyBinding) : RecyclerView.ViewHolder(view.root) {

        private val labelFirst = view.txCtaFirstMonthlyLabel
        private val labelSecond = view.txCtaSecondMonthlyLabel
        val et_frst = view.etCtaFirstMonthly
        val et_second = view.etCtaSecondMonthly
        /**
         * Remember the watchers this holder attached, because recycled holders are bound again and
         * setData must detach the old watchers first.
         */
        private var firstWatcher: TextWatcher? = null
        private var secondWatcher: TextWatcher? = null

        fun setData(position: Int) {

            // Months are keyed from 1; row n holds months 2n-1 and 2n
            val pos = position + 1
            // For position 0, pos is 1 and keys 1 and 2 are read; for position 5, keys 11 and 12.
            val firstMonthName = dataList[(pos * 2) - 1]
            val secondMonthName = dataList[pos * 2]

            firstMonthName?.let {labelFirst.text = it}
            secondMonthName?.let { labelSecond.text = it}

            // Without this, a recycled holder would keep watchers that captured its previous row's
            // pos and would also report edits under those months.
            firstWatcher?.let { et_frst.removeTextChangedListener(it) }
            secondWatcher?.let { et_second.removeTextChangedListener(it) }
            // Clearing both fields stops a recycled holder from showing the previous row's amounts
            // when no saved amount matches.
            et_frst.setText("")
            et_second.setText("")

            amountList?.let { data ->
                if(data.isNotEmpty()){
                    // If amountList has duplicates for a month, only the first entry is used; a
                    // null amount leaves the field empty.
                    val filterFirst = data.filter { it.month == pos * 2 - 1 }
                    if(filterFirst.isNotEmpty()){
                        et_frst.setText(filterFirst[0].amount?.toMoneyFormatterWithoutCurrenyforET())
                    }
                    val filterSecond = data.filter { it.month == pos * 2 }
                    if(filterSecond.isNotEmpty()){
                        et_second.setText(filterSecond[0].amount?.toMoneyFormatterWithoutCurrenyforET())
                    }


                }
            }


            et_frst.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    // Text changes made while the field has no focus are ignored, so they never
                    // reach the listener.
                    if (et_frst.isFocused) {
                        // Detach while reformatting so setText does not re-trigger this watcher
                        et_frst.removeTextChangedListener(this)
                        // Empty text counts as 0.0, so clearing the field reports zero; zero or
                        // negative values are reported without reformatting the typed text.
                        var str = 0.0
                        if(s.toString().isNotEmpty())
                            str = s.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                        if (str > 0.0) {
                            val transAmount = str.toMoneyFormatterWithoutCurrenyforET()
                            et_frst.setText(transAmount)
                            // Rewriting the text resets the cursor, so it is moved to the end and
                            // typing can continue.
                            et_frst.setSelection(et_frst.text.length)
                        }
                        val option = TaxAdvantageAmount()
                        if (type == CalcTaxAdvMonthlyType.Premium)
                            option.premium = str
                        else
                            option.salary = str
                        // The first field is always the odd month of the pair, e.g. position 2
                        // gives pos 3 and month 5.
                        option.month = (pos * 2) - 1
                        textChangeListener?.onTextChanged(option,type)
                        et_frst.addTextChangedListener(this)
                    }
                }
            }.also { firstWatcher = it })

            // Mirrors the first watcher for the even month of the pair, e.g. position 2 reports
            // month 6.
            et_second.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable?) {
                    if (et_second.isFocused) {
                        // Detach while reformatting so setText does not re-trigger this watcher
                        et_second.removeTextChangedListener(this)
                        var str = 0.0
                        if(s.toString().isNotEmpty())
                            str = s.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                        if (str > 0.0) {
                            val transAmount = str.toMoneyFormatterWithoutCurrenyforET()
                            et_second.setText(transAmount)
                            et_second.setSelection(et_second.text.length)
                        }
                        val option = TaxAdvantageAmount()
                        if (type == CalcTaxAdvMonthlyType.Premium)
                            option.premium = str
                        else
                            option.salary = str
                        option.month = (pos * 2)
                        textChangeListener?.onTextChanged(option,type)
                        et_second.addTextChangedListener(this)
                    }
                }
            }.also { secondWatcher = it })
        }
    }
}
