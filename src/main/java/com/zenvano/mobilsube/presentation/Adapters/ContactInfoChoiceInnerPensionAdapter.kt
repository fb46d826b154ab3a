/*
 * Holds one product row: it writes a labelled number and a name into two text views and lets the
 * list adapter attach a click handler to the row's root layout.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum

class ContactInfoChoiceInnerPensionAdapter(val view: View):RecyclerView.ViewHolder(view)  {

    private val pensionNo = view.findViewById<TextView>(R.id.item_contact_choice_inner_no)
    private val pensionName = view.findViewById<TextView>(R.id.item_contact_choice_inner_name)
    private val rootLayout = view.findViewById<ConstraintLayout>(R.id.item_contact_choice_inner_root_layout)

    fun setData(pensionName:String, pensionNo: String, productType: ProductOneListTypeEnum) {
        // Pension rows get the "BEH No:" prefix; any other type, such as Insurance, gets "Poliçe
        // No: ".
        this.pensionNo.text = if (productType == ProductOneListTypeEnum.Pension) "BEH No:$pensionNo" else "Poliçe No: $pensionNo"
        this.pensionName.text = pensionName
    }

    fun clicked(position: Int, clicked: (position: Int) -> Unit) {
        // Each call replaces the previous listener, and the position is captured at bind time.
        rootLayout.setOnClickListener {
            clicked(position)
        }
    }
}
