/*
 * Lists suggested products with their name and description and forwards taps to a listener. Each
 * row has two actions, both passing that row's product model: the product button calls
 * onlineSaleClicked and the info icon calls infoBtnClicked. The product list is read-only here and
 * sets the item count.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.OnlineSaleProductModel
import com.zenvano.mobilsube.Interfaces.SuggestProductListener
import com.zenvano.mobilsube.databinding.ItemSuggestProductBinding

class SuggestProductsAdapter(
    private val products: List<OnlineSaleProductModel>,
    private val suggestProductListener: SuggestProductListener
) :
    RecyclerView.Adapter<SuggestProductsAdapter.SuggestProductsViewHolder>() {

    inner class SuggestProductsViewHolder(private val binding: ItemSuggestProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setView(item: OnlineSaleProductModel) {
            binding.tvOsProduct.text = item.productName
            binding.tvProdDescription.text = item.description
            // Listeners are replaced on each bind, so a recycled row always reports its current
            // item.
            binding.btnOsProduct.setOnClickListener {
                suggestProductListener.onlineSaleClicked(item)
            }
            binding.ivInfoButton.setOnClickListener {
                suggestProductListener.infoBtnClicked(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestProductsViewHolder {
        val binding = ItemSuggestProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestProductsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestProductsViewHolder, position: Int) {
        holder.setView(products[position])
    }

    override fun getItemCount(): Int = products.size
}
