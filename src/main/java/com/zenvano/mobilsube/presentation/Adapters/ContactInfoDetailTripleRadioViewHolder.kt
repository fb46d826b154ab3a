/*
 * Binds one three-option radio row for a document submission preference: no email, encrypted email
 * or unencrypted email. setData selects the button for the model's preference, or forces the
 * no-email option and locks the other two when no contact emails exist. listener stores each new
 * choice in the model and reports to the ContactInfoListener whether it differs from the lazily
 * captured defRadio baseline. gone collapses the row to zero size.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.databinding.ItemContactInfoDetailRadioTripleBinding

class ContactInfoDetailTripleRadioViewHolder(val view: View): RecyclerView.ViewHolder(view){
    private val binding = ItemContactInfoDetailRadioTripleBinding.bind(view)
    /**
     * Maps the checked button to its enum once, on first access; if nothing is checked it falls
     * back to Sifreli, and the value then stays fixed for this holder.
     */
    private val defRadio by lazy{
        when(binding.itemContactInfoDetailRadioGroup.checkedRadioButtonId){
            binding.itemContactInfoDetailRadioFirst.id -> DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum
            binding.itemContactInfoDetailRadioSecond.id -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
            binding.itemContactInfoDetailRadioThird.id -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz
            else -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
        }
    }

    fun setTitle(title: String){
        binding.itemContactInfoDetailTitle.text = title
    }

    /**
     * Preferences outside the three handled values go through the else branch and select the
     * second (Sifreli) button.
     */
    fun setData(model: GetCustomerDocSubmissionPreferencesModel, isThereContactEmails: Boolean){
        if(isThereContactEmails){
            when(model.docSubmissionPrefTypeId){
                DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum -> binding.itemContactInfoDetailRadioFirst.isChecked = true
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli -> binding.itemContactInfoDetailRadioSecond.isChecked = true
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz -> binding.itemContactInfoDetailRadioThird.isChecked = true
                else -> binding.itemContactInfoDetailRadioSecond.isChecked = true
            }
            // Forces the lazy baseline to capture the selection just applied, before any user
            // change.
            defRadio
        }
        else{
            // Without emails the first (Istemiyorum) option is checked and stays usable while the
            // other two are disabled; defRadio is not read in this branch, so its value is set
            // wherever it is first read later.
            binding.itemContactInfoDetailRadioFirst.isChecked = true
            binding.itemContactInfoDetailRadioSecond.isEnabled = false
            binding.itemContactInfoDetailRadioThird.isEnabled = false
            binding.itemContactInfoDetailRadioSecond.isClickable = false
            binding.itemContactInfoDetailRadioThird.isClickable = false
        }
    }

    /**
     * Each branch updates the model and then passes true when the pick differs from the baseline;
     * with baseline Istemiyorum, choosing the third button stores Sifresiz and passes true.
     */
    fun listener(model: GetCustomerDocSubmissionPreferencesModel, returnValue: ContactInfoListener){
        binding.itemContactInfoDetailRadioGroup.setOnCheckedChangeListener{ group, i ->
            if(i == binding.itemContactInfoDetailRadioFirst.id){
                model.docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum
                returnValue.buttonStateControl(model, defRadio != DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum)
            }
            else if(i == binding.itemContactInfoDetailRadioSecond.id){
                model.docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
                returnValue.buttonStateControl(model, defRadio != DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli)
            }
            else if(i == binding.itemContactInfoDetailRadioThird.id){
                model.docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz
                returnValue.buttonStateControl(model, defRadio != DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz)
            }
        }
    }

    /**
     * Zero-size layout params keep the row in the list but take up no space.
     */
    fun gone(){
        binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
    }
}
