/*
 * Shows campaigns as full cards with image, title and short text, plus an optional buy button and
 * an inline video player. Campaign items load through Picasso and make the whole card open their
 * url in WebActivity. ProductCampaign items load through Glide. When an access token exists, they
 * get a buy button whose target depends on the prefix of textLinkValueMobile. When they carry a
 * video path, a play icon swaps the still image for a web view that loads the video, using the
 * main image as its poster.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.ApiModels.Campaign
import com.zenvano.mobilsube.ApiModels.ProductCampaign

import com.zenvano.mobilsube.Enums.ProductCampaignTextLinkValueMobileType
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemCampaignPublicBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class CampaignPublicAdapter(var dataList: List<ICampaign>): RecyclerView.Adapter<CampaignPublicAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemCampaignPublicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marking the holder as not recyclable keeps it out of RecyclerView's reuse pool, so the
        // visibility changes and listeners set below for one item are not carried over to another
        // item.
        holder.isRecyclable = false
        holder.setData(dataList[position])
    }

    inner class ViewHolder(var view: ListItemCampaignPublicBinding) : RecyclerView.ViewHolder(view.root) {
        private val image= view.ivCampaign
        private val title  = view.tvCampaign
        private val description = view.tvCampainDescription
        val webView = view.wvCampaign
        private val playImage = view.ivPlayVideo
        private val btnBuyCampaign = view.btnBuyCampaign

        fun setData(data: ICampaign) {
            if (data is Campaign) {
                Picasso.with(itemView.context).load(data.mainImagePath).into(image, object: Callback {
                    override fun onSuccess() {

                    }

                    override fun onError() {

                    }

                })
                title.text = data.title
                description.text = data.shortText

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
                    .into(image)
                title.text = (data as ProductCampaign).title
                description.text = (data as ProductCampaign).shortText

                // The buy button is set up only when MyApplication holds a token response with a
                // non-null access token; with no token this code neither sets its text nor makes
                // it visible.
                val accessToken = MyApplication.getInstance()?.mTokenResponse?.access_token
                if(accessToken != null){
                    btnBuyCampaign.text = (data as ProductCampaign).textLink
                    // This is a case-insensitive prefix test; a null textLinkValueMobile compares
                    // as not true. If neither prefix matches, no listener is attached, yet the
                    // button is still made visible below.
                    if((data as ProductCampaign).textLinkValueMobile?.startsWith(ProductCampaignTextLinkValueMobileType.OnlineSatis.value, true) == true){
                        btnBuyCampaign.setOnClickListener {
                            val intent = Intent(view.root.context, OSProductSelectActivity::class.java)
                            // The product id follows the first "/" found from index 1 on
                            val productId = ((data as ProductCampaign).textLinkValueMobile?.substring( (data as ProductCampaign).textLinkValueMobile?.indexOf("/", 1)?.plus(1) ?: 0))?.toIntOrNull() ?: -1
                            intent.putExtra("productId", productId)
                            view.root.context.startActivity(intent)
                        }
                    }
                    else if((data as ProductCampaign).textLinkValueMobile?.startsWith(ProductCampaignTextLinkValueMobileType.Web.value, true) == true){
                        btnBuyCampaign.setOnClickListener {
                            val intent = Intent(itemView.context, WebActivity::class.java)
                            intent.putExtra("title", "Kampanya Detayı")
                            intent.putExtra("url", (data as ProductCampaign).textLinkValueMobile)
                            intent.putExtra("cameFromCampaignPage", true)
                            itemView.context.startActivity(intent)
                        }
                    }
                    btnBuyCampaign.visibility = View.VISIBLE
                }

                // The video branch runs only for a non-null, non-empty videoPath; JavaScript is
                // switched on before any page is loaded into the web view.
                if((data as ProductCampaign).videoPath?.isNotEmpty() == true ){

                    playImage.visibility = View.VISIBLE

                    webView.settings.javaScriptEnabled = true

                    // The main image is fetched a second time as a Bitmap so it can serve as the
                    // web view's video poster; the WebChromeClient that returns it is installed
                    // only once that bitmap is ready.
                    Glide.with(view.root.context)
                        .asBitmap()
                        .load((data as ProductCampaign).mainImagePath)
                        .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                           webView.webChromeClient = object :
                               WebChromeClient() {
                               override fun getDefaultVideoPoster(): Bitmap? {
                                   return resource
                               }
                           }
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

                    // A tap hides both the still image and the play icon, then shows the web view
                    // and loads the video path into it. The empty-string fallback only satisfies
                    // loadUrl's non-null parameter.
                    playImage.setOnClickListener {
                        image.visibility = View.GONE
                        it.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        webView.loadUrl((data as ProductCampaign).videoPath ?: "")
                    }
                }
            }
        }

    }
}
