/*
 * Shows a mixed list of section titles and offer cards in a RecyclerView. Each entry pairs a
 * SpecialOffersTypeEnum with its payload. getItemViewType exposes the enum's viewType,
 * onCreateViewHolder picks the matching holder, and onBindViewHolder casts the payload to a String
 * for titles or to an OfferedProduct for cards. Card clicks go to the supplied
 * SpecialOffersListener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.SpecialOffersListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.models.Main.OfferedProduct

class SpecialOffersAdapter(
    private val list: List<Pair<SpecialOffersTypeEnum, Any?>>,
    private val listener: SpecialOffersListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TITLE's 0 gets a card holder.
        return if (viewType == SpecialOffersTypeEnum.TITLE.viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_special_offers_title, parent, false)
            SpecialOffersTitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_special_offers_card, parent, false)
            SpecialOffersCardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The payload's type must match the entry's enum, or the cast throws. Only the row at
        // position 0 hides its title divider.
        if (list[position].first == SpecialOffersTypeEnum.TITLE) {
            (holder as SpecialOffersTitleViewHolder).setTitle(
                (list[position].second as String),
                position == 0
            )
        } else {
            (holder as SpecialOffersCardViewHolder).setData((list[position].second as OfferedProduct))
            (holder).clicked((list[position].second as OfferedProduct), listener)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].first.viewType
    }

}
