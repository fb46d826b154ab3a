/*
 * Lays out one risk question as a list: row 0 shows the question text, and rows 1 to n show the n
 * choices, with the last choice in its own layout. Row heights are split from the list's measured
 * height so the whole question fits in the list. The adapter holds one selectedOption, preset from
 * answer in init and replaced on each click. Every bind compares a choice's value with it to show
 * either the letter key or a tick, and a click redraws all rows and then tells the registered
 * listener.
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
import com.zenvano.mobilsube.data.dto.commonModels.Choice
import com.zenvano.mobilsube.data.dto.commonModels.RPSQuestion
import com.zenvano.mobilsube.databinding.ListItemLastOptionBinding
import com.zenvano.mobilsube.databinding.ListItemOptionBinding
import com.zenvano.mobilsube.databinding.ListItemQuestionBinding

class RiskQuestionAdapter(var question: RPSQuestion, var answer: String? = null) :
    RecyclerView.Adapter<RiskQuestionAdapter.ViewHolder>() {
    private var VIEW_TYPE_QUESTION = 0
    private val VIEW_TYPE_OPTION = 1
    private val VIEW_TYPE_LAST_OPTION = 2
    /**
     * Letter keys shown beside the choices, indexed by position - 1, so the first choice row gets
     * A.
     */
    private var mKeyList = ArrayList<String>(listOf("A", "B", "C", "D", "E"))
    var selectedOption: Choice? = null

    /**
     * Set by setOnItemSelectedListener and null until then. While it is null, clicks still change
     * the selection but notify no one.
     */
    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    /**
     * Restores a given answer by matching it against the choice values. If several choices share
     * that value, the last one wins, and no match leaves selectedOption null.
     */
    init {
        if (answer != null) {
            for (item in question.choices ?: ArrayList()) {
                if (item.value == answer)
                    selectedOption = item
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(option: Choice)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ViewHolder {
        var height: Int
        var item: ViewBinding
        // Divides the height into n + 1.5 units: the question takes 1.4, the last choice 1.1 and
        // each other choice 1, which sums to n + 1.5 for any n of 1 or more. For example, 4
        // choices and an 1100 px list give 5.5 units of 200 px each: the question gets 280, the
        // middle options 200 each and the last option 220.
        val measureValue = question.choices!!.size + 1 + 0.5
        if (viewType == VIEW_TYPE_QUESTION) {
            item = ListItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            height = ((parent.measuredHeight / measureValue) * 1.4).toInt()
        } else if (viewType == VIEW_TYPE_LAST_OPTION) {
            item = ListItemLastOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            height = ((parent.measuredHeight / measureValue) * 1.1).toInt()
        } else {
            item = ListItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            height = (parent.measuredHeight / measureValue).toInt()
        }
        item!!.root.layoutParams.height = height
        return ViewHolder(item!!.root)
    }

    override fun getItemCount(): Int {
        // Adds one row for the question on top of the choices.
        return question.choices!!.size + 1
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
    ) {
        // Every row after the first is a choice, and choices[position - 1] is the choice shown at
        // that row.
        if (getItemViewType(position) == VIEW_TYPE_QUESTION) {
            holder.setQuestion(question.question!!)
        } else if (getItemViewType(position) == VIEW_TYPE_OPTION || getItemViewType(position) == VIEW_TYPE_LAST_OPTION) {
            holder.setOption(
                    question.choices!![position - 1],
                    mKeyList[position - 1],
                    position
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_QUESTION
        } else if (position == question.choices!!.size) {
            VIEW_TYPE_LAST_OPTION
        } else {
            VIEW_TYPE_OPTION
        }
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var item: View
        // Question and option rows use different layouts, so some of these views may be absent
        var tvQuestion: TextView?
        var tvOptionKey: TextView?
        var tvOptionValue: TextView?
        var ivOption: ImageView?

        init {
            this.item = item
            tvQuestion = item.findViewById(R.id.textView_question)
            tvOptionKey = item.findViewById(R.id.textView_option_key)
            tvOptionValue = item.findViewById(R.id.textView_option_value)
            ivOption = item.findViewById(R.id.imageView_tick)
        }

        fun setQuestion(question: String) {
            tvQuestion!!.text = question
        }

        fun setOption(
                option: Choice,
                key: String,
                position: Int,
        ) {
            tvOptionKey!!.text = key
            tvOptionValue!!.text = option.value

            // Selecting rebinds every row so the old highlight clears and the new one appears. The
            // listener is called after that.
            item.setOnClickListener {
                selectedOption = option
                notifyDataSetChanged()
                onItemSelectedListener?.onItemSelected(option)
            }

            // Selection is compared by value, not by object, so a choice whose value equals the
            // restored answer shows as selected.
            if (option.value != selectedOption?.value) {
                // The last row uses drawable backgrounds instead of flat colors, to match its
                // separate layout.
                if (position == question.choices!!.size) {
                    GlobalFun.changeBackground(itemView.context, item, R.drawable.last_option_bg)
                } else {
                    item.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.question_bg))
                }
                // Unselected rows show their letter key, and the selected row swaps it for the
                // tick image.
                tvOptionKey!!.visibility = View.VISIBLE
                ivOption!!.visibility = View.GONE
            } else {
                if (position == question.choices!!.size) {
                    GlobalFun.changeBackground(itemView.context, item, R.drawable.last_option_selected_bg)
                } else {
                    item.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_option))
                }
                tvOptionKey!!.visibility = View.GONE
                ivOption!!.visibility = View.VISIBLE
            }
        }
    }
}
