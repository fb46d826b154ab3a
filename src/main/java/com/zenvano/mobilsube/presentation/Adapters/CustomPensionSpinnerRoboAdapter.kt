/*
 * Lists pension accounts as a dropdown-style list whose first row is the current choice, marked
 * with an arrow and a check. setData styles each row from its BesModel and bound position; a tap
 * goes through selectItem, which restyles the visible rows by hand, swaps the tapped item into
 * index 0 of dataList and reports it. The registered listener is called 300 ms after the tap, on a
 * Timer thread rather than the main thread. dataList must be mutable at runtime, or the swap
 * throws.
 */
package com.zenvano.mobilsube.presentation.Adapters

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

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ListItemPensionRoboSpinnerBinding

import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class CustomPensionSpinnerRoboAdapter(
    var dataList: List<BesModel>,
    var layoutManager: LinearLayoutManager
) :
    RecyclerView.Adapter<CustomPensionSpinnerRoboAdapter.ViewHolder>() {

    /**
     * Stays null until setOnCustomSpinnerOnClickListener is called; until then a tap still
     * reorders the list but nothing is notified.
     */
    private var customSpinnerOnClickListener: CustomPensionSpinnerOnClickListener? = null

    fun setOnCustomSpinnerOnClickListener(customSpinnerOnClickListener: CustomPensionSpinnerOnClickListener) {
        this.customSpinnerOnClickListener = customSpinnerOnClickListener
    }

    inner class ViewHolder(view: ListItemPensionRoboSpinnerBinding) :
        RecyclerView.ViewHolder(view.root) {


        private val name: TextView = view.tvSpinnerItemName
        private val no: TextView = view.tvSpinnerItemNo
        private val arrow: ImageView = view.ivSpinnerItemArrow
        private val check: ImageView = view.ivSpinnerItemCheck

        private val roboHead: ImageView = view.ivSpinnerItemRobo

        private val allAccount: TextView = view.tvSpinnerAllAccount
        private val pensionParent: LinearLayout = view.llSpinnerBeh
        fun setData(
            pension: BesModel,
            position: Int
        ) {

            // A model without policyId is the summary row: only allAccount shows, holding its
            // policyNo, and the name and number block is hidden.
            if (pension.policyId == null) {
                allAccount.text = "${pension.policyNo}"
                pensionParent.visibility = View.GONE
                allAccount.visibility = View.VISIBLE

            } else {
                name.text = pension.coverName ?: ""
                no.text = "BEH No: ${pension.policyNo}"
                pensionParent.visibility = View.VISIBLE
                allAccount.visibility = View.GONE
            }

            //robo
            if (pension.roboOnay!!) {
                roboHead.visibility = View.VISIBLE
                pension.policyCharacter
            }

            // roboOnay is force-unwrapped, and so is fonmatikRoboEligible when roboOnay is false,
            // so a null there throws. With roboOnay, the avatar comes from the profile id of
            // policyCharacter, using 0 when it is null. Otherwise the head only shows for eligible
            // rows, and no image is set here.
            if (pension.roboOnay!!) {
                val profileId = GlobalFun.getProfileId(pension.policyCharacter ?: 0)
                GlobalFun.getRoboProfileAvatar(profileId).let {
                    roboHead?.setImageResource(it)
                }
                roboHead?.visibility = View.VISIBLE
            } else {
                if (pension.fonmatikRoboEligible!!) {
                    roboHead?.visibility = View.VISIBLE
                } else {
                    roboHead?.visibility = View.GONE
                }
            }

            // Row 0 is the selected one, with the arrow turned 270 degrees and the check, both
            // tinted white; every other row hides both.
            if (position == 0) {
                arrow.rotation = 270f
                check.visibility = View.VISIBLE
                arrow.visibility = View.VISIBLE
                arrow.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context, R.color.cffffff
                    )
                )
                check.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.cffffff
                    )
                )
            } else {
                check.visibility = View.GONE
                arrow.visibility = View.GONE
            }

            val background = ContextCompat.getColor(
                itemView.context, R.color.c0066b3
            )
            val color = ContextCompat.getColor(
                itemView.context, R.color.cffffff
            )

            (itemView as CardView).setCardBackgroundColor(
                background
            )
            name.setTextColor(
                color
            )

            // Reads adapterPosition at tap time because selectItem moves rows without rebinding
            // them, so the bound position would be stale; NO_POSITION is ignored.
            itemView.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    selectItem(it.context, dataList[current], current)
                }
            }

        }

    }

    /**
     * Views are found through layoutManager, so off-screen rows give null and are skipped. The old
     * top loses its arrow and check, and the new row shows a white check and a visible arrow whose
     * drawable is cleared.
     */
    fun selectItem(context: Context, pension: BesModel, position: Int) {
        val oldArrow = layoutManager.findViewByPosition(0)
            ?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
        val newArrow = layoutManager.findViewByPosition(position)
            ?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
        val oldCheck = layoutManager.findViewByPosition(0)
            ?.findViewById<ImageView>(R.id.iv_spinner_item_check)
        val newCheck = layoutManager.findViewByPosition(position)
            ?.findViewById<ImageView>(R.id.iv_spinner_item_check)

        oldArrow?.visibility = View.GONE
        newArrow?.setImageDrawable(null)
        oldCheck?.visibility = View.GONE
        newCheck?.visibility = View.VISIBLE
        newCheck?.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.cffffff
            )
        )
        newArrow?.visibility = View.VISIBLE

        // Move the selected pension to the top of the list
        Collections.swap(dataList, position, 0)
        notifyItemMoved(position, 0)
        if (position > 1) {
            notifyItemMoved(1, position)
        }

        // One-shot: the task cancels its timer after the single run so the thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                customSpinnerOnClickListener?.onSelectPension(
                    pension
                )
                timer.cancel()
            }
        }, 300)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemPensionRoboSpinnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = dataList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    interface CustomPensionSpinnerOnClickListener {
        fun onSelectPension(pension: BesModel)
    }
}
