/*
 * Supplies LeaveRequestViewModels to ViewModelProvider with a termination repository, a CRM case
 * repository and the Application. The provider calls create with the requested class, and this
 * factory builds only that one type.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository

class LeaveRequestViewModelsFactory(
    private val terminationNetworkRepository: TerminationNetworkRepository,
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository,
    private val application: Application
): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches supertypes of LeaveRequestViewModels, for which the unchecked cast still
        // succeeds.
        if (modelClass.isAssignableFrom(LeaveRequestViewModels::class.java)) {
            return LeaveRequestViewModels(terminationNetworkRepository, crmCaseNetworkRepository, application) as T
        }
        
        // Any other requested class is rejected instead of being built.
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
        
    }
    
}
