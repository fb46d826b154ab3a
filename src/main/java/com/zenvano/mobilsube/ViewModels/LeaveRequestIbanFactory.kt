/*
 * Builds LeaveRequestIbanViewModel for a ViewModelProvider and passes it the termination
 * repository and the Application. If any class other than LeaveRequestIbanViewModel or one of its
 * supertypes is requested, create throws an IllegalArgumentException.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository

class LeaveRequestIbanFactory(
    private val terminationNetworkRepository: TerminationNetworkRepository,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LeaveRequestIbanViewModel::class.java)) {
            return LeaveRequestIbanViewModel(terminationNetworkRepository, application) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
