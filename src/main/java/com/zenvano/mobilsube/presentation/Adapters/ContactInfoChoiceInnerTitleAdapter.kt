/*
 * Binds a section header row: it sets the title text and, for the two known section titles, an
 * explanatory line from string resources.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ItemContactChoiceInnerTitleBinding

class ContactInfoChoiceInnerTitleAdapter(val view: View):RecyclerView.ViewHolder(view) {

    val binding = ItemContactChoiceInnerTitleBinding.bind(view)

    fun setData(title:String) {
        binding.itemContactChoiceInnerTitleTxt.text = title
        // Matching uses the exact title text; any other title leaves the info text as it already
        // is.
        when(title){
            "Bireysel Emeklilik Hesapları"->{
                binding.itemContactChoiceInfoTxt.text = view.context.getString(R.string.change_preferences_your_pension_info)
            }
            "Sigortalar"->{
                binding.itemContactChoiceInfoTxt.text = view.context.getString(R.string.change_preferences_your_life_info)
            }
        }
    }
}
