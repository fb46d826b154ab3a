/*
 * Wraps a leave-request case state of one of three kinds, Bes, Hayat or Cayma, in a sealed
 * hierarchy. A `when` over it can therefore cover every variant without an else branch.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates

sealed class BaseLeaveRequestDemandState {

    class LeaveRequestDemandStateModel(val state: LeaveRequestCaseStates.Bes) :
        BaseLeaveRequestDemandState()

    class LeaveRequestDemandLifeStateModel(val state: LeaveRequestCaseStates.Hayat) :
        BaseLeaveRequestDemandState()

    class LeaveRequestDemandCaymaStateModel(val state: LeaveRequestCaseStates.Cayma) :
        BaseLeaveRequestDemandState()

}
