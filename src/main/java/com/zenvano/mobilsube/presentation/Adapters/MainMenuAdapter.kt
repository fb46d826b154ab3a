/*
 * Draws the main menu as rows of optional icon, HTML-formatted text and an arrow, and routes each
 * tap. A tap goes to the item's listener first, then to a link, and last to an activity. A link
 * opens either in an external browser, when the item is a fund bulletin, or in the in-app
 * WebActivity. Activity launches carry the model's putData as JSON, plus the raw Bundle when
 * putData is one. The holder restores the icon's inflated size on each bind so recycled rows can
 * switch between having an icon and not.
 */
package com.zenvano.mobilsube.presentation.Adapters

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
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemMainMenuBinding
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.google.gson.Gson

class MainMenuAdapter(var dataList: List<MainMenuButtonModel>) : RecyclerView.Adapter<MainMenuAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemMainMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The inflated icon size is saved because the no-icon branch shrinks it to 0, and a later
         * icon item must get it back.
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
                // Besides being hidden, the icon is sized to 0 so the text can take its space.
                binding.ivMainMenuItem.visibility = View.INVISIBLE
                binding.ivMainMenuItem.layoutParams.width = 0
                binding.ivMainMenuItem.layoutParams.height = 0
            }

            // Text and arrow are only tinted when the model has a color; otherwise they keep
            // whatever tint the view already had.
            data.color?.let {
               val updatedColor = ContextCompat.getColor(itemView.context, it)
                binding.tvMainMenuItem.setTextColor(updatedColor)
                binding.ivArrowMainMenuItem.setColorFilter(updatedColor, PorterDuff.Mode.SRC_ATOP)
            }

            binding.tvMainMenuItem.setHtmlText(data.text)

            itemView.setOnClickListener {

                if (data.listener != null) {
                    data.listener!!.onClick(itemView)
                } else if (!data.link.isNullOrEmpty()) {
                    openWebPage(data.link ?: "", data.text, data.isFonBulteni)
                } else {
                    val intent = Intent(itemView.context, data.action)

                    // When putData is set, it is always sent as JSON under passData; a Bundle is
                    // also attached whole under bundle.
                    if (data.putData != null) {
                        intent.putExtra("passData", Gson().toJson(data.putData))
                    }

                    // Every activity launch gets the same fixed title extra, whatever the item's
                    // own text.
                    intent.putExtra("title", "Size Özel Gelecek Planlaması")
                    intent.putExtra("isBestOffer", data.isBestOffer)

                    if(data.putData is Bundle){
                        intent.putExtra("bundle", data.putData as Bundle)
                    }

                    itemView.context.startActivity(intent)
                }
            }
        }

        private fun openWebPage(url: String, title: String?, fonBulteni: Boolean?) {
            if (fonBulteni == true) {
                // Open in an external browser, adding a scheme when missing
                val webpage: Uri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Uri.parse("https://$url")
                } else Uri.parse(url)

                val intent = Intent(Intent.ACTION_VIEW, webpage)
                if (intent.resolveActivity(itemView.context.packageManager) != null) {
                    itemView.context.startActivity(intent)
                }
            } else {
                val intent = Intent(itemView.context, WebActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                itemView.context.startActivity(intent)
            }
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }
}
