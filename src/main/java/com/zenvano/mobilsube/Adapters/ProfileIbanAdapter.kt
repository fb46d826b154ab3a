/*
 * Binds a fixed list of bank accounts to IBAN card rows built by ProfileIbanAdapterCardVH, and
 * hands every row the same ProfileIbanListener for delete taps. deleteModel only calls
 * notifyItemRemoved and never changes userIbans, so getItemCount still reports the old size unless
 * the list passed in has already dropped that entry.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BankAccountInfo
import com.zenvano.mobilsube.Interfaces.ProfileIbanListener
import com.zenvano.mobilsube.databinding.ListItemIbanCardBinding

class ProfileIbanAdapter(
    private val userIbans: List<BankAccountInfo>,
    private val profileIbanListener: ProfileIbanListener
) : RecyclerView.Adapter<ProfileIbanAdapterCardVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileIbanAdapterCardVH {

        return ProfileIbanAdapterCardVH(
            ListItemIbanCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = userIbans.size

    override fun onBindViewHolder(holder: ProfileIbanAdapterCardVH, position: Int) {
        // The bind-time position is passed along, but delete taps report the holder's live
        // position instead.
        holder.setData(userIbans[position], profileIbanListener,position)
    }
    fun deleteModel(position:Int){

        notifyItemRemoved(position)
    }
}
