package com.zenvano.mobilsube.Interfaces

import androidx.fragment.app.Fragment

interface LeaveRequestPagesFunctions {
    fun getFragment():Fragment
    /**
     * Each page pairs a Fragment with the case state it represents.
     */
    fun getState(): LeaveRequestCaseStatesFunctions
}

/** Callers read a page's case state as a property. */
val LeaveRequestPagesFunctions.state: LeaveRequestCaseStatesFunctions get() = getState()
