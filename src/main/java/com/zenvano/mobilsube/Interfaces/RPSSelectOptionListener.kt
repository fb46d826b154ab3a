/*
 * Selection callback that pairs the chosen Choice with the order number of its question.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.Choice

interface RPSSelectOptionListener {
    fun onSelect(questionOrder: Int, option: Choice)
}
