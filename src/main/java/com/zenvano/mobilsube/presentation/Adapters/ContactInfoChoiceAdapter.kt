/*
 * Builds a mixed list of section titles and selectable pension or insurance products, choosing
 * each row's layout from the item's ProductOneListTypeEnum value. getItemViewType returns that
 * value, onCreateViewHolder maps it to a title holder or a product holder, and onBindViewHolder
 * fills the holder. For products, it also wires the click callback with the row's position. The
 * list is fixed for the adapter's life, and clicked receives only the position.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.domain.model.ProductOneListModel

class ContactInfoChoiceAdapter(val list: List<ProductOneListModel>,val clicked: (position: Int) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        if (viewType == ProductOneListTypeEnum.Title.value){
            holder = ContactInfoChoiceInnerTitleAdapter(
                LayoutInflater.from(parent.context).inflate(R.layout.item_contact_choice_inner_title, parent, false))
        }
        else if (viewType == ProductOneListTypeEnum.Insurance.value || viewType == ProductOneListTypeEnum.Pension.value){
            holder = ContactInfoChoiceInnerPensionAdapter(
                LayoutInflater.from(parent.context).inflate(R.layout.item_contact_choice_inner,parent, false))
        }
        else{
            holder = ContactInfoChoiceInnerPensionAdapter(
                LayoutInflater.from(parent.context).inflate(R.layout.item_temp,parent, false))
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list[position].type.value == ProductOneListTypeEnum.Title.value){
            (holder as ContactInfoChoiceInnerTitleAdapter).setData(list[position].title ?: "")
        }
        else if (list[position].type.value == ProductOneListTypeEnum.Pension.value){
            (holder as ContactInfoChoiceInnerPensionAdapter).setData(list[position].product?.pension?.coverName ?: "", list[position].product?.pension?.policyNo ?: "", list[position].type)
            // Runs again on every bind, so a recycled row's listener reports its new position
            // rather than the one it was first bound to.
            holder.clicked(position, clicked )
        }
        else if (list[position].type.value == ProductOneListTypeEnum.Insurance.value){
            // The cast throws if insurance is null or not a Hayat. The name falls back from a
            // non-empty tarifeIsmi to productCategoryDesc and then to "". The number reads
            // grp/pol, so grp 12 and pol 345 give "12/345".
            val insurance = list[position].product?.insurance as Hayat
            (holder as ContactInfoChoiceInnerPensionAdapter).setData(
                insurance.grupHayatSozlesmesi?.tarifeIsmi?.takeIf { it.isNotEmpty() } ?: insurance.productCategoryDesc ?: "",
                "${insurance.grp}/${insurance.pol}", list[position].type)
            holder.clicked(position, clicked )
        }
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type.value
    }

}
