/*
 * Binds a section title row and hides its divider line when the row is first, so no line appears
 * above the top title.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.ItemSpecialOffersTitleBinding

class SpecialOffersTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemSpecialOffersTitleBinding.bind(view)

    fun setTitle(title: String, isFirstItem: Boolean) {
        binding.itemSpecialOfferLine.visibility = if (isFirstItem) View.GONE else View.VISIBLE
        binding.itemSpecialOfferTitle.text = title
    }
}
