/*
 * Shows contract chips from a map keyed by integer, one row per entry. Each chip shows the entry's
 * policy number, or blank text when textIsVisible is false. A click forwards the map key and the
 * model to the registered listener.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ListItemSelectedContractBinding

class SelectedContractAdapter(mDataList : HashMap<Int,BesModel>?) : RecyclerView.Adapter<SelectedContractAdapter.ViewHolder>() {

    /**
     * A null constructor argument becomes an empty map, so the list starts with no rows.
     */
    var mDataList: HashMap<Int,BesModel>? = mDataList ?: hashMapOf()
    /**
     * Read at bind time, so a change shows only on rows that are bound again.
     */
    var textIsVisible = true

    private var onChipClickListener : OnChipClickListener? = null

    fun setOnChipClickListener( onChipClickListener:OnChipClickListener){
        this.onChipClickListener = onChipClickListener
    }

    interface OnChipClickListener{

        fun onChipClick(view:View,position: Int, contract:BesModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemSelectedContractBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        val height:Int = parent.measuredHeight
        // The row size comes from the RecyclerView's own parent, not the list itself. Integer
        // division runs first: 1050 px gives 1050/100*8 = 80 px, not 84.
        val parentHeight :Int = (parent.parent as ViewGroup).measuredHeight
        Log.d("selectedHeight","height:$height heightparent:$parentHeight")

        // Each chip row takes 8% of the enclosing view's height
        view.root.layoutParams.height = parentHeight /100 * 8
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows follow the map's iteration order, copied into a new list on every bind; a HashMap
        // keeps neither insertion order nor key order.
        holder.setData(mDataList!!.toList()[position])
    }

    inner class ViewHolder(itemView: ListItemSelectedContractBinding) : RecyclerView.ViewHolder(itemView.root) {

        var item = itemView.root
        var chip = itemView.chipText
        fun setData(data:Pair<Int,BesModel>){
            chip.text = if(textIsVisible) "${data.second.policyNo}" else ""
            // The callback's position argument is the map key, not the adapter position.
            chip.setOnClickListener {onChipClickListener?.onChipClick(it,data.first,data.second) }

        }

    }
}
