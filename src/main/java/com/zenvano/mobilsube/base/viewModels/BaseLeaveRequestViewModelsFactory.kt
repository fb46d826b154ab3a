package com.zenvano.mobilsube.base.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository

/**
 * The leave-request fragments ask their activity's store with this factory. The activity has
 * already made its own view model there with its own factory, so this one is reached only when
 * none exists yet, and then builds only the base class.
 */
class BaseLeaveRequestViewModelsFactory(
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BaseLeaveRequestViewModels::class.java)) {
            return BaseLeaveRequestViewModels(crmCaseNetworkRepository) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
