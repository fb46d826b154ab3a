/*
 * Applies a fund-type choice to BEFASFundsActivity: it shows the title, resets the arrow, stores
 * the value as filterValue (cast to String), clears the selected company and rebuilds the fund
 * lists with that filter.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class FundTypeSheetListener internal constructor(private val owner:BEFASFundsActivity):BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        owner.binding.tvBefasFundsSearch.text = value.title
        owner.binding.ivArrowBefasFundDetail.animate().rotation(0f).start()
        owner.filterValue = value.value as String
        owner.selectedCompanyPosition  = -1
        owner.setUpFunds(value.value)
    }
}
