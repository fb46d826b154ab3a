/*
 * Two required callbacks, each receiving the OnlineSaleProductModel that was acted on, one for an
 * online sale click and one for an info button click.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel

interface SuggestProductListener {
    fun onlineSaleClicked(onlineSaleProductModel: OnlineSaleProductModel)
    fun infoBtnClicked(onlineSaleProductModel: OnlineSaleProductModel)

}
