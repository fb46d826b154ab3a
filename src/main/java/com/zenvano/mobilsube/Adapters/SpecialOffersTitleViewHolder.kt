/*
 * Binds a section title and hides the divider line for the first row, so only later titles show a
 * separator.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ItemSpecialOffersTitleBinding

class SpecialOffersTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemSpecialOffersTitleBinding.bind(view)

    fun setTitle(title: String, isFirstItem: Boolean) = with(binding) {
        itemSpecialOfferLine.visibility = if (isFirstItem) View.GONE else View.VISIBLE
        itemSpecialOfferTitle.text = title

    }
}
