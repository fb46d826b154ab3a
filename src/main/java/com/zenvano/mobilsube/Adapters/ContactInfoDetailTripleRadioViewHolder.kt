/*
 * Shows a three-choice document submission preference row, with Eposta_Istemiyorum as the first
 * radio, and reports the user's changes. setData checks the radio matching the model and reads
 * defRadio to fix the baseline. listener then writes each new choice into the model and tells
 * buttonStateControl whether it differs from that baseline.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.response.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.Enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.Enums.DocumentSubmissionPrefTypeEnum.*
import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.databinding.ItemContactInfoDetailRadioTripleBinding

class ContactInfoDetailTripleRadioViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemContactInfoDetailRadioTripleBinding.bind(view)

    // Selection captured when first read, used to tell whether the user changed it
    private val defRadio: DocumentSubmissionPrefTypeEnum by lazy {
        // With nothing checked, the id matches no button and the else branch yields
        // Eposta_Istiyorum_Sifreli.
        when (binding.itemContactInfoDetailRadioGroup.checkedRadioButtonId) {
            binding.itemContactInfoDetailRadioFirst.id -> Eposta_Istemiyorum
            binding.itemContactInfoDetailRadioSecond.id -> Eposta_Istiyorum_Sifreli
            binding.itemContactInfoDetailRadioThird.id -> Eposta_Istiyorum_Sifresiz
            else -> Eposta_Istiyorum_Sifreli
        }
    }

    fun setTitle(title: String) {
        binding.itemContactInfoDetailTitle.text = title
    }

    fun setData(model: GetCustomerDocSubmissionPreferencesModel, isThereContactEmails: Boolean) {
        if (isThereContactEmails) {
            // A value outside the three shown falls back to the second radio, which is the same
            // value defRadio's else branch uses.
            when (model.docSubmissionPrefTypeId) {
                Eposta_Istemiyorum -> binding.itemContactInfoDetailRadioFirst.isChecked = true
                Eposta_Istiyorum_Sifreli -> binding.itemContactInfoDetailRadioSecond.isChecked = true
                Eposta_Istiyorum_Sifresiz -> binding.itemContactInfoDetailRadioThird.isChecked = true
                else -> binding.itemContactInfoDetailRadioSecond.isChecked = true
            }
            // Initializes the default selection from the checked button
            defRadio
        } else {
            // Without contact e-mails, the choice is forced to the first radio and the other two
            // are disabled, so the first is the only one left selectable. defRadio is not read on
            // this path.
            binding.itemContactInfoDetailRadioFirst.isChecked = true

            binding.itemContactInfoDetailRadioSecond.isEnabled = false
            binding.itemContactInfoDetailRadioThird.isEnabled = false
            binding.itemContactInfoDetailRadioSecond.isClickable = false
            binding.itemContactInfoDetailRadioThird.isClickable = false
        }
    }

    fun listener(model: GetCustomerDocSubmissionPreferencesModel, returnValue: ContactInfoListener) {
        // setData's isChecked calls also fire this listener, so calling setData first keeps the
        // initial check from reaching buttonStateControl.
        binding.itemContactInfoDetailRadioGroup.setOnCheckedChangeListener { group, i ->

            when (i) {
                binding.itemContactInfoDetailRadioFirst.id -> {
                    model.docSubmissionPrefTypeId = Eposta_Istemiyorum

                    // For example, a baseline of Eposta_Istiyorum_Sifreli with the first radio
                    // picked sends the model holding Eposta_Istemiyorum and true. Picking the
                    // second radio again sends false.
                    returnValue.buttonStateControl(model, defRadio != Eposta_Istemiyorum)
                }
                binding.itemContactInfoDetailRadioSecond.id -> {
                    model.docSubmissionPrefTypeId = Eposta_Istiyorum_Sifreli

                    returnValue.buttonStateControl(model, defRadio != Eposta_Istiyorum_Sifreli)
                }
                binding.itemContactInfoDetailRadioThird.id -> {
                    model.docSubmissionPrefTypeId = Eposta_Istiyorum_Sifresiz

                    returnValue.buttonStateControl(model, defRadio != Eposta_Istiyorum_Sifresiz)
                }

            }
        }
    }

    fun gone() {
        // Collapses the row to zero size while it stays in the adapter.
        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
}
