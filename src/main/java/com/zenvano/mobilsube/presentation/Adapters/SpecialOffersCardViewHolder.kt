/*
 * Binds one OfferedProduct to an offer card with a colored side strip, the product name and an
 * expandable description. setData fills the views, and clicked wires up the expand toggle and the
 * sale button. isExpanded belongs to the holder and is not reset by setData.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.SpecialOffersListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.Main.OfferedProduct
import com.zenvano.mobilsube.databinding.ListItemSpecialOffersCardBinding

class SpecialOffersCardViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ListItemSpecialOffersCardBinding.bind(view)
    private var isExpanded: Boolean = false


    fun setData(product: OfferedProduct) {
        // Products whose productType equals ProductType.BES.value get the c84ffff strip, and every
        // other value gets cff4081.
        binding.listItemSpecialCardLeftColor.setBackgroundColor(
            ContextCompat.getColor(
                view.context, if (product.productType == ProductType.BES.value) {
                    R.color.c84ffff
                } else {
                    R.color.cff4081
                }
            )
        )
        binding.listItemSpecialProductTitle.text = product.productName
        binding.listItemSpecialExpandableContent.text = product.productDescription
    }

    fun clicked(model: OfferedProduct, listener: SpecialOffersListener) {
        // Listeners are set again on each bind, so a recycled holder reports the product it
        // currently shows rather than an earlier one.
        binding.listItemSpecialExpandableBaseClickable.setOnClickListener {
            expandCollapStatu()
        }
        binding.listItemSpecialSaleBtn.setOnClickListener {
            listener.interested(model)
        }
    }

    /**
     * Flips isExpanded and animates the arrow. Each branch has its own rotation target, so
     * repeated taps alternate between the two states.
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
