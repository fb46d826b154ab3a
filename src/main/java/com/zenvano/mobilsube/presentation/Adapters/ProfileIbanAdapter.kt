/*
 * Binds a fixed list of bank accounts to ProfileIbanAdapterCardVH rows, one row per entry and a
 * single view type. Every row gets the same listener, so all removal taps come back to one place.
 * The list is only read here and never changed.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ProfileIbanListener
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.databinding.ListItemIbanCardBinding

class ProfileIbanAdapter(
    private val userIbans: List<BankAccountInfo>, private val profileIbanListener: ProfileIbanListener
) : RecyclerView.Adapter<ProfileIbanAdapterCardVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileIbanAdapterCardVH {
        return ProfileIbanAdapterCardVH(ListItemIbanCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = userIbans.size

    override fun onBindViewHolder(holder: ProfileIbanAdapterCardVH, position: Int) {
        holder.setData(userIbans[position], profileIbanListener)
    }
}
