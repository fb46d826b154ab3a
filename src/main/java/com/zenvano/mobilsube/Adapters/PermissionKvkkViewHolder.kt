/*
 * Binds the KVKK consent row. setContent draws either the confirmed or the unconfirmed state from
 * the model's kvkkIzin flag, and click wires the document button to the listener. The adapter
 * calls both methods on every bind, so the row always shows the model's current flag after
 * updateIvtKvkkStatus.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.IVTKVKKInfo
import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.Model.CustomerPermissionModel
import com.zenvano.mobilsube.Model.CustomerPermissionRequestEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemKvkkBinding
import com.bumptech.glide.Glide

class PermissionKvkkViewHolder(val item: ListItemKvkkBinding) :
    RecyclerView.ViewHolder(item.root) {

    fun setContent(model: CustomerPermissionModel) {

        // Only an explicit true counts as confirmed, so false and a null ivtkvkkInfo both take the
        // else branch.
        if(model.ivtkvkkInfo?.kvkkIzin == true){
            // Glide loads the check icon into the row's image view using the row's context.
            Glide.with(item.root.context).load(R.drawable.ic_checked)
                .into(item.listItemKvkkTitleCheckImg)
            item.listItemKvkkTitleCheckTxt.setTextColor(
              ContextCompat.getColor(item.root.context, R.color.c4d7e26)
            )
            item.listItemKvkkTitleCheckTxt.text = "Onaylandı"
            item.itemContactChoiceKvkkDocumentText.text = "Aydınlatma ve Rıza Metni"
            // The extra content block is shown only in the confirmed state.
            item.itemContactChoiceKvkkContent.visibility = View.VISIBLE

        } else {
            // Both branches set the icon, text colour, texts and the content block, so a recycled
            // row never keeps the other state's look.
            Glide.with(item.root.context).load(R.drawable.ic_error_red)
                .into(item.listItemKvkkTitleCheckImg)
            item.listItemKvkkTitleCheckTxt.setTextColor(
                ContextCompat.getColor(item.root.context, R.color.c181514)
            )
            item.listItemKvkkTitleCheckTxt.text = "Onaylanmadı"
            item.itemContactChoiceKvkkDocumentText.text = "Oku ve Onayla"
            item.itemContactChoiceKvkkContent.visibility = View.GONE
        }

    }


    /**
     * The click reports KVKK_IZIN together with the model's IVTKVKKInfo, which the adapter takes
     * from the list item at this position.
     */
    fun click(model: IVTKVKKInfo, listener: PermissionSheetListener) {
        item.itemContactChoiceKvkkDocumentBtn.setOnClickListener {
            listener.kvkkClicked(CustomerPermissionRequestEnum.KVKK_IZIN, model)
        }
    }
}
