/*
 * Lists contract annex history entries as a vertical timeline, one row per BESAnnexHistoryModel.
 * Each row shows the entry's description, its registration date in short form, and a robot icon
 * chosen by isRoboAnnex. The last row shows the finish text and the ending line in place of the
 * connecting line. Tapping a row serializes the entry to JSON with Gson and opens
 * ContractHistoryDetailActivity, passing it together with behText and behNo.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ContractHistoryDetailActivity
import com.zenvano.mobilsube.ApiModels.BESAnnexHistoryModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.databinding.ListItemContractHistoryBinding
import com.google.gson.Gson

class ContractHistoryAdapter(dataList: ArrayList<BESAnnexHistoryModel>?, var behText: String, var behNo: String) :
    RecyclerView.Adapter<ContractHistoryAdapter.ViewHolder>() {

    var dataList: ArrayList<BESAnnexHistoryModel>? = ArrayList()


    init {
        // A null list becomes empty, so the !! reads below cannot throw and nothing is shown.
        this.dataList = dataList ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, behText, behNo)
    }

    override fun getItemCount(): Int {
        return this.dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(binding: ListItemContractHistoryBinding, behText: String,behNo:String ) : RecyclerView.ViewHolder(binding.root) {
        private val labelText = binding.tvChItemLabel
        private val date = binding.tvChItemDateText
        private val finisText = binding.txtFinish
        private val roboIcon = binding.ivRoboIcon
        private val line = binding.vLine
        private val lineFinish = binding.vLineFinish

        fun setData(position: Int) {
            val data = dataList!![position]
            labelText.text = data.description
            // registrationDate must be non-null for every entry; the !! throws when a null date is
            // bound.
            date.text = data.registrationDate!!.toShortStringTextDate()
            // A null isRoboAnnex matches neither branch and leaves the icon's visibility
            // unchanged.
            if (data.isRoboAnnex != null && data.isRoboAnnex == false) {
                roboIcon.visibility = View.GONE
            } else if (data.isRoboAnnex == true) {
                roboIcon.visibility = View.VISIBLE
            }
            // Only the last position gets the finish marker. Every other row sets all three views
            // back explicitly, because a recycled holder may have shown the last row before.
            if (position == dataList!!.size - 1) {
                finisText.visibility = View.VISIBLE
                line.visibility = View.GONE
                lineFinish.visibility = View.VISIBLE
            } else {
                finisText.visibility = View.GONE
                line.visibility = View.VISIBLE
                lineFinish.visibility = View.GONE
            }
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, ContractHistoryDetailActivity::class.java)
                // The entry travels as a JSON string, so the detail screen has to parse it back
                // with a matching model. behText and behNo are sent as plain strings alongside it.
                intent.putExtra("data", Gson().toJson(data))
                intent.putExtra("behText",behText)
                intent.putExtra("behNo",behNo)
                itemView.context.startActivity(intent)
            }
        }
    }
}
