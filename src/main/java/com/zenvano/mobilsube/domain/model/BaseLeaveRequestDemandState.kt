/*
 * Wraps a leave-request case state, and each of the three subclasses takes a different nested type
 * from LeaveRequestCaseStates (Bes, Hayat or Cayma). Because the class is sealed, a when over it
 * can cover all three.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates

sealed class BaseLeaveRequestDemandState() {

    class LeaveRequestDemandStateModel(val state: LeaveRequestCaseStates.Bes) :
        BaseLeaveRequestDemandState()

    class LeaveRequestDemandLifeStateModel(val state: LeaveRequestCaseStates.Hayat) :
        BaseLeaveRequestDemandState()

    class LeaveRequestDemandCaymaStateModel(val state: LeaveRequestCaseStates.Cayma) :
        BaseLeaveRequestDemandState()

}
