/*
 * Lists result ranges, one Explanation per row, showing the profile name and "start-end". The row
 * whose range contains the user's point gets a blue shadow and semibold text. Every other row gets
 * a grey shadow and regular text.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Explanation
import com.zenvano.mobilsube.databinding.ListItemRpsResultBinding

/**
 * point is the user's score; each row checks it against its own range.
 */
class RPSResultAdapter(var dataList: List<Explanation>,
                       var point: Int): RecyclerView.Adapter<RPSResultAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemRpsResultBinding): RecyclerView.ViewHolder(view.root){
        private val shadow = view.svRpsResultItem
        private val nameText = view.tvRpsResulItemName
        private val pointText = view.tvRpsResulItemPoint
        fun setData(data: Explanation, position: Int) {
            nameText.text = data.profileName
            pointText.text = "${data.startPoint}-${data.endPoint}"

            val fontSemibold = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
            val fontRegular = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular)
            // Highlight the range that contains the user's point
            if (data.startPoint!! <= point && point <= data.endPoint!!) {
                shadow.setShadowColor(Color.parseColor("#0066b3"))
                nameText.typeface = fontSemibold
                pointText.typeface = fontSemibold
            } else{
                shadow.setShadowColor(Color.parseColor("#aab6ba"))
                nameText.typeface = fontRegular
                pointText.typeface = fontRegular
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemRpsResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
