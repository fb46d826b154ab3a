/*
 * Lists companies, each given as a list of funds, with an expandable panel per company that nests
 * a BEFASFundSelectAdapter over that company's funds. A tap on a company header records it as
 * selectedPosition and toggles its panel. If a different row was selected before, that row is
 * rebound through notifyItemChanged, so setData can collapse it and move previousSelectedPosition
 * on. The click listener must be set with setOnItemClickListener before any view holder is
 * created. A list with one company always shows its panel open.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.databinding.ListItemBefasCompaniesBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView

class BefasCompanyAdapter (var dataList: List<List<BesFundModel>>?): RecyclerView.Adapter<BefasCompanyAdapter.ViewHolder>() {

    interface onCompanyItemClickListener{
        fun onItemClick(position: Int)
        fun checkAheFunds(position: Int)
    }

    /**
     * Declared lateinit, so creating a view holder before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mlistener: onCompanyItemClickListener

    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Holds the panel state of the tapped row as it was just before the tap toggled it.
     */
    var isItemExpanded = false
    var previousSelectedPosition = RecyclerView.NO_POSITION
    /**
     * True when the last tap opened a panel and false when it closed one; setData uses it to
     * decide which row shows open.
     */
    var changePrevious = false
    fun setOnItemClickListener(listener: onCompanyItemClickListener){
        mlistener = listener
    }

    inner class ViewHolder(view: ListItemBefasCompaniesBinding, listener: onCompanyItemClickListener) : RecyclerView.ViewHolder(view.root){
        val companyNameTV: TextView? = view.tvBefasFundsCompanyName
        val fundsRecyclerView: RecyclerView = view.rvBefasCompanyFunds
        private val shadowView: ShadowView = view.svBefasFundCompanyName
        private val expandableLayout:ExpandableLayout = view.elBefasFundsCompany
        private val arrow:ImageView = view.ivArrowBefasFundsCompany
        private val itemBackground: LinearLayout = view.itemBackground
        val lis: onCompanyItemClickListener = listener

        init {
            view.clBefasFundsCompanies.setOnClickListener {
                // checkAheFunds is told of the tap before any selection state changes.
                lis.checkAheFunds(position)

                selectedPosition = position
                isItemExpanded = expandableLayout.isExpanded

                // Example: with row 0 open, tapping row 2 rebinds row 0, while tapping row 0 again
                // only toggles it. On the first tap previousSelectedPosition is simply set to the
                // tapped row.
                if (previousSelectedPosition != position && previousSelectedPosition != RecyclerView.NO_POSITION) { notifyItemChanged(previousSelectedPosition)
                } else {previousSelectedPosition = position}

                if (expandableLayout.isExpanded){
                    changePrevious = false
                    shadowView.setShadowColor(Color.parseColor("#330066b3"))
                    expandableLayout.collapse()
                    arrow.animate().rotation(0F).start()
                    itemBackground.setBackgroundResource(R.drawable.bg_white)

                }
                else{
                    changePrevious = true
                    expandableLayout.expand()
                    arrow.animate().rotation(180F).start()
                    shadowView.setShadowColor(0)
                    itemBackground.setBackgroundResource(R.drawable.befas_fake_sadow)


                }


            }
        }

        fun setData(besFundModel: List<BesFundModel>,position: Int){
            companyNameTV.apply {
                // The company name is read from the first fund, so each inner list must be
                // non-empty.
                this?.text = besFundModel[0].companyName
            }
            // Each bind makes a new nested adapter with the default buttonCheck of 1, so the ratio
            // buttons always show here.
            fundsRecyclerView.adapter = BEFASFundSelectAdapter(besFundModel)
            // A recycled view keeps the previous row's state, so it is set from the current selection.
            val showExpanded = position == selectedPosition && changePrevious
            // Skipped when there is a single company, which is kept open further down.
            if (showExpanded != expandableLayout.isExpanded && dataList?.size != 1) {
                if (showExpanded) {
                    expandableLayout.expand()
                    arrow.animate().rotation(180F).start()
                    shadowView.setShadowColor(0)
                    itemBackground.setBackgroundResource(R.drawable.befas_fake_sadow)
                } else {
                    shadowView.setShadowColor(Color.parseColor("#330066b3"))
                    expandableLayout.collapse()
                    arrow.animate().rotation(0F).start()
                    itemBackground.setBackgroundResource(R.drawable.bg_white)
                }
            }
            // Continuing the example: rebinding row 0 after row 2 was opened collapses row 0
            // above, since showExpanded is false. Then, because 0 < 2, onItemClick(2) fires and
            // previousSelectedPosition becomes 2. Moving from a higher row to a lower one does not
            // call onItemClick.
            if (position == previousSelectedPosition && previousSelectedPosition != RecyclerView.NO_POSITION) {
                if (changePrevious && expandableLayout.isExpanded){
                    shadowView.setShadowColor(Color.parseColor("#330066b3"))
                    expandableLayout.collapse()
                    itemBackground.setBackgroundResource(R.drawable.bg_white)
                    arrow.animate().rotation(0F).start()
                }
                    if(previousSelectedPosition<selectedPosition)
                        lis.onItemClick(selectedPosition)
                    previousSelectedPosition = selectedPosition}

            // With one company the panel is forced open on every bind, whatever was tapped.
            if (dataList?.size!! == 1){
                expandableLayout.expand()
                itemBackground.setBackgroundResource(R.drawable.befas_fake_sadow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBefasCompaniesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener = mlistener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList?.get(position)
        if (data != null) {
            holder.setData(data,position)
        }
    }

    /**
     * dataList must be non-null whenever the RecyclerView asks for the count, since the non-null
     * assertion throws on null.
     */
    override fun getItemCount() = dataList!!.size
}
