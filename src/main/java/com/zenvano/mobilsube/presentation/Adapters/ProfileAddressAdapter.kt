/*
 * Lists a person's addresses, binding each PersonAddress from the filtered list to a card and
 * routing edit taps to one of two screens. dataListFiltered drives what is shown and counted,
 * while dataListAll is only forwarded whole to the edit form. isAddressDocumentRequired decides in
 * gotoEdit whether editing opens the document update screen or the add/update form.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ProfileAddressAddUpdateActivity
import com.zenvano.mobilsube.Activities.ProfileAddressDocumentUpdateActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.databinding.ListItemProfileAddressBinding
import com.google.gson.Gson

class ProfileAddressAdapter(
    var dataListFiltered: MutableList<PersonAddress>?,
    var dataListAll :MutableList<PersonAddress>?,
    var isAddressDocumentRequired:Boolean
) : RecyclerView.Adapter<ProfileAddressAdapter.ViewHolder>() {
    init {
        // Replaces a null filtered list with an empty one so getItemCount and setData can
        // dereference it; dataListAll may stay null.
        if (dataListFiltered == null) dataListFiltered = ArrayList()
    }

    inner class ViewHolder(view: ListItemProfileAddressBinding) : RecyclerView.ViewHolder(view.root) {
        private val label: TextView = view.tvAddressLabel
        private val type: TextView = view.tvAddressType
        private val country: TextView = view.tvAddressCountry
        private val city: TextView = view.tvAddressCity
        private val district: TextView = view.tvAddressDistrict
        private val neighborhood: TextView = view.tvAddressNeighborhood
        private val postCode: TextView = view.tvAddressPostcode
        private val address: TextView = view.tvAddressAddress
        private val editText:TextView = view.tvAddressEdit
        private val editArrow:ImageView = view.ivAddressEditArrow

        fun setData(position: Int) {
            // The edit text is hidden from TalkBack and the arrow gets the spoken edit label, so
            // the pair is announced once, while both still respond to taps.
            editText.talkbackHideSpeech()
            editArrow.talkbackSetSpeech(itemView.context.getString(R.string.edit))

            val adr: PersonAddress = dataListFiltered!![position]
            // With an alias the label reads the alias then the type in brackets, e.g. alias Home
            // and type Residence give "Home (Residence)"; only a null alias shows the type alone,
            // so an empty alias still takes the first branch.
            if (adr.addressAlias != null) label.text = "${adr.addressAlias} (${adr.addressTypeDesc})"
            else label.text = adr.addressTypeDesc

            type.text = adr.addressTypeDesc
            country.text = adr.countryName
            city.text = adr.cityName
            district.text = adr.ilceName
            neighborhood.text = adr.semtName
            postCode.text = adr.postCode
            address.text = adr.longAddress

            // Both listeners capture this row's address, so rebinding the holder replaces them
            // with the new row's data.
            editArrow.setOnClickListener {
                gotoEdit(itemView.context, adr)
            }
            editText.setOnClickListener {
                gotoEdit(itemView.context, adr)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemProfileAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataListFiltered!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


    /**
     * When a document is required the document update screen opens with no extras and the current
     * screen stays. Otherwise the address and the full list are passed as JSON under "data" and
     * "dataList", and the context is cast to Activity and finished, so the adapter must sit in a
     * view whose context is an Activity.
     */
    private fun gotoEdit(context: Context, data: PersonAddress) {
        if(isAddressDocumentRequired)
            context.startActivity(Intent(context, ProfileAddressDocumentUpdateActivity::class.java))
        else {
            val intent = Intent(context, ProfileAddressAddUpdateActivity::class.java)
            intent.putExtra("data", Gson().toJson(data))
            intent.putExtra("dataList", Gson().toJson(dataListAll))
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

}
