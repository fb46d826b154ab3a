/*
 * Shows campaigns as fixed-width cards, each with an image and a title, and opens a detail screen
 * when a card is tapped. Each new holder measures the screen to size its card. At bind time the
 * holder branches on the item's concrete type. Campaign items load their image through Picasso and
 * open WebActivity with their url. ProductCampaign items load through Glide with a placeholder and
 * choose their destination from the prefix of textLinkValueMobile. Any other ICampaign type is
 * left untouched by setData.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.CampaignActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.ApiModels.Campaign
import com.zenvano.mobilsube.ApiModels.ProductCampaign

import com.zenvano.mobilsube.Enums.ProductCampaignTextLinkValueMobileType
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemCampaignBinding
import com.bumptech.glide.Glide
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class CampaignAdapter(var dataList: List<ICampaign>): RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent's context must be an Activity for this cast to succeed; the window's default
        // display fills displayMetrics so widthPixels holds the screen width in pixels.
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)

        val screenWidth = displayMetrics.widthPixels

        val itemBinding = ListItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each item takes a fraction of the screen width so several fit side by side
        val scaledWidth = (screenWidth / 2.8).toInt()
        // For example, a 1080-pixel-wide screen gives 1080 / 2.8 = 385.7, which truncates to 385
        // pixels per card. The root has layoutParams to change because it was inflated against the
        // parent with attachToRoot false.
        itemBinding.root.layoutParams.width = scaledWidth

        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position],position)
    }

    inner class ViewHolder(val binding: ListItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: ICampaign, position: Int) {
            // Every bind of these two types replaces the click listener, so a reused card never
            // keeps the handler of the item it showed before.
            if (data is Campaign) {
                Picasso.with(itemView.context).load(data.mainImagePath).into(binding.ivCampaign, object: Callback {
                    override fun onSuccess() {

                    }

                    override fun onError() {

                    }

                })
                binding.tvCampaign.text = data.title

                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, WebActivity::class.java)
                    intent.putExtra("title", "Kampanya Detayı")
                    intent.putExtra("url", data.url)
                    intent.putExtra("cameFromCampaignPage", true)
                    itemView.context.startActivity(intent)
                }
            }
            else if(data is ProductCampaign){
                Glide.with(itemView.context)
                    .load((data as ProductCampaign).mainImagePath)
                    .placeholder(R.drawable.bg_white_border_blue)
                    .dontAnimate()
                    .into(binding.ivCampaign)
                binding.tvCampaign.text = (data as ProductCampaign).title

                itemView.setOnClickListener {
                    // The prefix test ignores case, and the == true comparison treats a null
                    // textLinkValueMobile as no match; when neither prefix matches, tapping the
                    // card does nothing.
                    if((data as ProductCampaign).textLinkValueMobile?.startsWith(ProductCampaignTextLinkValueMobileType.OnlineSatis.value, true) == true){
                        val intent = Intent(itemView.context, CampaignActivity::class.java)
                        // CampaignActivity receives the adapter position of the tapped card under
                        // this key, not a value read from the item.
                        intent.putExtra("selectedProductCampaignId", position)
                        itemView.context.startActivity(intent)
                    }
                    else if((data as ProductCampaign).textLinkValueMobile?.startsWith(ProductCampaignTextLinkValueMobileType.Web.value, true) == true){
                        val intent = Intent(itemView.context, WebActivity::class.java)
                        intent.putExtra("title", "Kampanya Detayı")
                        intent.putExtra("url", (data as ProductCampaign).textLinkValueMobile)
                        intent.putExtra("cameFromCampaignPage", true)
                        itemView.context.startActivity(intent)
                    }
                }
            }
        }

    }
}
