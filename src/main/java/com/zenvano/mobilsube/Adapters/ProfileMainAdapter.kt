/*
 * Binds a list of MainTypeModel entries to ProfileMainHolder rows, each showing a title and either
 * a fixed image or a progress ratio. Row taps go to one shared listener along with the row's
 * MainType.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ProfileMainDynamicContentListener
import com.zenvano.mobilsube.Model.MainTypeModel
import com.zenvano.mobilsube.databinding.ItemProfilePageHolderWithRatioBinding

class ProfileMainAdapter(
    val contents: List<MainTypeModel>,
    val listener: ProfileMainDynamicContentListener
) : RecyclerView.Adapter<ProfileMainHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMainHolder {
        return ProfileMainHolder(
            ItemProfilePageHolderWithRatioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileMainHolder, position: Int) {
        holder.setContent(contents[position])
        // Set again on every bind, so a recycled holder reports the type of the item it now shows
        // rather than the one it was created for.
        holder.clicked(contents[position].type, listener)
    }

    override fun getItemCount(): Int = contents.size

}
