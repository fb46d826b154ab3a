/*
 * Holds one case as read from JSON, every field nullable and starting null, so any key the server
 * omits stays null. Dates stay unparsed strings, and each flag is a nullable Boolean, so a missing
 * flag reads as null rather than false.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.TerminationStateEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMCase {
    @Expose
    @SerializedName("caseID")
    var caseID: String? = null

    @Expose
    @SerializedName("behNo")
    var behNo: String? = null

    /**
     * Kept as raw text; any date comparison or formatting has to parse it first.
     */
    @Expose
    @SerializedName("caseStartDate")
    var caseStartDate: String? = null

    @Expose
    @SerializedName("caseName")
    var caseName: String? = null

    /**
     * State arrives both as this free string and as caseStateEnum under a separate key; nothing
     * here ties the two together, so they can disagree.
     */
    @Expose
    @SerializedName("caseState")
    var caseState: String? = null

    @Expose
    @SerializedName("estimatedCompletionDate")
    var estimatedCompletionDate: String? = null

    /**
     * Three possible values: true, false, or null when the key is missing, so test against true
     * explicitly.
     */
    @Expose
    @SerializedName("hasDocumentStep")
    var hasDocumentStep: Boolean? = null

    @Expose
    @SerializedName("isStepClosable")
    var isStepClosable: Boolean? = null

    @Expose
    @SerializedName("grp")
    var grp: String? = null

    @Expose
    @SerializedName("ticketNo")
    var ticketNo: String? = null

    @Expose
    @SerializedName("caseUpdateDate")
    var caseUpdateDate: String? = null

    @Expose
    @SerializedName("caseReason")
    var caseReason: String? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("policy")
    var policy: String? = null

    /**
     * Gson maps this key onto a TerminationStateEnum constant; a value matching no constant leaves
     * the field null.
     */
    @Expose
    @SerializedName("terminationStateEnum")
    var terminationStateEnum: TerminationStateEnum? = null

    @Expose
    @SerializedName("isTerminationCase")
    var isTerminationCase: Boolean? = null

    @Expose
    @SerializedName("caseStateDetailDescription")
    var caseStateDetailDescription: String? = null

    @Expose
    @SerializedName("isCaymaCase")
    var isCaymaCase: Boolean? = null

    @Expose
    @SerializedName("isPolicyNova")
    var isPolicyNova: Boolean? = null

    @Expose
    @SerializedName("isLifeTerminationCase")
    var isLifeTerminationCase: Boolean? = null

    @Expose
    @SerializedName("caseSubCategoryId")
    var caseSubCategoryId: String? = null

    @Expose
    @SerializedName("caseStateEnum")
    var caseStateEnum: CaseState? = null
}
