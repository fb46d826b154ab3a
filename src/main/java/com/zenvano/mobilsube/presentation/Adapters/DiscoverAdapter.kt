/*
 * Shows a list of discover entries, each with a title, a description and an image that Glide
 * fetches. onBindViewHolder hands the entry at a position to the holder's setData. setData fills
 * the views and sets a click listener that picks the next screen from the entry's screenType.
 * dataList may contain nulls: such rows show empty texts, start no image load and do nothing when
 * tapped.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.CampaignActivity
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.ProductSelectorActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.data.dto.commonModels.DiscoverInfo
import com.zenvano.mobilsube.data.dto.enums.ScreenTypeEnum
import com.zenvano.mobilsube.databinding.ListItemDiscoverBinding
import com.bumptech.glide.Glide

/**
 * Lists the discover entries. Images are loaded from baseUrl plus the entry's image path; a tap
 * opens the screen its screenType names, or the web page for WEBVIEW entries.
 */
class DiscoverAdapter(var baseUrl: String, var dataList: ArrayList<DiscoverInfo?>) : RecyclerView.Adapter<DiscoverAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: DiscoverInfo?) {
            binding.tvDiscoverTitle.text = data?.title ?: ""
            binding.tvDiscoverDescription.text = data?.description ?: ""
            data?.imagePath?.let {
                // The URL is plain string joining, so any separator between base and path must
                // already be in one of the two values. For example, a base ending in "/" with the
                // path "img/a.png" gives the base followed by "img/a.png".
                Glide.with(itemView.context).load(baseUrl + it).into(binding.ivDiscover)
            }

            // The listener is set again on each bind and replaces the one left by the entry this
            // holder showed before. It captures data, so a tap acts on the entry bound last.
            itemView.setOnClickListener {
                val intent = when (data?.screenType) {
                    ScreenTypeEnum.KAMPANYALAR -> Intent(itemView.context, CampaignActivity::class.java)
                    ScreenTypeEnum.KOLAYURUNSECICI -> Intent(itemView.context, ProductSelectorActivity::class.java)
                    ScreenTypeEnum.ONLINESATIS -> Intent(itemView.context, OSProductSelectActivity::class.java)
                    // data is not null in this branch, because its screenType matched. The title
                    // and url go into the extras under the keys "title" and "url".
                    ScreenTypeEnum.WEBVIEW -> Intent(itemView.context, WebActivity::class.java).apply {
                        putExtra("title", data.title)
                        putExtra("url", data.url)
                    }
                    // Entries with no screen of their own only inform
                    else -> null
                }
                // Only the four screenTypes above start an activity. The launch uses the item
                // view's context.
                intent?.let { itemView.context.startActivity(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds item views itself. Passing the parent
        // gives the item its layout params.
        return ViewHolder(ListItemDiscoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }
}
