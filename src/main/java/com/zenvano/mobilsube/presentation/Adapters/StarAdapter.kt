/*
 * Draws a fixed row of five stars for picking a rating. selectedIndex holds the zero-based index
 * of the chosen star, and a bound star is filled when its position is at or below that index. A
 * tap stores the new index, redraws the row and reports a one-based rating to the
 * RateChangedListener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.RateChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemStarSmallBinding

class StarAdapter(var listener: RateChangedListener) : RecyclerView.Adapter<StarAdapter.ViewHolder>() {
    /**
     * At -1 every position is above the index, so all five stars show the border icon.
     */
    var selectedIndex = -1 // No star selected initially

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemStarSmallBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount() = 5

    inner class ViewHolder(view: ListItemStarSmallBinding) : RecyclerView.ViewHolder(view.root) {
        private val star = view.ivStar

        fun setData(position: Int) {
            if (position <= selectedIndex) {
                star.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_star))
            } else {
                star.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_star_border))
            }

            // Tapping the third star (position 2) sets selectedIndex to 2, fills positions 0 to 2
            // and passes 3 to the listener. The whole row is refreshed because earlier stars
            // change too.
            itemView.setOnClickListener {
                selectedIndex = position
                notifyDataSetChanged() // Refresh the views
                listener.onChangeRate(position + 1)
            }

            // Positions 0 to 4 map to ratings 1 to 5, so the empty else branch is never picked
            // while the count stays 5.
            val talkbackText = when (position + 1) {
                1 -> itemView.context.getString(R.string.star_very_bad)
                2 -> itemView.context.getString(R.string.bad)
                3 -> itemView.context.getString(R.string.medium)
                4 -> itemView.context.getString(R.string.good)
                5 -> itemView.context.getString(R.string.star_very_good)
                else -> ""
            }

            star.talkbackSetSpeech(talkbackText)
        }
    }

}
