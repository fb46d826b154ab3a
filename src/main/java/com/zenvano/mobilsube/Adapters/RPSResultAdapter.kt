/*
 * Shows each Explanation as a row with its profile name and a "start-end" point range, and
 * highlights the row whose range contains the adapter's point. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder hands the item to ViewHolder.setData, which fills the texts and
 * picks the shadow color and typeface. Both dataList and point are read only when a row is bound,
 * so rows already on screen keep their look until they are bound again.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.Explanation
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemRpsResultBinding

class RPSResultAdapter (var dataList: List<Explanation>, var point: Int): RecyclerView.Adapter<RPSResultAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemRpsResultBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Shadow container whose color marks whether this row's range holds the point.
         */
        private val shadow = view.svRpsResultItem
        private val nameText = view.tvRpsResulItemName
        private val pointText = view.tvRpsResulItemPoint

        fun setData(data: Explanation, position: Int ){

            nameText.text = data.profileName
            // For startPoint 10 and endPoint 20 this shows "10-20".
            pointText.text = "${data.startPoint}-${data.endPoint}"

            val montserratBold = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
            val montserratReg = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular)

            // Highlight the range that contains the current point
            if (data.startPoint!!.toInt() <= point && point <= data.endPoint!!.toInt() ) {
                // Both bounds are inclusive: with range 10-20, a point of 10 or 20 is highlighted
                // and 21 is not. A null startPoint or endPoint throws here because of the !!
                // operator.
                shadow.setShadowColor(Color.parseColor("#0066b3"))
                nameText.typeface = montserratBold
                pointText.typeface = montserratBold
            } else {
                shadow.setShadowColor(Color.parseColor("#aab6ba"))
                nameText.typeface = montserratReg
                pointText.typeface = montserratReg
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemRpsResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int { return dataList.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
