/*
 * Lists the products attached to one card inside a row of ProfileCreditCardAdapter. A null list is
 * swapped for an empty one in init, so getItemCount returns 0 for a card without products. Each
 * holder reads its item from the adapter's dataList by position and writes a label and a
 * payment-type line.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.databinding.ListItemProfileCreditCardProductBinding

class ProfileCreditCardProductAdapter(
    var dataList: List<ProductGeneralProfileData>?
) : RecyclerView.Adapter<ProfileCreditCardProductAdapter.ViewHolder>() {

    init {
        if (dataList == null) {
            dataList = mutableListOf()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ListItemProfileCreditCardProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setData(position)

    }

    inner class ViewHolder(view: ListItemProfileCreditCardProductBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val label = view.tvItemProfileCcProduct
        private val typeText = view.tvItemProfileCcProductType

        fun setData(position: Int) {
            val data = dataList!![position]
            // Insurance products show the plan name with grp/pol; all others show the plan name
            // with policyNumberDesc. Each branch also sets its own fixed type text.
            if (data.isInsurance()) {
                label.text =
                    "${data.planName?.getTitleCase()} - ${data.grp}/${data.pol} "
                typeText.text = "Düzenli prim ödemesi"
            } else {
                label.text =
                    "${data.planName?.getTitleCase()} - ${data.policyNumberDesc} "
                typeText.text = "Düzenli katkı"
            }
        }
    }
}
