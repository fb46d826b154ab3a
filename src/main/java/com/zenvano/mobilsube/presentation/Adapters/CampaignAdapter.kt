/*
 * Shows a list of ICampaign items as cards of fixed width, each with an image and a title, and
 * opens a screen when a card is tapped. onCreateViewHolder inflates each card and sets its width
 * from the screen width. onBindViewHolder passes each item to ViewHolder.setData, which branches
 * on the concrete type. A Campaign loads its image through PicassoTrustAll and opens WebActivity
 * with its url. A ProductCampaign loads through Glide and, depending on the prefix of
 * textLinkValueMobile, opens CampaignActivity or WebActivity. getItemCount and onBindViewHolder
 * read dataList directly, so after replacing it the caller has to notify the adapter.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.CampaignActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Campaign
import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.zenvano.mobilsube.data.dto.enums.ProductCampaignTextLinkValueMobileType
import com.zenvano.mobilsube.databinding.ListItemCampaignBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.PicassoTrustAll
import com.bumptech.glide.Glide
import com.squareup.picasso.Callback

class CampaignAdapter(var dataList: List<ICampaign>) : RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the card and sets its click listener for the current item. Items that are neither
         * Campaign nor ProductCampaign match no branch, so a reused view keeps the image, title
         * and listener from the item it showed before.
         */
        fun setData(data: ICampaign, position: Int) {
            when (data) {
                is Campaign -> {
                    val trust = PicassoTrustAll.getInstance(itemView.context)
                    // getInstance can return null; in that case no image is requested and
                    // ivCampaign keeps its current drawable.
                    if (trust != null) {
                        trust.load(data.mainImagePath)?.into(binding.ivCampaign, object : Callback {
                            override fun onSuccess() {

                            }

                            override fun onError() {

                            }
                        })
                    }
                    binding.tvCampaign.text = data.title
                    // The listener captures this item and is replaced on every bind, so a reused
                    // view opens the item it now shows.
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, WebActivity::class.java)
                        intent.putExtra("title", "Kampanya Detayı")
                        intent.putExtra("url", data.url)
                        intent.putExtra("cameFromCampaignPage", true)
                        itemView.context.startActivity(intent)
                    }
                }

                is ProductCampaign -> {
                    // The placeholder drawable shows until the image arrives, and dontAnimate
                    // skips the fade into the loaded image.
                    Glide.with(itemView.context)
                        .load(data.mainImagePath)
                        .placeholder(R.drawable.bg_white_border_blue)
                        .dontAnimate()
                        .into(binding.ivCampaign)
                    binding.tvCampaign.text = data.title
                    itemView.setOnClickListener {
                        // Both checks are case-insensitive prefix matches. A null link, or a link
                        // that matches neither prefix, leaves the tap with no effect.
                        val textLinkValueMobileType = data.textLinkValueMobile

                        if (textLinkValueMobileType?.startsWith(ProductCampaignTextLinkValueMobileType.OnlineSatis.value, true) == true) {
                            val intent = Intent(itemView.context, CampaignActivity::class.java)
                            intent.putExtra("campaignid", data.id)
                            intent.putExtra("userCampaignTitle", data.title)
                            itemView.context.startActivity(intent)
                        } else if (textLinkValueMobileType?.startsWith(ProductCampaignTextLinkValueMobileType.Web.value, true) == true) {
                            val intent = Intent(itemView.context, WebActivity::class.java)
                            intent.putExtra("title", "Kampanya Detayı")
                            // The whole link string, prefix included, is passed as the url.
                            intent.putExtra("url", data.textLinkValueMobile)
                            intent.putExtra("cameFromCampaignPage", true)
                            itemView.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay
            .getMetrics(displayMetrics)
        // Example: on a 1080 px wide display, each item gets (1080 / 2.8).toInt() = 385 px.
        val width: Int = displayMetrics.widthPixels
        // Passing parent with attachToRoot false gives the root layout params that come from the
        // parent, and the width override below depends on them being non-null.
        val binding = ListItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each item takes a fixed fraction of the screen width
        binding.root.layoutParams.width = (width / 2.8).toInt()
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
