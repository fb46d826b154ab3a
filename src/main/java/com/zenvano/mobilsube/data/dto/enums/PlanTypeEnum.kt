/*
 * Holds short plan codes such as "INITPREM" in value; with no annotations, Gson would use the
 * constant names instead.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PlanTypeEnum(val value:String){
    TransferState("TRANSF_SS"),
    EnteramceFee("ENTRFEE"),
    Transfer("TRANSF"),
    InitialPremium("INITPREM"),
    PolicyPlan("POLPLAN"),
    State("STATE"),
    WaiwerOfPremium("WOP"),
    RegularSip("REGSIP")
}
