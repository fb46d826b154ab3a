/*
 * Builds LeavePersuasionSelectViewModel from the CRMCaseNetworkRepository it was given; a
 * ViewModelProvider calls create only when its store has no instance yet, and any other requested
 * class throws IllegalArgumentException.
 */
package com.zenvano.mobilsube.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository

class LeavePersusaisonSelectViewFactory(
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LeavePersuasionSelectViewModel::class.java)) {
            return LeavePersuasionSelectViewModel(crmCaseNetworkRepository) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
