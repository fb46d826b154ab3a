/*
 * Applies a participation choice: the option value, cast to Boolean, sets isAheApproved. The
 * current type filter is kept, the selected company is cleared, and the fund lists are rebuilt
 * through setUpFunds.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

class ParticipationTypeSheetListener internal constructor(private val owner:BEFASFundsActivity):BottomSheetFragment.BottomSheetListener {
    override fun onOptionClick(value: BottomSheetComboModel) {
        owner.binding.tvParticipationFilter.text = value.title
        owner.binding.ivArrowBefasFundDetail.animate().rotation(0f).start()
        owner.isAheApproved = value.value as Boolean
        owner.selectedCompanyPosition = -1
        owner.setUpFunds(owner.filterValue)
    }
}
