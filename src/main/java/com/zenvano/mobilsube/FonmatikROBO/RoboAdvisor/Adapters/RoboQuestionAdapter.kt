/*
 * Renders one questionnaire question as a list. Row 0 shows the question text, and each row after
 * it shows one option with a letter key from A to E. The adapter keeps the chosen option in
 * selectedOption, which the constructor seeds from an earlier answer by matching value. Clicking
 * an option row replaces the selection, rebinds every row so the highlight moves, and then tells
 * the registered listener. Row heights are fixed fractions of the list's measured height, and the
 * final option row gets its own layout and background drawable.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.zenvano.mobilsube.data.dto.commonModels.NextQuestion
import com.zenvano.mobilsube.data.dto.commonModels.Option
import com.zenvano.mobilsube.databinding.ListItemLastOptionBinding
import com.zenvano.mobilsube.databinding.ListItemOptionBinding
import com.zenvano.mobilsube.databinding.ListItemQuestionBinding

/**
 * question.options must be non-null, because every count, bind and view-type lookup asserts it.
 */
class RoboQuestionAdapter(var question:NextQuestion, answer: Answer? = null) : RecyclerView.Adapter<RoboQuestionAdapter.ViewHolder>(){

    private var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder; only the question row uses 0.
     */
    private var VIEW_TYPE_QUESTION = 0
    private val VIEW_TYPE_OPTION = 1
    private val VIEW_TYPE_LAST_OPTION = 2

    interface OnItemSelectedListener {
        fun onItemSelected(option : Option)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Bound rows compare against this by value, not identity; null means no option is highlighted.
     */
    var selectedOption:Option? = null
    /**
     * The letter beside the option at adapter position p is mKeyList[p-1].
     */
    private val mKeyList = arrayListOf("A","B","C","D","E")

    /**
     * If several options share the answer's value, the loop keeps the last one; with no match the
     * selection stays null.
     */
    init{
        answer?.let { ans->
            question.options!!.forEach { option->
                if(option.value == ans.value){
                    selectedOption = option
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        var binding: ViewBinding
        val total_height:Int
        // The list shows 5.5 rows; the question row is 1.5 rows high
        if(viewType == VIEW_TYPE_QUESTION){
            binding = ListItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Example: a measured height of 1100 px gives the question row 1100/5.5*1.5 = 300 px
            // and each option row 200 px.
            total_height = ((parent.measuredHeight / 5.5)*1.5).toInt()

        }else if(viewType == VIEW_TYPE_LAST_OPTION){
            binding = ListItemLastOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            total_height = (parent.measuredHeight / 5.5).toInt()

        }else{
            binding = ListItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            total_height = (parent.measuredHeight / 5.5).toInt()

        }


        // Overrides the inflated layout's height, so rows are sized from the parent rather than
        // from their XML.
        binding.root.layoutParams.height = total_height
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // One row per option, plus the question row at position 0.
        return question.options!!.size+1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(getItemViewType(position) == VIEW_TYPE_QUESTION){
            holder.setQuestion(question.description!!)
        }else if (getItemViewType(position) == VIEW_TYPE_OPTION || getItemViewType(position) == VIEW_TYPE_LAST_OPTION){
            // Option rows are offset by one because position 0 holds the question.
            holder.setOption(question.options!![position-1],mKeyList[position-1], position)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0){
            VIEW_TYPE_QUESTION
        }else if(position == question.options!!.size){
            VIEW_TYPE_LAST_OPTION
        }else{
            VIEW_TYPE_OPTION
        }
    }


    inner class ViewHolder(var item : View):RecyclerView.ViewHolder(item) {

        var tvQuestion: TextView? = null
        var tvOptionKey: TextView? = null
        var tvOptionValue: TextView? = null
        var ivOption: ImageView? = null

        /**
         * A view missing from the inflated layout stays null; each setter asserts only the views
         * its row type uses.
         */
        init {
            tvQuestion = item.findViewById(R.id.textView_question)
            tvOptionKey = item.findViewById(R.id.textView_option_key)
            tvOptionValue = item.findViewById(R.id.textView_option_value)
            ivOption = item.findViewById(R.id.imageView_tick)
        }

        fun setQuestion(question: String){
            tvQuestion!!.text = question
        }

        fun setOption(option:Option, key:String, position: Int){
            tvOptionKey!!.text = key
            tvOptionValue!!.text = option.label
            // The click handler is set on every bind so it captures the option now shown in this
            // recycled row.
            item.setOnClickListener {
                selectedOption = option
                // A full rebind is needed so the previously highlighted row also loses its tick
                // and background.
                notifyDataSetChanged()
                onItemSelectedListener?.onItemSelected(option)
            }

            // Selected rows hide the letter key and show the tick, and unselected rows do the
            // reverse; both branches set both views because holders are recycled.
            if(option.value == selectedOption?.value ){

                // The last option gets a drawable background through GlobalFun instead of a flat
                // color.
                if(position == question.options!!.size){
                    val gradientDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.last_option_selected_bg)
                    GlobalFun.changeBackground(itemView.context,item,R.drawable.last_option_selected_bg)
                }else{
                    item.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.selected_option))
                }
                tvOptionKey!!.visibility = View.GONE
                ivOption!!.visibility = View.VISIBLE

            }else{
                if(position == question.options!!.size){
                    val gradientDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.last_option_bg)
                    GlobalFun.changeBackground(itemView.context,item,R.drawable.last_option_bg)
                }else{
                    item.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.question_bg))
                }
                tvOptionKey!!.visibility = View.VISIBLE
                ivOption!!.visibility = View.GONE
            }

        }
    }
}
