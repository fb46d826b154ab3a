/*
 * Renders annex history entries as a vertical timeline, one BESAnnexHistoryModel per row with its
 * description, short-format registration date and an icon shown for robo annexes. The last row
 * switches to the finish line and finish text, so a row's look depends on its position relative to
 * the list size. Tapping a row serializes its entry to JSON with Gson and starts
 * ContractHistoryDetailActivity, passing that JSON and the adapter's behText and behNo as extras.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ContractHistoryDetailActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.commonModels.BESAnnexHistoryModel
import com.zenvano.mobilsube.databinding.ListItemContractHistoryBinding
import com.google.gson.Gson

import java.util.ArrayList

class ContractHistoryAdapter(
    var dataList: ArrayList<BESAnnexHistoryModel>?,
    var behText: String,
    var behNo: String
) : RecyclerView.Adapter<ContractHistoryAdapter.ViewHolder>() {

    /**
     * A null list becomes empty, which gives zero rows and lets dataList!! run later.
     */
    init {
        if (dataList == null)
            this.dataList = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, behText, behNo)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(
        binding: ListItemContractHistoryBinding,
        behText: String,
        behNo: String
    ) : RecyclerView.ViewHolder(binding.root) {
        private val labelText = binding.tvChItemLabel
        private val date = binding.tvChItemDateText
        private val finisText = binding.txtFinish
        private val roboIcon = binding.ivRoboIcon
        private val line = binding.vLine
        private val lineFinish = binding.vLineFinish

        fun setData(position: Int) {
            val data = dataList!![position]
            labelText.text = data.description
            // registrationDate must be non-null for every entry, because a null value throws here
            // when the row is bound.
            date.text = data.registrationDate!!.toShortStringTextDate()
            // False hides the icon and true shows it, while a null value leaves the visibility as
            // it already is.
            if (data.isRoboAnnex != null && data.isRoboAnnex == false)
                roboIcon.visibility = View.GONE
            else if (data.isRoboAnnex == true)
                roboIcon.visibility = View.VISIBLE
            // The last item closes the timeline
            if (position == dataList!!.size - 1) {
                // With three entries only position 2 takes this branch, and a single entry is both
                // the first and the last row.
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
                val gson = Gson()
                // The whole entry travels as a JSON string under the key "data", so the detail
                // screen has to parse it back into the same model.
                intent.putExtra("data", gson.toJson(data))
                // Qualified with the adapter so these read the adapter's current properties, which
                // may have changed since the holder was created.
                intent.putExtra("behText", this@ContractHistoryAdapter.behText)
                intent.putExtra("behNo", this@ContractHistoryAdapter.behNo)
                itemView.context.startActivity(intent)
            }
        }
    }
}
