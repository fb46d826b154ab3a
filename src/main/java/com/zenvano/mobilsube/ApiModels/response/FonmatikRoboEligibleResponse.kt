package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.MyApplication
import com.google.gson.annotations.SerializedName

class FonmatikRoboEligibleResponse : BaseResponse() {

    /**
     * A null or missing list counts as no eligible policy, and nothing is copied.
     */
    @SerializedName("behList")
    var behList: List<BesModel>? = null

    // No backing field: a new check is built on each access and never serialized
    val isThereEligible: () -> Boolean
        get() = {
            !(behList ?: ArrayList()).none { it.fonmatikRoboEligible == true }
        }

    // Copies the eligibility data onto the matching policies of the main page data
    fun fillMainPageBehList() {
        // Matching is by policyId and only the first main-page policy with that id is updated. If
        // the app instance or main page data is null, nothing changes. A null value here
        // overwrites the stored one.
        behList?.let { eligibleBhs ->
            eligibleBhs.forEach { eligibleBh ->
                MyApplication.instance?.let { app ->
                    app.mGetMainPageDataResponse?.customer?.besListHolder?.firstOrNull { it.policyId == eligibleBh.policyId }?.let { model ->
                        model.fonmatikRoboEligible = eligibleBh.fonmatikRoboEligible
                    }
                    // This is the same first-match lookup as above, so both fields are written to
                    // one policy.
                    app.mGetMainPageDataResponse?.customer?.besListHolder?.firstOrNull { it.policyId == eligibleBh.policyId }?.let { model ->
                        model.fonmatikRoboNotEligibleReason = eligibleBh.fonmatikRoboNotEligibleReason
                    }
                }
            }
        }
    }



}
