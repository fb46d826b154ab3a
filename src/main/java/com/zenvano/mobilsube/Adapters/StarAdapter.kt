/*
 * Shows a fixed row of five stars for picking a rating from 1 to 5. A tap stores the star's index
 * in selectedIndex, then redraws every row so that stars up to that index are filled. It also
 * passes the one-based rating to the listener. Each star gets a spoken label for screen readers.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.RateChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemStarSmallBinding

class StarAdapter(var listener: RateChangedListener) :
    RecyclerView.Adapter<StarAdapter.ViewHolder>() {
    /**
     * -1 means no rating yet, so every star draws as an outline; positions are zero-based.
     */
    var selectedIndex = -1

    inner class ViewHolder(view: ListItemStarSmallBinding) : RecyclerView.ViewHolder(view.root) {
        private val star = view.ivStar
        fun setData(position: Int) {
            // For example, with selectedIndex 2, positions 0 to 2 show ic_star and positions 3 and
            // 4 show ic_star_border.
            if (position <= selectedIndex) {
                star.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.itemView.context,
                        R.drawable.ic_star
                    )
                )
            } else {
                star.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.itemView.context,
                        R.drawable.ic_star_border
                    )
                )
            }
            itemView.setOnClickListener {
                selectedIndex = position
                // A full refresh is needed because every star's fill depends on selectedIndex, not
                // only the tapped one.
                notifyDataSetChanged()
                listener.onChangeRate(position + 1)
            }
            star.talkbackSetSpeech(
                when (position + 1) {
                    1 -> itemView.context.getString(R.string.star_very_bad)
                    2 -> itemView.context.getString(R.string.bad)
                    3 -> itemView.context.getString(R.string.medium)
                    4 -> itemView.context.getString(R.string.good)
                    5 -> itemView.context.getString(R.string.star_very_good)
                    else -> ""
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemStarSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int = 5
}
