/*
 * Shows a two-choice document submission preference row and reports the user's changes. setData
 * checks the radio matching the model and reads defRadio, which fixes that choice as the baseline.
 * listener then writes each new choice back into the model and tells buttonStateControl whether it
 * differs from the baseline.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.response.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.Enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.Enums.DocumentSubmissionPrefTypeEnum.*
import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.databinding.ItemContactInfoDetailRadioDoubleBinding

class ContactInfoDetailDoubleRadioViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemContactInfoDetailRadioDoubleBinding.bind(view)

    // Selection captured when first read, used to tell whether the user changed it
    private val defRadio: DocumentSubmissionPrefTypeEnum by lazy {
        // Maps the checked button id back to a value. With nothing checked, the id matches neither
        // button, so the else branch yields Eposta_Istiyorum_Sifreli.
        when (binding.itemContactInfoDetailRadioGroup.checkedRadioButtonId) {
            binding.itemContactInfoDetailRadioFirst.id -> Eposta_Istiyorum_Sifreli
            binding.itemContactInfoDetailRadioSecond.id -> Eposta_Istiyorum_Sifresiz
            else -> Eposta_Istiyorum_Sifreli
        }
    }

    fun setTitle(title: String) {
        binding.itemContactInfoDetailTitle.text = title
    }

    fun setData(model: GetCustomerDocSubmissionPreferencesModel, isThereContactEmails: Boolean) {
        if (isThereContactEmails) {
            // Any value other than the two shown, for example Eposta_Istemiyorum, falls back to
            // the second radio.
            when (model.docSubmissionPrefTypeId) {
                Eposta_Istiyorum_Sifresiz -> binding.itemContactInfoDetailRadioSecond.isChecked = true
                Eposta_Istiyorum_Sifreli -> binding.itemContactInfoDetailRadioFirst.isChecked = true
                else -> binding.itemContactInfoDetailRadioSecond.isChecked = true
            }
            // Initializes the default selection from the checked button
            defRadio
        } else {
            binding.itemContactInfoDetailRadioFirst.isEnabled = false
            binding.itemContactInfoDetailRadioFirst.isClickable = false
            binding.itemContactInfoDetailRadioSecond.isEnabled = false
            binding.itemContactInfoDetailRadioSecond.isClickable = false
        }
    }

    fun listener(model: GetCustomerDocSubmissionPreferencesModel, returnValue: ContactInfoListener) {
        // Setting isChecked in setData also fires this listener, so setData should run first to
        // keep the initial check from reaching buttonStateControl.
        binding.itemContactInfoDetailRadioGroup.setOnCheckedChangeListener { group, i ->

            when (i) {
                binding.itemContactInfoDetailRadioFirst.id -> {
                    model.docSubmissionPrefTypeId = Eposta_Istiyorum_Sifreli

                    // The flag is true only when the choice has left the baseline. For example, a
                    // baseline of Eposta_Istiyorum_Sifresiz with the first radio picked gives
                    // true.
                    returnValue.buttonStateControl(model, defRadio != Eposta_Istiyorum_Sifreli)
                }
                binding.itemContactInfoDetailRadioSecond.id -> {
                    model.docSubmissionPrefTypeId = Eposta_Istiyorum_Sifresiz

                    returnValue.buttonStateControl(model, defRadio != Eposta_Istiyorum_Sifresiz)
                }
            }
        }
    }

    fun gone() {
        // Collapses the row to zero width and height while it stays in the adapter.
        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
}
