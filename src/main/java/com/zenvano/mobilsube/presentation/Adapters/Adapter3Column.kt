/*
 * Shows a table of three-column text rows in a RecyclerView. Row 0 is a header in semibold font on
 * the layout's own background. The other rows use regular font on alternating background colours.
 * Each inner list must hold at least three strings, because items 0 to 2 are read without checks.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItem3ColumnBinding

class Adapter3Column (val list: ArrayList<List<String>>) : RecyclerView.Adapter<Adapter3Column.ViewHolder>(){

    class ViewHolder(view : ListItem3ColumnBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding  = ListItem3ColumnBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        /**
         * The inflated background's constant state is kept in the tag. A recycled view that was
         * given a flat colour can then get the original drawable back when it becomes the header.
         */
        binding.root.tag = binding.root.background?.constantState
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // Despite its name, this holds the row's root view, whose background is set below.
        val context = holder.itemView

        val fontSemibold = ResourcesCompat.getFont(context.context, R.font.montserrat_semibold)
        val fontRegular = ResourcesCompat.getFont(context.context, R.font.montserrat_regular)

        if(position == 0)
        {
            // newDrawable builds a separate drawable from the saved shared state.
            context.background = (context.tag as? Drawable.ConstantState)?.newDrawable()
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).typeface = fontSemibold
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).typeface = fontSemibold
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).typeface = fontSemibold
        }
        else{
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).typeface = fontRegular
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).typeface = fontRegular
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).typeface = fontRegular
            // Positions 2, 4 and so on take cf1f9ff, and positions 1, 3 and so on take cffffff, so
            // the body rows stripe starting right under the header.
            when (position % 2 == 0) {
                true -> context.setBackgroundColor(ContextCompat.getColor(context.context, R.color.cf1f9ff))
                false -> context.setBackgroundColor(ContextCompat.getColor(context.context, R.color.cffffff))
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).text = data[0]
        holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).text = data[1]
        holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).text = data[2]
    }


}
