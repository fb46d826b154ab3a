/*
 * Binds one two-option radio row for a document submission preference. setData checks the button
 * that matches the model's preference, or disables both buttons when there are no contact emails.
 * listener writes the user's choice back into the model and tells the ContactInfoListener whether
 * it differs from a baseline held in defRadio. That baseline is lazy, so whatever is checked when
 * it is first read stays fixed for the life of the holder.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.databinding.ItemContactInfoDetailRadioDoubleBinding

class ContactInfoDetailDoubleRadioViewHolder(val view: View): RecyclerView.ViewHolder(view){
    private val binding = ItemContactInfoDetailRadioDoubleBinding.bind(view)
    /**
     * Baseline selection, computed once on first access and never recomputed; if no button is
     * checked at that moment it falls back to Sifreli.
     */
    private val defRadio by lazy{
        when(binding.itemContactInfoDetailRadioGroup.checkedRadioButtonId){
            binding.itemContactInfoDetailRadioFirst.id -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
            binding.itemContactInfoDetailRadioSecond.id -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz
            else -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
        }
    }

    fun setTitle(title: String){
        binding.itemContactInfoDetailTitle.text = title
    }

    /**
     * Any preference other than Sifresiz or Sifreli goes through the else branch, so it checks the
     * second button, the same as Sifresiz.
     */
    fun setData(model: GetCustomerDocSubmissionPreferencesModel, isThereContactEmails: Boolean){
        if(isThereContactEmails){
            when(model.docSubmissionPrefTypeId){
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz -> binding.itemContactInfoDetailRadioSecond.isChecked = true
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli -> binding.itemContactInfoDetailRadioFirst.isChecked = true
                else -> binding.itemContactInfoDetailRadioSecond.isChecked = true
            }
            // Reading defRadio here fixes the selection just applied as the baseline; for example,
            // a Sifresiz model checks the second button, so defRadio becomes Sifresiz.
            defRadio
        }
        else{
            // Without emails the buttons are locked and this code checks neither one.
            binding.itemContactInfoDetailRadioFirst.isEnabled = false
            binding.itemContactInfoDetailRadioFirst.isClickable = false
            binding.itemContactInfoDetailRadioSecond.isEnabled = false
            binding.itemContactInfoDetailRadioSecond.isClickable = false
        }
    }

    /**
     * The boolean passed on is true only when the new choice differs from the baseline; with
     * baseline Sifreli, tapping the second button sets Sifresiz and passes true, and tapping the
     * first again passes false.
     */
    fun listener(model: GetCustomerDocSubmissionPreferencesModel, returnValue: ContactInfoListener){
        binding.itemContactInfoDetailRadioGroup.setOnCheckedChangeListener{ group, i ->
                if(i == binding.itemContactInfoDetailRadioFirst.id){
                    model.docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli
                    returnValue.buttonStateControl(model, defRadio != DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli)
                }
                else if(i == binding.itemContactInfoDetailRadioSecond.id){
                    model.docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz
                    returnValue.buttonStateControl(model, defRadio != DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz)
                }
        }
    }

    /**
     * Zero width and height collapse the row inside the RecyclerView without changing its
     * visibility.
     */
    fun gone(){
        binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
    }
}
