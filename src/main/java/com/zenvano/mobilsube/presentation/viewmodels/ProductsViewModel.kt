/*
 * Offers one product list built from the helper's pension and insurance lists. It also starts the
 * main-page data load, whose states go to the borrowed BaseViewModel. The loaded data is not read
 * or stored here; success only signals the caller.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.domain.model.ProductOneListModel
import com.zenvano.mobilsube.domain.usecases.MainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ProductsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainUseCase: MainUseCase,
    private val productHelper: ProductHelper
) : BaseViewModel(context) {

    /**
     * The host assigns this before getBesMainPageData; otherwise the first loading or error branch
     * throws UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: BaseViewModel

    // Pension accounts, then insurance policies, each under its titles
    val categorizedAllProduct: ArrayList<ProductOneListModel>
        get() = ArrayList(productHelper.getCategorizedPensionList() + productHelper.getCategorizedInsuranceList())

    fun getBesMainPageData(success: () -> Unit) {
        // The response data is never read, so the caller's success callback receives nothing.
        mainUseCase.getBesMainPageData(false) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // A retry passes on the same success callback, so it runs once the retried
                    // load succeeds.
                    baseViewModel.failureControl(View.OnClickListener { getBesMainPageData(success) })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getBesMainPageData(success) })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    success()
                }
            }
        }
    }
}
