/*
 * Lists the products linked to one card inside a card row of ProfileCreditCardAdapter, with a
 * label and a type text per product. A null list becomes an empty one at construction, so the
 * count starts at 0. Each row shows the title-cased plan name with an identifier, plus a fixed
 * type label chosen by isInsurance.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.databinding.ListItemProfileCreditCardProductBinding

class ProfileCreditCardProductAdapter(dataList: List<ProductGeneralProfileData>?) :
    RecyclerView.Adapter<ProfileCreditCardProductAdapter.ViewHolder>()  {

    var dataList: List<ProductGeneralProfileData>? = dataList ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemProfileCreditCardProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false
            )
        )
    }

    override fun getItemCount() = dataList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(view: ListItemProfileCreditCardProductBinding) : RecyclerView.ViewHolder(view.root) {

        private val label = view.tvItemProfileCcProduct
        private val typeText = view.tvItemProfileCcProductType

        /**
         * Reads the item from the adapter's list by position. Insurance products are labelled with
         * grp and pol joined by a slash and get the premium label; others use policyNumberDesc and
         * get the contribution label.
         */
        fun setData(position: Int) {
            val data = dataList!![position]
            if(data.isInsurance()) {
                label.text =
                    "${data.planName?.getTitleCase()} - ${data.grp}/${data.pol} "
                typeText.text = "Düzenli prim ödemesi"
            }else{
                label.text =
                    "${data.planName?.getTitleCase()} - ${data.policyNumberDesc} "
                typeText.text = "Düzenli katkı"
            }
        }
    }
}
