/*
 * Builds LeaveRequestLifeViewModels for ViewModelProvider. It passes in the two repositories and
 * the application instance it was constructed with, so the view model can receive these
 * dependencies instead of a no-argument constructor.
 */
package com.zenvano.mobilsube.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkBaseRepository

class LeaveRequestLifeViewModelsFactory(
    private val terminationLifeNetworkRepository: TerminationNetworkBaseRepository,
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository,
    private val application: MyApplication

    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only LeaveRequestLifeViewModels or one of its supertypes is accepted. The cast to T
            // is unchecked.
            if (modelClass.isAssignableFrom(LeaveRequestLifeViewModels::class.java))
                return LeaveRequestLifeViewModels(terminationLifeNetworkRepository, crmCaseNetworkRepository, application) as T

            // Requesting any unrelated class fails here, at creation time.
            throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")

        }

}
