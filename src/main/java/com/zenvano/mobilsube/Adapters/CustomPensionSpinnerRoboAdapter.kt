/*
 * Shows a list of BesModel entries as a spinner-like RecyclerView, where the row at position 0
 * carries the arrow and check icons of the current choice. onBindViewHolder passes each entry to
 * ViewHolder.setData. setData fills the row and attaches a click handler that calls selectItem
 * with the row's current position. selectItem edits the icons of rows already laid out through the
 * shared LinearLayoutManager, swaps the chosen entry into position 0 of dataList and reports the
 * moves. After 300 ms it hands the entry to the listener set by setOnCustomSpinnerOnClickListener.
 * dataList is reordered in place, so any other holder of the same list object sees the new order.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemPensionRoboSpinnerBinding

import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class CustomPensionSpinnerRoboAdapter(
    var dataList: MutableList<BesModel>,
    var layoutManager: LinearLayoutManager
) :
    RecyclerView.Adapter<CustomPensionSpinnerRoboAdapter.ViewHolder>() {

    /**
     * Stays null until setOnCustomSpinnerOnClickListener is called; selections made before that
     * still move rows but report nothing.
     */
    private var customSpinnerOnClickListener: CustomPensionSpinnerOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPensionRoboSpinnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setOnCustomSpinnerOnClickListener(customSpinnerOnClickListener: CustomPensionSpinnerOnClickListener) {
        this.customSpinnerOnClickListener = customSpinnerOnClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.setData(item, position)
    }

    fun selectItem(context: Context, pension: BesModel, position: Int) {

        // findViewByPosition returns null for rows that are not currently laid out, so each view
        // edit below is silently skipped for such rows.
        val firstArrowBtn =
            layoutManager.findViewByPosition(0)?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
        val selectedArrowBtn =
            layoutManager.findViewByPosition(position)
                ?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)

        val selectedTextBtn =
            layoutManager.findViewByPosition(0)?.findViewById<ImageView>(R.id.iv_spinner_item_check)
        val selectedCheckBtn = layoutManager.findViewByPosition(position)
            ?.findViewById<ImageView>(R.id.iv_spinner_item_check)


        // Hides the arrow and check icons on the row now at position 0 and shows a white-tinted
        // check on the tapped row, changing the visible views directly before the move is
        // reported.
        firstArrowBtn?.visibility = View.GONE
        selectedArrowBtn?.setImageDrawable(null)
        selectedTextBtn?.visibility = View.GONE
        selectedCheckBtn?.visibility = View.VISIBLE
        selectedCheckBtn?.setColorFilter(ContextCompat.getColor(context, R.color.cffffff))
        selectedArrowBtn?.visibility = View.VISIBLE

        // The swap and the two move reports must describe the same result: for position 3,
        // [A,B,C,D] becomes [D,B,C,A]; moving 3 to 0 displays [D,A,B,C], and moving 1 to 3 then
        // displays [D,B,C,A]. For position 1 the first move already matches, so no second move is
        // reported.
        Collections.swap(dataList, position, 0)
        notifyItemMoved(position, 0)
        if (position > 1) {
            notifyItemMoved(1, position)
        }
        // A one-shot Timer delays the callback by 300 ms; run executes on the Timer's own thread,
        // not the main thread, and cancel then ends that thread after the single call.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                customSpinnerOnClickListener?.onSelectPension(pension)
                timer.cancel()
            }
        }, 300)


    }

    inner class ViewHolder(view: ListItemPensionRoboSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {
        private var name: TextView = view.tvSpinnerItemName
        private var no: TextView = view.tvSpinnerItemNo
        private var arrow: ImageView = view.ivSpinnerItemArrow
        private var check: ImageView = view.ivSpinnerItemCheck
        private var roboHead: ImageView = view.ivSpinnerItemRobo
        private var allAccount: TextView = view.tvSpinnerAllAccount
        private var pensionParent: LinearLayout = view.llSpinnerBeh

        fun setData(pension: BesModel, position: Int) {
            // A null policyId turns the row into a single text showing only policyNo and hides the
            // name and number layout; otherwise the name (blank when coverName is null) and the
            // prefixed number are shown.
            if (pension.policyId == null) {
                allAccount.text = pension.policyNo.toString()
                pensionParent.visibility = View.GONE
                allAccount.visibility = View.VISIBLE
            } else {
                name.text = pension.coverName ?: ""
                no.text = "BEH No: ${pension.policyNo}"
                pensionParent.visibility = View.VISIBLE
                allAccount.visibility = View.GONE
            }

            if (pension.roboOnay!!) {
                roboHead.visibility = View.VISIBLE
                pension.policyCharacter

            }
            // With roboOnay, the avatar is chosen from policyCharacter (0 when null) through
            // GlobalFun.getProfileId and getRoboProfileAvatar. With only fonmatikRoboEligible, the
            // icon is made visible without setting an image here.
            if (pension.roboOnay!!) {
                val caseProfile = GlobalFun.getProfileId(pension.policyCharacter ?: 0)
                roboHead.setImageResource(GlobalFun.getRoboProfileAvatar(caseProfile))
                roboHead.visibility = View.VISIBLE
            } else if (pension.fonmatikRoboEligible!!) {
                roboHead.visibility = View.VISIBLE
            } else {
                roboHead.visibility = View.GONE
            }


            // Only the top row shows the rotated arrow and the check, both tinted white; every
            // other row hides them, which also resets recycled holders.
            if (position == 0) {
                arrow.rotation = 270f
                check.visibility = View.VISIBLE
                arrow.visibility = View.VISIBLE
                arrow.setColorFilter(ContextCompat.getColor(itemView.context, R.color.cffffff))
                check.setColorFilter(ContextCompat.getColor(itemView.context, R.color.cffffff))
            } else {
                check.visibility = View.GONE
                arrow.visibility = View.GONE
            }

            // Every row gets the same card background and name colour, and the cast requires the
            // row's root view to be a CardView.
            val itemBackground = ContextCompat.getColor(itemView.context, R.color.c0066b3)
            val itemText = ContextCompat.getColor(itemView.context, R.color.cffffff)
            (itemView as CardView).setCardBackgroundColor(itemBackground)
            name.setTextColor(itemText)


            // The row's current position is read when it is tapped, as earlier selections move rows.
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
                // out, and the tap is ignored then.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    selectItem(it.context, dataList[current], current)
                }
            }
        }

    }

    interface CustomPensionSpinnerOnClickListener {
        fun onSelectPension(pension: BesModel)
    }
}
