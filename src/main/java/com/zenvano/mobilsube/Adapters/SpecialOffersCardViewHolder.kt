/*
 * Fills a special-offer card from an OfferedProduct and wires its two touch targets. setData
 * colours the left strip by product type and sets the title and description. clicked, called after
 * setData, attaches the expand toggle and the sale button, which reports the product to the
 * listener. isExpanded belongs to the holder and is not reset when the holder is rebound to
 * another product.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.response.OfferedProduct
import com.zenvano.mobilsube.Enums.ProductType
import com.zenvano.mobilsube.Interfaces.SpecialOffersListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemSpecialOffersCardBinding

class SpecialOffersCardViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ListItemSpecialOffersCardBinding.bind(view)

    private var isExpanded = false

    fun setData(
        product: OfferedProduct
    ) = with(binding) {
        // A productType equal to ProductType.BES.value selects c84ffff, and every other value,
        // null included, selects cff4081.
        listItemSpecialCardLeftColor.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                if (product.productType == ProductType.BES.value) R.color.c84ffff else R.color.cff4081
            )
        )
        listItemSpecialProductTitle.text = product.productName
        listItemSpecialExpandableContent.text = product.productDescription

    }

    fun clicked(model: OfferedProduct, listener: SpecialOffersListener) {
        binding.listItemSpecialExpandableBaseClickable.setOnClickListener {
            expandCollapStatu()
        }
        binding.listItemSpecialSaleBtn.setOnClickListener {
            listener.interested(model)
        }

    }

    /**
     * Each tap flips isExpanded and alternates between an animated expand and an animated
     * collapse, turning the arrow to 180 or 0 degrees to match.
     */
    private fun expandCollapStatu() {
        if (isExpanded) {
            isExpanded = false
            binding.listItemSpecialExpandableLayout.expand(true)
            binding.listItemSpecialExpandableArrow.animate().rotation(180f).start()
        } else {
            isExpanded = true
            binding.listItemSpecialExpandableLayout.collapse(true)
            binding.listItemSpecialExpandableArrow.animate().rotation(0f).start()
        }
    }

}
