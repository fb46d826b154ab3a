/*
 * Shows health questions, each with a yes/no radio group, and gathers the answers in a map keyed
 * by row position. Each change in a radio group stores "E" for the yes button or "H" for any other
 * button, then passes the whole map to the listener. isThereDialog compares the stored answers
 * with each question's expectedAnswer.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.HealthQuestion
import com.zenvano.mobilsube.databinding.ListItemOsHealthQuestionBinding

class OsHealthQuestionAdapter(private var list: List<HealthQuestion>) : RecyclerView.Adapter<OsHealthQuestionAdapter.ViewHolder>() {

    /**
     * Holds only the questions the user has answered; rows nobody has touched have no entry.
     */
    private val questionAnswers: HashMap<Int, String> = HashMap()
    private var isTest = false
    private var onListChangeListener: ((HashMap<Int, String>) -> Unit)? = null
    inner class ViewHolder(val view: ListItemOsHealthQuestionBinding) : RecyclerView.ViewHolder(view.root) {
        fun setData(data: HealthQuestion,position:Int){
            view.tvHq.text = data.question
            view.rgHealth.setOnCheckedChangeListener { group, checkedId ->
                when(checkedId){
                    R.id.rb_health_yes ->{
                        questionAnswers[position] = "E"
                    }
                    else -> {
                        questionAnswers[position] = "H"
                    }
                }
                onListChangeListener?.invoke(questionAnswers)
            }
        }
        fun setTestData(){
            view.rbHealthNo.isChecked = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemOsHealthQuestionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position],position)
        if (isTest) holder.setTestData()
    }

    /**
     * Rebinds all rows with No checked. Checking the button fires the group listener set just
     * before in setData, so "H" is stored for each row as it is bound.
     */
    fun setAllData(){
        isTest = true
        notifyDataSetChanged()
    }

    fun setOnListChangeListener(listener: (HashMap<Int, String>)->Unit){
        this.onListChangeListener = listener
    }

    fun isThereDialog():Boolean{
        questionAnswers.forEach{
            // Returns true at the first stored answer that differs from its question's
            // expectedAnswer. Unanswered questions are skipped, so an empty map gives false.
            if(it.value != list[it.key].expectedAnswer){
                return true
            }
        }
        return false
    }

    /**
     * Gives each position its own view type, so a holder is never reused at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
