/*
 * Binds one selectable reason card. Unselected cards get the R.color.AheDarkGray shadow, an
 * unchecked box and 0.5 title alpha; selected ones get the R.color.ActiveBlueCardShadowColor
 * shadow, a checked box and 0.8 alpha. A tap hands the card's ReasonModel to the listener, and the
 * click listener is replaced on every bind, so a reused holder reports its current item.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.models.CrmCase.ReasonModel
import com.zenvano.mobilsube.databinding.ListItemReasonSelectBinding

class LeaveRequestReasonViewHolder(val binding: ListItemReasonSelectBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setData(reasonModel: ReasonModel, listener: LeaveReasonListener) {
        if (reasonModel.isSelected.not()) {
            binding.listItemShadow.setShadowColor(ContextCompat.getColor(binding.root.context, R.color.AheDarkGray))
            binding.listItemCheck.isChecked = false
            binding.listItemTitle.alpha = 0.5f
        } else {
            binding.listItemShadow.setShadowColor(ContextCompat.getColor(binding.root.context, R.color.ActiveBlueCardShadowColor))
            binding.listItemCheck.isChecked = true
            binding.listItemTitle.alpha = 0.8f
        }
        binding.listItemTitle.text = reasonModel.value
        binding.root.setOnClickListener {
            listener.clickedCard(reasonModel)
        }
    }

}
