/*
 * Carries one CRM case as Gson reads it: identifiers, names, policy and product text, date
 * strings, the state as both text and enum, and nullable flags for the case kind and step options.
 * Every field is exposed and nullable, so callers decide how a missing value is shown.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.CaseState
import com.zenvano.mobilsube.Enums.TerminationStateEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMCase {

    @Expose
    @SerializedName("caseID")
    var caseID: String? = null

    @Expose
    @SerializedName("ticketNo")
    var ticketNo: String? = null

    @Expose
    @SerializedName("caseName")
    var caseName: String? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("caseReason")
    var caseReason: String? = null

    /**
     * Raw state text, kept separate from caseStateEnum, which Gson reads from its own key; either
     * one can be null on its own.
     */
    @Expose
    @SerializedName("caseState")
    var caseState: String? = null

    /**
     * Dates stay as unparsed strings, so any formatting or comparison happens in the caller.
     */
    @Expose
    @SerializedName("caseStartDate")
    var caseStartDate: String? = null

    @Expose
    @SerializedName("caseUpdateDate")
    var caseUpdateDate: String? = null

    @Expose
    @SerializedName("policy")
    var policy: String? = null

    @Expose
    @SerializedName("estimatedCompletionDate")
    var estimatedCompletionDate: String? = null

    @Expose
    @SerializedName("caseStateDetailDescription")
    var caseStateDetailDescription: String? = null

    @Expose
    @SerializedName("caseStateEnum")
    var caseStateEnum: CaseState? = null

    @Expose
    @SerializedName("terminationStateEnum")
    var terminationStateEnum: TerminationStateEnum? = null

    /**
     * Boolean flags are nullable, so an absent key gives null, which is not the same as an
     * explicit false.
     */
    @Expose
    @SerializedName("isCaymaCase")
    var isCaymaCase: Boolean? = null

    @Expose
    @SerializedName("isTerminationCase")
    var isTerminationCase: Boolean? = null

    @Expose
    @SerializedName("behNo")
    var behNo: String? = null

    @Expose
    @SerializedName("grp")
    var grp: String? = null

    @Expose
    @SerializedName("isStepClosable")
    var isStepClosable: Boolean? = null

    @Expose
    @SerializedName("hasDocumentStep")
    var hasDocumentStep: Boolean? = null

    @Expose
    @SerializedName("caseSubCategoryId")
    var caseSubCategoryId: String? = null

    @Expose
    @SerializedName("isPolicyNova")
    var isPolicyNova: Boolean? = null
}
