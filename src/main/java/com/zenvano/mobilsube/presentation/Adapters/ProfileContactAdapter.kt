/*
 * Shows a person's contacts in a RecyclerView, sorted newest first by validFrom when the adapter
 * is built. Each bound row formats the contact detail for display. It shows a confirm control only
 * when verification is required and forwards that click to the ConfirmContactListener. It also
 * wires an edit control to gotoEdit. gotoEdit either shows an error bottom sheet for untouchable
 * contacts or opens ProfileContactAddUpdateActivity with the contact and its same-type contacts as
 * JSON, then finishes the hosting Activity.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ProfileContactAddUpdateActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.databinding.ListItemProfileContactBinding
import com.google.gson.Gson

class ProfileContactAdapter(
    var dataList: List<PersonContact>?
) : RecyclerView.Adapter<ProfileContactAdapter.ViewHolder>() {

    /**
     * Read in onCreateViewHolder; as a lateinit field it throws if setOnConfirmClickListener was
     * not called before the RecyclerView creates its first holder.
     */
    private lateinit var mlistener: ConfirmContactListener

    init {
        // A null list becomes empty so the later !! reads of dataList hold. Sorting happens only
        // here, so lists assigned to dataList afterwards keep their given order. With
        // compareByDescending, contacts whose date key is null sort last.
        if (dataList == null) {
            this.dataList = mutableListOf()
        }
        else{
            // Newest contacts first
            this.dataList = dataList!!.sortedWith(compareByDescending({ it.validFrom?.toDate() }))
        }
    }

    /**
     * Receives the row position, its binding, the contact and the detail text exactly as
     * displayed, which is the formatted form for phone numbers.
     */
    interface ConfirmContactListener {
        fun onConfirmClick(
            position: Int,
            view: ListItemProfileContactBinding,
            contactType: PersonContact,
            contactDetail: String
        )
    }

    fun setOnConfirmClickListener(listener: ConfirmContactListener) {
        mlistener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemProfileContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding,mlistener)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(
        val view: ListItemProfileContactBinding,
        val listener: ConfirmContactListener,
    ) : RecyclerView.ViewHolder(view.root) {

        fun setData(
            position: Int,
        ) {
            // The edit text is hidden from TalkBack while the arrow carries the spoken edit label.
            view.tvContactEdit.talkbackHideSpeech()
            view.ivContactEditArrow.talkbackSetSpeech(
                itemView.context.getString(
                    R.string.edit
                )
            )
            var currentIndex = position
            val curretContact = dataList!![currentIndex]
            // A contact with no type is labelled as MOBILE.
            view.tvContactLabel.text = CommonUtils.getContactTypeDesc(
                curretContact.contactType ?: ContactType.MOBILE
            )
            view.tvContactDetail.text =  run {
                if (curretContact.contactType == ContactType.EMAIL) {
                    curretContact.details
                } else {
                    val details = curretContact.details
                    // Numbers stored as 00CCOOOXXXXXXX are shown as +CC OOO XXX XX XX
                    if (details != null && details.startsWith("00") && details.length == 14) {
                        try {

                            val countryCode = details.substring(2, 4)
                            val operatorCode = details.substring(4, 7)
                            val firstBlock = details.substring(7, 10)
                            val secondBlock = details.substring(10, 12)
                            val thirdBlock = details.substring(12, 14)


                            "+$countryCode $operatorCode $firstBlock $secondBlock $thirdBlock"
                        } catch (e: Exception) {
                            curretContact.details
                        }
                    } else {
                        curretContact.details
                    }
                }
            }
            // Both branches set visibility and the click listener, because recycled holders would
            // otherwise keep a previous row's confirm state.
            if (curretContact.isVerificationRequired == true) {
            view.clContactConfirm.visibility=View.VISIBLE
            view.clContactConfirm.setOnClickListener {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                listener.onConfirmClick(
                    position,
                    view,
                    curretContact,
                    view.tvContactDetail.text.toString()
                )
            }
            } else {
                view.clContactConfirm.visibility = View.GONE
                view.clContactConfirm.setOnClickListener(null)
            }
            view.clContactEdit.setOnClickListener {
                gotoEdit(
                    itemView.context,
                    curretContact
                )
            }
        }
    }

    private fun gotoEdit(
        context: Context,
        data: PersonContact
    ) {
        val bottomSheet = StatefulBottomSheet(context)
        // Untouchable contacts only get an error sheet whose button dismisses it; no navigation
        // happens.
        if (data.isUntouchable!=null&&
            data.isUntouchable!!){
            bottomSheet.showError(
                "Bu telefon numarasını de" + "ğiştiremezsiniz.",
                "Tamam",
                { bottomSheet.dialog!!.controlledDismiss() }
            )
            return
        }

        val intent = Intent(context, ProfileContactAddUpdateActivity::class.java)
        intent.putExtra("data", Gson().toJson(data))
        // Only contacts of the same type as the edited one are passed along, serialized with Gson
        // under the dataList key.
        val contactTypes = dataList?.filter {
            it.contactType==data.contactType
        }
        intent.putExtra("dataList", Gson().toJson(contactTypes)
        )
        // The cast requires the row's context to be an Activity, and that screen is closed after
        // starting the editor.
        context.startActivity(intent)
        (context as Activity).finish()
    }
}
