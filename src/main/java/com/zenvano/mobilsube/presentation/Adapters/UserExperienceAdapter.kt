/*
 * Shows a row of starSize tappable stars for choosing a rating, where the first lastPosition stars
 * are filled and the rest are outlines. On each bind, Glide loads the right icon, and the two
 * spacers and the star are resized from sizes computed once from the screen width. A tap stores
 * position + 1 as the star count and passes the zero-based position to clicked. updateRateStars
 * sets the same count and triggers a rebind, and currentStars reads whichever count was written
 * last.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemStarBinding
import com.bumptech.glide.Glide

class UserExperienceAdapter(
    var starSize: Int,
    val clicked: (Int) -> Unit,
) : RecyclerView.Adapter<UserExperienceAdapter.ViewHolder>() {

    /**
     * Count of filled stars, not an index. It starts at 0, so every star is drawn as an outline
     * until a tap or updateRateStars.
     */
    var lastPosition = 0
    var screenSize = (Resources.getSystem().displayMetrics.widthPixels * .9).toInt()
    // Star and spacing sizes scale with 90% of the screen width divided among the stars
    var spaceSize = screenSize / (starSize * 100F) * 4
    /**
     * For example, a 1000 px wide screen gives screenSize 900, and with starSize 5 that makes
     * spaceSize 7.2 (7 px) and rateSize 162 px. These values are fixed at construction, so
     * changing starSize later does not resize them.
     */
    var rateSize = screenSize / (starSize * 100F) * 90

    val currentStars: Int
        get() = lastPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemStarBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

    override fun getItemCount(): Int {
        return starSize
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setContent(position)
        holder.clicked(position, clicked)
    }

    fun updateRateStars(clickedPosition: Int) {
        // When the count rises, only positions 0 through clickedPosition need the filled icon.
        // When it falls, stars past the new count must go back to outlines, so every row is
        // rebound.
        if (clickedPosition > lastPosition) {
            notifyItemRangeChanged(0, clickedPosition + 1)
        } else {
            notifyDataSetChanged()
        }
        lastPosition = clickedPosition + 1
    }

    inner class ViewHolder(
        private val binding: ListItemStarBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setContent(position: Int) {
            Glide.with(itemView).load(
                if (position < lastPosition) {
                    R.drawable.ic_star
                } else {
                    R.drawable.ic_star_border
                }
            ).into(binding.ivStar)

            val params = binding.vwTemp.layoutParams
            params.width = spaceSize.toInt()
            binding.vwTemp.layoutParams = params

            val params2 = binding.vwTemp2.layoutParams
            params2.width = spaceSize.toInt()
            binding.vwTemp2.layoutParams = params2

            val starParams = binding.ivStar.layoutParams
            starParams.width = rateSize.toInt()
            starParams.height = rateSize.toInt()
            binding.ivStar.layoutParams = starParams
        }

        fun clicked(position: Int, clicked: (Int) -> Unit) {
            binding.root.setOnClickListener {
                // The count is updated before the callback runs, so the callback already sees the
                // new count in currentStars.
                lastPosition = position + 1
                clicked(position)
            }
        }
    }
}
