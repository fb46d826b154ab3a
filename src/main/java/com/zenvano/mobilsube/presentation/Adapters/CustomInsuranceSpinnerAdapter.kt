/*
 * Shows Hayat policies in a RecyclerView used as a spinner, where the item at position 0 is the
 * current choice and carries a rotated arrow and a check mark. Tapping a row calls selectItem. It
 * updates the visible row views through the given LinearLayoutManager, swaps the tapped item into
 * slot 0 of dataList and reports the move to RecyclerView. After 300 ms it hands the item to the
 * registered listener. isSlide turns every row into a blue card with white text and icons.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.databinding.ListItemPensionSpinnerBinding
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class CustomInsuranceSpinnerAdapter(
    var dataList: List<Hayat>,
    var isSlide:Boolean,
    var layoutManager:LinearLayoutManager
) : RecyclerView.Adapter<CustomInsuranceSpinnerAdapter.ViewHolder>() {

    /**
     * Null until setOnCustomSpinnerOnClickListener is called, and while it is null selectItem
     * skips the callback.
     */
    private var customSpinnerOnClickListener: CustomInsuranceSpinnerOnClickListener?=null
    fun setOnCustomSpinnerOnClickListener (customSpinnerOnClickListener: CustomInsuranceSpinnerOnClickListener){
        this.customSpinnerOnClickListener=customSpinnerOnClickListener
    }

    interface CustomInsuranceSpinnerOnClickListener{
        fun onSelectInsurance(insurance: Hayat)
    }

    inner class ViewHolder(view: ListItemPensionSpinnerBinding):RecyclerView.ViewHolder(view.root){

        private val name=view.tvSpinnerItemName
        private val no=view.tvSpinnerItemNo
        private val arrow=view.ivSpinnerItemArrow
        private val check=view.ivSpinnerItemCheck

        /**
         * Holders are reused for any position, so row 0 gets the selected look and every other row
         * resets it.
         */
        fun setData(insurance: Hayat, position: Int){
            name.text=insurance.grupHayatSozlesmesi?.tarifeIsmi?.toString().orEmpty()
            no.text=("Poliçe No: "+insurance.grp+"/"+insurance.pol)

            if (position==0){
                arrow.setRotation(270F)
                check.visibility=View.VISIBLE
                arrow.visibility=View.VISIBLE
                if (isSlide){
                    arrow.setColorFilter(ContextCompat.getColor(itemView.context,R.color.cffffff))
                    check.setColorFilter(ContextCompat.getColor(itemView.context,R.color.cffffff))
                }
            } else {
                arrow.setRotation(0F)
                check.visibility=View.GONE
                arrow.visibility=View.GONE
                // Clearing the filters keeps a white tint from an earlier row-0 binding off this
                // row.
                arrow.clearColorFilter()
                check.clearColorFilter()
            }
            if (isSlide){
                val mainColor=ContextCompat.getColor(itemView.context,R.color.c0066b3)
                val secondColor=ContextCompat.getColor(itemView.context,R.color.cffffff)
                (itemView as CardView).setCardBackgroundColor(mainColor)
                name.setTextColor(secondColor)
                no.setTextColor(secondColor)
            }

            itemView.setOnClickListener {
                // Read at tap time because selectItem moves items after binding. Taps at
                // NO_POSITION, which happens during removal or a pending update, are ignored.
                val currentPosition=adapterPosition
                if (currentPosition!=RecyclerView.NO_POSITION) {
                    selectItem(it.context,dataList[currentPosition],currentPosition)
                }
            }
        }
    }
    /**
     * Edits the views already laid out. findViewByPosition gives null for rows that are not laid
     * out, so each view update is null-safe.
     */
    fun selectItem(context:Context,insurance: Hayat, position: Int) {
        val firstArrow=layoutManager.findViewByPosition(0)?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
        val selectedArrow=layoutManager.findViewByPosition(position)?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)
        val firstCheck=layoutManager.findViewByPosition(0)?.findViewById<ImageView>(R.id.iv_spinner_item_check)
        val selectedCheck=layoutManager.findViewByPosition(position)?.findViewById<ImageView>(R.id.iv_spinner_item_check)
        firstArrow?.visibility=View.GONE
        selectedArrow?.setImageDrawable(null)
        firstCheck?.visibility=View.GONE
        selectedCheck?.visibility=View.VISIBLE
        if (isSlide){
            selectedCheck?.setColorFilter(ContextCompat.getColor(context,R.color.cffffff))
        }
        selectedArrow?.visibility=View.VISIBLE
        // For A,B,C,D with position 3, the swap gives D,B,C,A. Moving 3 to 0 makes the adapter see
        // D,A,B,C, and moving 1 to 3 then gives D,B,C,A. For position 1 the single move is enough.
        Collections.swap(dataList,position,0)
        notifyItemMoved(position,0)
        if (position>1) {
            notifyItemMoved(1,position)
        }

        // Notify the listener after a short delay
        val timer=Timer()
        // Runs after 300 ms on the Timer's own thread, not the main thread. It cancels the timer
        // after this one run.
        timer.schedule(object :TimerTask(){
            override fun run() {
                timer.cancel()
                customSpinnerOnClickListener?.onSelectInsurance(insurance)
            }
        },300)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=ListItemPensionSpinnerBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Passing position lets setData style row 0 as the selection.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position],position)
    }

}
