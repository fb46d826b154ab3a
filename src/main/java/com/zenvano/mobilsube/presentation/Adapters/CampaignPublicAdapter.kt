/*
 * Shows ICampaign items as larger cards with an image, a title and a short text. A ProductCampaign
 * card can also show a buy button and play a video inline. ViewHolder looks up its views once from
 * the binding, and setData branches on the item type. The buy button is labelled, wired and shown
 * only while MyApplication holds an access token. The link prefix chooses OSProductSelectActivity,
 * with a product id parsed from the link, or WebActivity. When videoPath is set, tapping the play
 * image replaces the static image with a WebView that loads the video and uses the campaign image
 * as its poster. Every holder is marked non-recyclable when it is bound.
 */
package com.zenvano.mobilsube.presentation.Adapters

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
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.Campaign
import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.zenvano.mobilsube.data.dto.enums.ProductCampaignTextLinkValueMobileType
import com.zenvano.mobilsube.databinding.ListItemCampaignPublicBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.PicassoTrustAll
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Callback

class CampaignPublicAdapter(var dataList: List<ICampaign>) : RecyclerView.Adapter<CampaignPublicAdapter.ViewHolder>() {

    /**
     * The child views are taken from the binding once per holder, so each bind works on the same
     * references.
     */
    inner class ViewHolder(var view: ListItemCampaignPublicBinding) : RecyclerView.ViewHolder(view.root) {
        private val image = view.ivCampaign
        private val title = view.tvCampaign
        private val description = view.tvCampainDescription
        val webView = view.wvCampaign
        private val playImage = view.ivPlayVideo
        private val btnBuyCampaign = view.btnBuyCampaign

        fun setData(data: ICampaign) {
            when (data) {
                is Campaign -> {
                    // getInstance can return null; in that case no image is requested and the
                    // image view keeps its current drawable.
                    val trust = PicassoTrustAll.getInstance(itemView.context)
                    if (trust != null) {
                        trust.load(data.mainImagePath)?.into(image, object : Callback {
                            override fun onSuccess() {

                            }

                            override fun onError() {

                            }
                        })
                    }
                    title.text = data.title
                    description.text = data.shortText
                    // The listener captures this item, so a tap opens WebActivity with that
                    // campaign's url.
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, WebActivity::class.java)
                        intent.putExtra("title", "Kampanya Detayı")
                        intent.putExtra("url", data.url)
                        intent.putExtra("cameFromCampaignPage", true)
                        itemView.context.startActivity(intent)
                    }
                }
                is ProductCampaign -> {
                    Glide.with(itemView.context)
                        .load(data.mainImagePath)
                        .placeholder(R.drawable.bg_white_border_blue)
                        .dontAnimate()
                        .into(image)
                    title.text = data.title
                    description.text = data.shortText
                    // Whether an access token is present decides everything about the buy button.
                    // Without a token, this method does not label the button, attach a listener or
                    // change its visibility.
                    val accessToken = MyApplication.instance?.mTokenResponse?.access_token
                    if (accessToken != null) {
                        btnBuyCampaign.text = data.textLink
                        // Both checks are case-insensitive prefix matches on textLinkValueMobile.
                        if (data.textLinkValueMobile?.startsWith(ProductCampaignTextLinkValueMobileType.OnlineSatis.value, true) == true) {
                            btnBuyCampaign.setOnClickListener {
                                // Example: a link "a/123" gives indexOf("/", 1) = 1, so
                                // substring(2) = "123" and the product id is 123. If no "/"
                                // follows the first character, the start index is -1 + 1 = 0 and
                                // the whole link is parsed. Any part that is not a number gives
                                // -1.
                                val osProductIntent = Intent(view.root.context, OSProductSelectActivity::class.java)

                                // The product id follows the first "/" after the link's leading character
                                osProductIntent.putExtra("productId", ((data).textLinkValueMobile)
                                    ?.substring(data.textLinkValueMobile?.indexOf("/", 1)?.plus(1) ?: 0)
                                    ?.toIntOrNull() ?: -1
                                )
                                view.root.context.startActivity(osProductIntent)
                            }
                        } else if (data.textLinkValueMobile?.startsWith(
                                ProductCampaignTextLinkValueMobileType.Web.value, true
                            ) == true
                        ) {
                            btnBuyCampaign.setOnClickListener {
                                val intent = Intent(itemView.context, WebActivity::class.java)
                                intent.putExtra("title", "Kampanya Detayı")
                                intent.putExtra("url", data.textLinkValueMobile)
                                intent.putExtra("cameFromCampaignPage", true)
                                itemView.context.startActivity(intent)
                            }
                        }
                        // The button becomes visible whenever a token exists, including when the
                        // link matches neither prefix and no click listener was attached.
                        btnBuyCampaign.visibility = View.VISIBLE
                    }

                    // A null or empty videoPath skips the whole video setup, leaving the play
                    // image and WebView in their layout state.
                    if (data.videoPath?.isNotEmpty() == true) {
                        playImage.visibility = View.VISIBLE
                        playImage.talkbackSetSpeech("Videoyu başlat")
                        // JavaScript is turned on before any page loads, so the video page loaded
                        // on tap runs with scripts enabled.
                        webView.settings.javaScriptEnabled = true
                        // The poster is set only once the bitmap arrives. The chrome client is
                        // installed at that point, and its getDefaultVideoPoster returns the
                        // campaign image.
                        Glide.with(view.root.context).asBitmap().load(data.mainImagePath)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    webView.webChromeClient = object : WebChromeClient() {
                                        override fun getDefaultVideoPoster(): Bitmap {
                                            return resource
                                        }
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        // Tapping play hides both the static image and the play button, then loads
                        // videoPath into the now visible WebView. The ?: "" only supplies a String
                        // for the nullable type.
                        playImage.setOnClickListener {
                            image.visibility = View.GONE
                            it.visibility = View.GONE
                            webView.visibility = View.VISIBLE
                            webView.loadUrl(data.videoPath ?: "")
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCampaignPublicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setData only ever turns the play image, WebView and buy button on, never back off.
        // Keeping holders out of reuse stops one item's button or video state from showing on
        // another.
        holder.setIsRecyclable(false)
        holder.setData(dataList[position])
    }
}
