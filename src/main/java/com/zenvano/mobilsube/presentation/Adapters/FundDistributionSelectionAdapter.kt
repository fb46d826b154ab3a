/*
 * Shows fund distribution options as cards, of which at most one can be selected, tracked by an
 * adapter-wide index. Tapping a row or its checkbox redraws the old and new selected rows and
 * records the new index. It then reports the chosen model to the listener, if one is set. Each
 * bind sets the checkbox state and shadow color from that index, so the visuals follow
 * selectedPosition rather than the checkbox's own toggling.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ListItemFundDistributionSelectionBinding
import com.zenvano.mobilsube.domain.model.FundDistributionModel
import com.bumptech.glide.Glide

class FundDistributionSelectionAdapter(
    val list: List<FundDistributionModel>
) : RecyclerView.Adapter<FundDistributionSelectionAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet. No row matches it, so every row binds unchecked.
     */
    var selectedPosition = -1

    interface FundDistributionSelectListener {
        fun onSelect(model: FundDistributionModel)
    }

    var mFundDistributionSelectListenerListener: FundDistributionSelectListener? = null

    fun setFundDistributionSelectListener(fundDistributionSelectListenerListener: FundDistributionSelectListener) {
        this.mFundDistributionSelectListenerListener = fundDistributionSelectListenerListener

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

            // The notify calls only schedule rebinds, so selectedPosition is already updated when
            // they run. For example, with row 2 selected, tapping row 5 redraws rows 2 and 5, and
            // then row 2 binds unchecked and row 5 checked. Tapping the selected row again still
            // calls onSelect.
            val action = {
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
                mFundDistributionSelectListenerListener?.onSelect(list[position])
            }

            // Both listeners are replaced on every bind, so the lambda captures the position this
            // holder currently shows.
            itemView.setOnClickListener { action() }
            checkBox.setOnClickListener { action() }

            // The checkbox is set here on every bind, which overrides any toggle the click itself
            // made.
            if (selectedPosition == position) {
                checkBox.isChecked = true
                shadowView.setShadowColor(Color.parseColor("#0066b3"))
            } else {
                checkBox.isChecked = false
                // Unselected cards use the same color string with an added alpha prefix, which
                // gives a fainter shadow.
                shadowView.setShadowColor(Color.parseColor("#330066b3"))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ListItemFundDistributionSelectionBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setData(position)
    }

}
