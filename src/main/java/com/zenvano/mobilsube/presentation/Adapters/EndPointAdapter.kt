/*
 * Lists endpoint choices as cards, green when an entry is selected and red otherwise, and reports
 * taps to the LeftEndPointInterface it is given. Selection is kept in each EndPointData's
 * isSelected flag. setClicked flips that flag on the tapped row and the previously selected row,
 * then redraws only those two. The caller must supply the previous position, because the adapter
 * does not track it.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Fragments.LoginLeft.Model.EndPointData
import com.zenvano.mobilsube.Interfaces.LeftEndPointInterface
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemEnpointBinding

class EndPointAdapter(
    private var dataList: List<EndPointData>, private val leftEndPointInterface: LeftEndPointInterface
) : RecyclerView.Adapter<EndPointAdapter.ViewHolder>() {
    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val binding = ListItemEnpointBinding.bind(view)
        fun setData(data: EndPointData) {
            binding.apply {
                tvEndPoint.text  = data.urlType.endPointName()
                if (data.isSelected){
                    cvEndPoint.setCardBackgroundColor(Color.GREEN)
                }else{
                    cvEndPoint.setCardBackgroundColor(Color.RED)
                }
            }
        }
        /**
         * The listener is replaced on each bind so it carries the position and item of the current
         * binding, not those of a row it was recycled from.
         */
        fun clickedItem(position: Int, data: EndPointData) {
            binding.root.setOnClickListener {
                leftEndPointInterface.clickedItem(position, data)
            }
        }
    }
    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_enpoint, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
        holder.clickedItem(position, dataList[position])
    }
    /**
     * Both flags are toggled, not set: with row 0 selected and row 2 tapped, row 0 becomes
     * unselected and row 2 selected. Passing the same index twice toggles it back to its earlier
     * state.
     */
    fun setClicked(lastPosition: Int, position : Int){
        dataList[position].isSelected = !dataList[position].isSelected
        dataList[lastPosition].isSelected = !dataList[lastPosition].isSelected
        notifyItemChanged(position)
        notifyItemChanged(lastPosition)
    }
}
