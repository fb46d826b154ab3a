/*
 * Shows one campaign card in a fragment. newInstance stores a campaign object in a field, and once
 * the view exists onViewCreated passes it to setData, which fills the image, title and short text
 * through the view binding. A Campaign loads its image with Picasso, falls back to Glide if that
 * fails, and opens WebActivity when the card is tapped. A ProductCampaign loads its image with
 * Glide; when it has a non-empty video path, it shows a play button that swaps the image for a
 * WebView playing that path, with the image bitmap as the video poster. setData reads the binding,
 * so it must not run before onCreateView.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Campaign
import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.zenvano.mobilsube.data.dto.enums.ProductCampaignTextLinkValueMobileType
import com.zenvano.mobilsube.databinding.FragmentCampaignsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso

class CampaignsFragment : Fragment() {
    /**
     * Set in onAttach and used for image loading and starting the web activity; those steps are
     * skipped while it is null.
     */
    var mContext: Context? = null
    private lateinit var binding: FragmentCampaignsBinding
    /**
     * Set by newInstance and read in onViewCreated; it is kept only in this field, not in the
     * arguments bundle.
     */
    var mycampaigns: ICampaign? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCampaignsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("Chart", "PieChart onViewCreated")
        // Nothing is bound when no campaign was supplied.
        mycampaigns?.apply {
            setData(mycampaigns!!)
        }
    }

    fun setData(data: ICampaign) {
        // Only these two types are rendered; any other ICampaign leaves the layout as it was
        // inflated.
        if (data is Campaign) {
            mContext?.let {
                Picasso.with(it).load((data as Campaign).mainImagePath).into(
                    binding.ivCampaign, object : com.squareup.picasso.Callback {
                        override fun onError() {
                            // Exceptions from the fallback load are caught and ignored.
                            try {
                                // Fall back to Glide when Picasso fails to load the image
                                activity?.apply {
                                    Glide.with(this)
                                        .load((data as Campaign).mainImagePath)
                                        .into(binding.ivCampaign)
                                }
                            } catch (e: Exception) {
                            }
                        }

                        override fun onSuccess() {}
                    }
                )
            }

            binding.tvCampaign.text = (data as Campaign).title
            binding.tvCampainDescription.text = (data as Campaign).shortText
            // Tapping the card opens WebActivity with a fixed title, the campaign url and a flag
            // marking the campaign page as where it came from.
            binding.cvCampaign.setOnClickListener(
                View.OnClickListener {
                    val intent = Intent(mContext, WebActivity::class.java)
                    intent.putExtra("title", "Kampanya Detayı")
                    intent.putExtra("url", (data as Campaign).url)
                    intent.putExtra("cameFromCampaignPage", true)
                    mContext?.startActivity(intent)
                }
            )
        } else if (data is ProductCampaign) {
            mContext?.let {
                Glide.with(it)
                    .load((data as ProductCampaign).mainImagePath)
                    .placeholder(R.drawable.bg_white_border_blue)
                    .dontAnimate()
                    .into(binding.ivCampaign)
            }

            binding.tvCampaign.text = (data as ProductCampaign).title
            binding.tvCampainDescription.text = (data as ProductCampaign).shortText

            // This single cast is reused by the access-token check and by the Glide bitmap
            // callback below.
            val campaign = data as ProductCampaign
            val tokenResponse = MyApplication.getInstance()?.mTokenResponse
            if (tokenResponse?.access_token != null) {
                campaign.textLinkValueMobile?.let {
                    // The link type is checked, but no action is taken for either type
                    if (it.startsWith(ProductCampaignTextLinkValueMobileType.OnlineSatis.value, true)) {
                    } else if (it.startsWith(ProductCampaignTextLinkValueMobileType.Web.value, true)) {
                    }
                }
            }

            (data as ProductCampaign).videoPath?.let {
                // A null or empty video path leaves the play button and WebView as laid out, so
                // only the static image shows.
                if (it.isNotEmpty()) {
                    binding.ivPlayVideo.visibility = View.VISIBLE
                    // JavaScript is switched on before any page is loaded into the WebView.
                    binding.wvCampaign.settings.javaScriptEnabled = true

                    mContext?.let {
                        // Loads the same image again as a bitmap and, once it is ready, returns it
                        // as the WebView's default video poster, so the player shows the campaign
                        // image before playback starts.
                        Glide.with(it)
                            .asBitmap()
                            .load(campaign.mainImagePath)
                            .into(
                                object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.wvCampaign.setWebChromeClient(
                                            object : WebChromeClient() {
                                                override fun getDefaultVideoPoster(): Bitmap {
                                                    return resource
                                                }
                                            }
                                        )
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                }
                            )
                    }

                    binding.ivPlayVideo.setOnClickListener(
                        View.OnClickListener {
                            // On tap, the image and the play button are hidden, the WebView is
                            // shown and the video path is loaded, with an empty string used if the
                            // path is null.
                            binding.ivCampaign.visibility = View.GONE
                            it.visibility = View.GONE
                            binding.wvCampaign.visibility = View.VISIBLE
                            binding.wvCampaign.loadUrl((data as ProductCampaign).videoPath ?: "")
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both Picasso and Glide may load into this image view, so pending requests from each are
        // cancelled.
        Picasso.with(mContext).cancelRequest(binding.ivCampaign)
        Glide.with(this).clear(binding.ivCampaign)
    }

    companion object {
        @JvmStatic
        fun newInstance(iCampaign: ICampaign):CampaignsFragment {
            val fragment = CampaignsFragment()
            val args = Bundle()
            fragment.mycampaigns = iCampaign
            fragment.arguments = args
            return fragment
        }
    }
}
