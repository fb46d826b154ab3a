/*
 * Binds the profile section cards. Each model is handed to a ProfileMainHolder, which draws its
 * progress state and then forwards taps to the listener with the model's type.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ProfileMainDynamicContentListener
import com.zenvano.mobilsube.databinding.ItemProfilePageHolderWithRatioBinding
import com.zenvano.mobilsube.domain.model.MainTypeModel

class ProfileMainAdapter(
    var contents: List<MainTypeModel>,
    private val listener: ProfileMainDynamicContentListener
) :
    RecyclerView.Adapter<ProfileMainHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMainHolder {
        val binding = ItemProfilePageHolderWithRatioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileMainHolder(
            binding
        )
    }

    /**
     * Both calls run on every bind, so a recycled holder is redrawn and its click target is
     * replaced with the current item.
     */
    override fun onBindViewHolder(holder: ProfileMainHolder, position: Int) {
        holder.setContent(contents[position])
        holder.clicked(contents[position], listener)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * The id is just the position; for example, the third row gets id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
