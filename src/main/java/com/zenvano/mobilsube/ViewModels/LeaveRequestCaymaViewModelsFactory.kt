/*
 * Builds LeaveRequestCaymaViewModels for a ViewModelProvider and passes both repositories it was
 * given into the view model's constructor. If any other class is requested, create throws an
 * IllegalArgumentException.
 */
package com.zenvano.mobilsube.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository

class LeaveRequestCaymaViewModelsFactory(private val terminationNetworkRepository: TerminationNetworkRepository,
                                         private val crmCaseNetworkRepository: CRMCaseNetworkRepository
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is LeaveRequestCaymaViewModels or one of its
        // supertypes, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(LeaveRequestCaymaViewModels::class.java)) {
            return LeaveRequestCaymaViewModels(terminationNetworkRepository,
                crmCaseNetworkRepository) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
