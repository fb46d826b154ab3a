/*
 * Draws a three-column table in a RecyclerView from a list of string rows. Row 0 is treated as the
 * header: it gets the semibold font and keeps the layout's own background. Later rows get the
 * regular font and alternating background colours. Each view's original background is kept in its
 * tag when it is created, so a recycled view can get it back.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItem3ColumnBinding

/**
 * Each inner list needs at least three entries; only indices 0 to 2 are shown, and a shorter list
 * throws when bound.
 */
class Adapter3Column(val list:ArrayList<List<String>>) : RecyclerView.Adapter<Adapter3Column.ViewHolder>() {
    class ViewHolder(view: ListItem3ColumnBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItem3ColumnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also { it.root.tag = it.root.background }
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = list[position]
        // Both fonts are looked up again on every bind.
        var fontHeading = ResourcesCompat.getFont(holder.itemView.context, R.font.montserrat_semibold)
        var fontContent = ResourcesCompat.getFont(holder.itemView.context, R.font.montserrat_regular)

        // The first row is the header row
        if(position == 0){
            // Restores the stored background, because a recycled view may still have a row colour
            // from an earlier position.
            holder.itemView.background = holder.itemView.tag as? Drawable
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).typeface = fontHeading
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).typeface = fontHeading
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).typeface = fontHeading
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).typeface = fontContent
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).typeface = fontContent
            holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).typeface = fontContent

            // Only data rows reach this branch: positions 2 and 4 get cf1f9ff, and positions 1, 3
            // and 5 get cffffff.
            if(position % 2 == 0){
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cf1f9ff))
            }else{
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cffffff))
            }
        }

        // The text is set on every bind, whichever branch ran above, so recycled views never keep
        // old cell text.
        holder.itemView.findViewById<TextView>(R.id.tv_3_column_first).text = list[0]
        holder.itemView.findViewById<TextView>(R.id.tv_3_column_second).text = list[1]
        holder.itemView.findViewById<TextView>(R.id.tv_3_column_third).text = list[2]
    }
}
