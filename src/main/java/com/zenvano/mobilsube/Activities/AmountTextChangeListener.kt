/*
 * Passes each amount change that the monthly tax advantage adapter reports straight to the
 * activity's addtaxAdvList, with the changed amount and its type unchanged.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageAmount
import com.zenvano.mobilsube.data.dto.enums.CalcTaxAdvMonthlyType
import com.zenvano.mobilsube.presentation.Adapters.CalcTaxAdvMonthlyAdapter

class AmountTextChangeListener(private val activity: CalculateTaxAdvantageActivity): CalcTaxAdvMonthlyAdapter.TextChangeListener {
    override fun onTextChanged(option: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType) {
        activity.addtaxAdvList(option, type)
    }
}
