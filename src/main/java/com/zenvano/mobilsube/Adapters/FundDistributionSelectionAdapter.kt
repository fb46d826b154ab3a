/*
 * Shows fund distribution options as a single-choice list. Each row loads its image with Glide and
 * shows its title and content. Tapping either the row or its checkbox runs the same handler. That
 * handler redraws the previously selected row and the tapped row, stores the new index in
 * selectedPosition and passes the chosen model to the listener. The listener is only told about
 * taps made after it has been set.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Model.FundDistributionModel
import com.zenvano.mobilsube.databinding.ListItemFundDistributionSelectionBinding
import com.bumptech.glide.Glide

class FundDistributionSelectionAdapter(val list: List<FundDistributionModel>) :
    RecyclerView.Adapter<FundDistributionSelectionAdapter.ViewHolder>() {

    /**
     * A value of -1 means nothing is selected yet. Rows compare their own position against this on
     * every bind to decide their checked state.
     */
    var selectedPosition = -1
    var mFundDistributionSelectListenerListener: FundDistributionSelectListener? = null

    fun setFundDistributionSelectListener(fundDistributionSelectListenerListener: FundDistributionSelectListener) {
        mFundDistributionSelectListenerListener = fundDistributionSelectListenerListener
    }

    inner class ViewHolder(view: ListItemFundDistributionSelectionBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val shadowView = view.svFundDistSelection
        private val checkBox = view.cbFundDistSelection
        private val imageView = view.ivFundDistSelection
        private val title = view.tvTitleFundDistSelection
        private val descripton = view.tvDescriptionFundDistSelection

        fun setData(position: Int) {

            Glide
                .with(itemView)
                .load(list[position].image)
                .centerCrop()
                .into(imageView)

            title.text = list[position].title
            descripton.text = list[position].content

            // The old index is notified before it is overwritten, so both the old and new rows are
            // redrawn. For example, with row 2 selected, tapping row 5 redraws rows 2 and 5, and
            // only row 5 binds as checked. The position is captured when the row is bound.
            val clickFun = {
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
                mFundDistributionSelectListenerListener?.onSelect(list[position])
            }
            itemView.setOnClickListener {
                clickFun()
            }

            // The click toggles the box itself, but the rebind below resets isChecked from
            // selectedPosition, so tapping an already selected box leaves it checked.
            checkBox.setOnClickListener {
                clickFun()
            }

            // Checked state and shadow color are set on every bind, so a recycled holder does not
            // keep another row's selection.
            if (selectedPosition == position) {
                checkBox.isChecked = true
                shadowView.setShadowColor(Color.parseColor("#0066b3"))
            } else {
                checkBox.isChecked = false
                shadowView.setShadowColor(Color.parseColor("#330066b3"))
            }
        }
    }

    interface FundDistributionSelectListener {
        fun onSelect(fundDistributionModel: FundDistributionModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ListItemFundDistributionSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(holder)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
