/*
 * Lists suggested online-sale products, each showing its name and description with a sale button
 * and an info button. Both buttons pass the bound OnlineSaleProductModel to the
 * SuggestProductListener given to the adapter.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.SuggestProductListener
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.databinding.ItemSuggestProductBinding

class SuggestProductsAdapter(
    private val products: List<OnlineSaleProductModel>,
    private val suggestProductListener: SuggestProductListener

):RecyclerView.Adapter <SuggestProductsAdapter.SuggestProductsViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestProductsViewHolder {
        val binding =
            ItemSuggestProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestProductsViewHolder(binding)
    }
    override fun onBindViewHolder(holder: SuggestProductsViewHolder, position: Int) {
        val currentItem=products[position]
        holder.setView(currentItem)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Declared inner so it can call the adapter's listener without keeping its own reference.
     */
    inner class SuggestProductsViewHolder(
        private val binding: ItemSuggestProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setView(item: OnlineSaleProductModel){
            binding.tvOsProduct.text = item.productName
            binding.tvProdDescription.text = item.description

            // Handlers are replaced on every bind, so a recycled row passes the item it currently
            // displays rather than an earlier one.
            binding.btnOsProduct.setOnClickListener {
                suggestProductListener.onlineSaleClicked(item)
            }

            binding.ivInfoButton.setOnClickListener {
                suggestProductListener.infoBtnClicked(item)
            }

        }
    }

}
