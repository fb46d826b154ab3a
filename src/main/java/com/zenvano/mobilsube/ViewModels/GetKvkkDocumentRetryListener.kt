/*
 * Click handler that reruns getKVKKDocument on the given view model with the product type captured
 * at construction.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View
import com.zenvano.mobilsube.data.dto.enums.ProductType

class GetKvkkDocumentRetryListener(private val viewModel: ProfileKVKKTextViewModel, private val productType: ProductType) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.getKVKKDocument(productType)
    }
}
