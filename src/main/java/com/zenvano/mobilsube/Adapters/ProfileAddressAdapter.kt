/*
 * Lists a person's addresses, binding one row per entry of dataListFiltered with a label, the
 * type, the location fields and the full address. Tapping either edit control in a row calls
 * gotoEdit. When isAddressDocumentRequired is false, it opens the add/update screen with that
 * address and the whole dataListAll as JSON. Otherwise it opens the document update screen.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ProfileAddressAddUpdateActivity
import com.zenvano.mobilsube.Activities.ProfileAddressDocumentUpdateActivity
import com.zenvano.mobilsube.ApiModels.PersonAddress
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemProfileAddressBinding
import com.google.gson.Gson

class ProfileAddressAdapter(
    var dataListFiltered: List<PersonAddress>?,
    var dataListAll: List<PersonAddress>?,
    var isAddressDocumentRequired: Boolean
) : RecyclerView.Adapter<ProfileAddressAdapter.ViewHolder>() {
    /**
     * A null filtered list is replaced by an empty one so getItemCount and setData can read it
     * with !!; dataListAll is left as given.
     */
    init {
        if (dataListFiltered == null) {
            dataListFiltered = ArrayList()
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

    override fun getItemCount(): Int = dataListFiltered!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }


    inner class ViewHolder(view: ListItemProfileAddressBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val label = view.tvAddressLabel
        private val type = view.tvAddressType
        private val country = view.tvAddressCountry
        private val city = view.tvAddressCity
        private val district = view.tvAddressDistrict
        private val neighborhood = view.tvAddressNeighborhood
        private val postCode = view.tvAddressPostcode
        private val address = view.tvAddressAddress
        private val editText = view.tvAddressEdit
        private val editArrow = view.ivAddressEditArrow

        fun setData(position: Int) {

            // The edit text is hidden from TalkBack and the arrow announces the edit string, so a
            // screen reader meets one edit control per row.
            talkbackHideSpeech(editText)
            editArrow.talkbackSetSpeech(itemView.context.getString(R.string.edit))

            val item = dataListFiltered!![position]

            if (item.addressAlias != null) {
                // With an alias, the label reads the alias, then the type in brackets, for example
                // alias A and type B give "A (B)"; an empty but non-null alias still takes this
                // branch.
                label.text = item.addressAlias + " (" + item.addressTypeDesc + ")"
            } else {
                label.text = item.addressTypeDesc
            }
            type.text = item.addressTypeDesc
            country.text = item.countryName
            city.text = item.cityName
            district.text = item.ilceName
            neighborhood.text = item.semtName
            postCode.text = item.postCode

            address.text = item.longAddress
            // Listeners are set on every bind so a recycled holder edits the address it now shows;
            // both controls lead to the same screen.
            editArrow.setOnClickListener {
                gotoEdit(itemView.context, item)
            }
            editText.setOnClickListener {
                gotoEdit(itemView.context, item)
            }


        }

    }


    private fun gotoEdit(context: Context, data: PersonAddress?) {
        if (!isAddressDocumentRequired) {
            val intent = Intent(context, ProfileAddressAddUpdateActivity::class.java)
            intent.putExtra("data", Gson().toJson(data))
            // The full list travels with the selected address, serialized separately by Gson.
            intent.putExtra("dataList", Gson().toJson(dataListAll))
            // After the new screen starts, the current Activity is finished, which requires the
            // row's context to be an Activity.
            context.startActivity(intent)
            (context as Activity).finish()
        } else {
            // This path sends no extras and keeps the current screen open.
            val intent = Intent(context, ProfileAddressDocumentUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }
}
