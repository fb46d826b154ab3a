/*
 * RecyclerView adapter that lists a person's contacts newest first and sends edit taps either to
 * an error bottom sheet or to the contact add/update screen. The init block turns a null list into
 * an empty one and sorts the rest once. Binding then reads that list by position. An edit tap
 * serializes the chosen contact, plus every contact of the same type, to JSON extras and replaces
 * the host activity. The view context must therefore be an Activity.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ProfileContactAddUpdateActivity
import com.zenvano.mobilsube.ApiModels.PersonContact
import com.zenvano.mobilsube.Enums.ContactType
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.databinding.ListItemProfileContactBinding
import com.google.gson.Gson

class ProfileContactAdapter(var dataList:List<PersonContact>?): RecyclerView.Adapter<ProfileContactAdapter.ViewHolder>() {

    init {
        if (dataList == null) {
            dataList = ArrayList()
        }
        else{
            // A null date key compares lowest, so entries without a date end up last in descending
            // order.
            dataList = dataList!!.sortedByDescending { it.validFrom?.toDate() }
        }
    }

    private fun gotoEdit(context: Context,data:PersonContact){
        val bottomSheetStateful = StatefulBottomSheet(context)

        // Contacts flagged untouchable only get an error sheet with a dismiss button; no activity
        // is launched.
        if(data.isUntouchable == true){
            bottomSheetStateful.showError("Bu telefon numaras\u0131n\u0131 de\u011fi\u015ftiremezsiniz.",
                "Tamam",
                {
                    bottomSheetStateful.dialog!!.controlledDismiss()
                })
            return
        }

        val intent = Intent(context,ProfileContactAddUpdateActivity::class.java)
        intent.putExtra("data",Gson().toJson(data))
        // Only siblings sharing the edited contact's type are sent, taken from the already sorted
        // list.
        intent.putExtra("dataList",Gson().toJson(dataList?.filter { it.contactType == data.contactType }))
        // The host activity is finished right after launching the editor, which relies on the
        // context being an Activity.
        context.startActivity(intent)
        (context as Activity).finish()
    }


    inner class ViewHolder(val view: ListItemProfileContactBinding): RecyclerView.ViewHolder(view.root){
        fun setData(position: Int) {
            // The edit text is silenced and the arrow carries the spoken label, so TalkBack
            // announces one edit target instead of two.
            view.tvContactEdit.talkbackHideSpeech()
            view.ivContactEditArrow.talkbackSetSpeech(itemView.context.getString(R.string.edit))
            val contact = dataList!![position]
            // A missing contact type is labelled as mobile.
            view.tvContactLabel.text = CommonUtils.getContactTypeDesc(contact.contactType ?: ContactType.MOBILE)

            // Numbers stored as "00" + 12 digits are shown as "+XX XXX XXX XX XX"
            view.tvContactDetail.text = when (contact.contactType) {
                ContactType.EMAIL -> contact.details
                else -> {
                    val phone = contact.details
                    if (phone?.startsWith("00") == true) {
                        // Exactly 14 characters are required; for example "00905321234567" becomes
                        // "+90 532 123 45 67". Other lengths are shown unchanged.
                        if (phone.length == 14) {
                            try {
                                "+${phone.substring(2, 4)} ${phone.substring(4, 7)} ${phone.substring(7, 10)} ${phone.substring(10, 12)} ${phone.substring(12, 14)}"
                            } catch (_: Exception) {
                                contact.details
                            }
                        } else {
                            contact.details
                        }
                    } else {
                        contact.details
                    }
                }
            }
            view.ivContactEditArrow.setOnClickListener {
                gotoEdit(itemView.context,contact)
            }
            view.tvContactEdit.setOnClickListener {
                gotoEdit(itemView.context,contact)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileContactAdapter.ViewHolder {
        val view = ListItemProfileContactBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(view)
    }

    /**
     * Non-null here because init always assigns a list.
     */
    override fun getItemCount(): Int = dataList!!.size

    override fun onBindViewHolder(holder: ProfileContactAdapter.ViewHolder, position: Int) {
        holder.setData(position)
    }

}
