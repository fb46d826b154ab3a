/*
 * Builds LeaveRequestLifePage2ViewModels on the TerminationLifeNetworkRepository passed in, each
 * time a ViewModelProvider has no stored instance; requests for unrelated classes end in
 * IllegalArgumentException.
 */
package com.zenvano.mobilsube.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.TerminationLifeNetworkRepository

class LeaveRequestLifePage2ViewModelsFactory(
    private val terminationLifeNetworkRepository: TerminationLifeNetworkRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for a supertype such as ViewModel, which is what makes the
        // unchecked cast below hold.
        if (modelClass.isAssignableFrom(LeaveRequestLifePage2ViewModels::class.java)) {
            return LeaveRequestLifePage2ViewModels(terminationLifeNetworkRepository) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
