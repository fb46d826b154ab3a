/*
 * Builds a mixed list of section titles and product cards from pairs. The first element of each
 * pair picks the row type and the second carries its data. getItemViewType passes the enum's
 * viewType to onCreateViewHolder, which inflates the matching layout. onBindViewHolder then casts
 * both the holder and the payload to match.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.response.OfferedProduct
import com.zenvano.mobilsube.Interfaces.SpecialOffersListener
import com.zenvano.mobilsube.R

import kotlin.Pair

class SpecialOffersAdapter(
    private val list: List<Pair<SpecialOffersTypeEnum, Any>>,
    private val listener: SpecialOffersListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TITLE maps to the title layout, and every other view type, CARDS included, gets a
        // card holder.
        return when (viewType) {
            SpecialOffersTypeEnum.TITLE.viewType -> SpecialOffersTitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_special_offers_title, parent, false)
            )
            else -> SpecialOffersCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_special_offers_card, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The payload must be a String for TITLE pairs and an OfferedProduct for all others, or
        // the casts throw ClassCastException.
        when (list[position].first) {
            // position == 0 tells the title holder it is the top row, so the first title hides its
            // divider line.
            SpecialOffersTypeEnum.TITLE -> {
                (holder as SpecialOffersTitleViewHolder).setTitle(
                    list[position].second as String,
                    position == 0
                )
            }
            else -> {
                (holder as SpecialOffersCardViewHolder).setData(
                    list[position].second as OfferedProduct
                )
                // Listeners are set again on every bind, so a reused card acts on its current
                // product.
                holder.clicked(list[position].second as OfferedProduct, listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].first.viewType
    }
}
