/*
 * Shows main-menu rows from dataList, one MainMenuButtonModel per row. Binding sets the optional
 * icon, the optional tint and the HTML text, then installs a click handler. The handler tries
 * three actions in order: the model's own listener, then a non-empty link, then starting the
 * activity class in action with extras. Links open in an external browser when isFonBulteni is
 * true, and in WebActivity otherwise.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Model.MainMenuButtonModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemMainMenuBinding
import com.google.gson.Gson

class MainMenuAdapter(var dataList: ArrayList<MainMenuButtonModel>) : RecyclerView.Adapter<MainMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(val binding: ListItemMainMenuBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The icon's layout size is read once, when the holder is created, so a recycled holder
         * whose icon was shrunk to 0x0 for an icon-less row can get its size back.
         */
        private val iconWidth = binding.ivMainMenuItem.layoutParams.width
        private val iconHeight = binding.ivMainMenuItem.layoutParams.height

        fun setData(data: MainMenuButtonModel) {
            if (data.icon != null) {
                binding.ivMainMenuItem.visibility = View.VISIBLE
                binding.ivMainMenuItem.layoutParams.width = iconWidth
                binding.ivMainMenuItem.layoutParams.height = iconHeight
                data.icon?.let {
                    binding.ivMainMenuItem.setImageDrawable(ContextCompat.getDrawable(itemView.context, it))
                }
            } else {
                // INVISIBLE still reserves the view's space, so width and height are also set to 0
                // to remove the gap.
                binding.ivMainMenuItem.visibility = View.INVISIBLE
                binding.ivMainMenuItem.layoutParams.width = 0
                binding.ivMainMenuItem.layoutParams.height = 0
            }
            // The colour is applied only when present, so a row without a colour keeps the text
            // colour and arrow filter the view already has.
            data.color?.let {
                val color = ContextCompat.getColor(itemView.context, it)
                binding.tvMainMenuItem.setTextColor(color)
                binding.ivArrowMainMenuItem.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
            binding.tvMainMenuItem.setHtmlText(data.text)
            // The listener is replaced on every bind, so the lambda always sees the model of the
            // row currently shown.
            itemView.setOnClickListener {
                if (data.listener != null) {
                    data.listener?.onClick(itemView)
                } else if (!data.link.isNullOrEmpty()) {
                    // A link takes priority over action, so a model with both opens the page and
                    // never starts the activity.
                    openWebPage(data.link ?: "", data.text, data.isFonBulteni)
                } else {
                    // A non-null putData is sent as JSON under "passData". If it is also a Bundle,
                    // the same object goes under "bundle". The title extra is always the same
                    // fixed text, whatever the row shows.
                    val intent = Intent(itemView.context, data.action)
                    if (data.putData != null)
                    intent.putExtra("passData", Gson().toJson(data.putData))
                    intent.putExtra("title", "Size \u00d6zel Gelecek Planlamas\u0131")
                    intent.putExtra("isBestOffer", data.isBestOffer)
                    data.putData.let {
                        if (it is Bundle) {
                            intent.putExtra("bundle", it)
                        }
                    }
                    itemView.context.startActivity(intent)
                }
            }
        }


        /**
         * isFonBulteni must be exactly true to leave the app; a null or false value opens the
         * in-app WebActivity.
         */
        private fun openWebPage(url: String, title: String?, fonBulteni: Boolean?) {

            if (fonBulteni == true){
                val uri = Uri.parse(url)
                val fixedUri : Uri
                fixedUri = if (!url.startsWith("http://") && !url.startsWith("https://")) Uri.parse("https://$url") else uri

                val intent = Intent(Intent.ACTION_VIEW, fixedUri)

                // Verify that the intent can be handled by a browser app
                if (intent.resolveActivity(itemView.context.packageManager) != null) {
                    // If no installed app resolves the intent, nothing starts and the click has no
                    // visible effect.
                    itemView.context.startActivity(intent)
                }
            }else{
                val intent = Intent(itemView.context, WebActivity::class.java)
                // The title may be null, and then the extra is stored as null.
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                itemView.context.startActivity(intent)
            }


        }


    }
}
