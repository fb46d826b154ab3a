/*
 * Binds a KVKK consent row. setContent draws the approved or not-approved state from the model's
 * consent flag, and click wires the document button to report KVKK_IZIN with the consent info to
 * the listener. PermissionAdapter calls both on every bind, and after updateIvtKvkkStatus changes
 * the flag the row is rebound and switches state.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.databinding.ListItemKvkkBinding
import com.zenvano.mobilsube.domain.model.CustomerPermissionModel
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum
import com.bumptech.glide.Glide

class PermissionKvkkViewHolder(val item: ListItemKvkkBinding) : RecyclerView.ViewHolder(item.root) {

    fun setContent(model: CustomerPermissionModel) {
        // A null info object or a null or false flag counts as not approved. Approved shows the
        // checked icon, the c4d7e26 text colour and the visible content; otherwise it shows the
        // error icon, c181514 text and hidden content.
        if (model.ivtkvkkInfo?.kvkkIzin == true) {
            Glide.with(item.root.context).load(R.drawable.ic_checked)
                .into(item.listItemKvkkTitleCheckImg)
            item.listItemKvkkTitleCheckTxt.setTextColor(
                ContextCompat.getColor(
                    item.root.context,
                    R.color.c4d7e26
                )
            )
            item.listItemKvkkTitleCheckTxt.text = "Onaylandı"
            item.itemContactChoiceKvkkDocumentText.text = "Aydınlatma ve Rıza Metni"
            item.itemContactChoiceKvkkContent.visibility = View.VISIBLE
        } else {
            Glide.with(item.root.context).load(R.drawable.ic_error_red)
                .into(item.listItemKvkkTitleCheckImg)
            item.listItemKvkkTitleCheckTxt.setTextColor(
                ContextCompat.getColor(
                    item.root.context,
                    R.color.c181514
                )
            )
            item.listItemKvkkTitleCheckTxt.text = "Onaylanmadı"
            item.itemContactChoiceKvkkDocumentText.text = "Oku ve Onayla"
            item.itemContactChoiceKvkkContent.visibility = View.GONE
        }
    }

    fun click(model: IVTKVKKInfo, listener: PermissionSheetListener) {
        // Replaced on each bind, so a recycled holder reports its current model.
        item.itemContactChoiceKvkkDocumentBtn.setOnClickListener {
            listener.kvkkClicked(CustomerPermissionRequestEnum.KVKK_IZIN, model)
        }
    }
}
