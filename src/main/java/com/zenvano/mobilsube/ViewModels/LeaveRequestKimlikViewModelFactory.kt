/*
 * Supplies a ViewModelProvider with LeaveRequestKimlikViewModel built on the stored Application;
 * create throws IllegalArgumentException for every class that the view model cannot be assigned
 * to.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LeaveRequestKimlikViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LeaveRequestKimlikViewModel::class.java)) {
            return LeaveRequestKimlikViewModel(application) as T
        }

        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
