/*
 * Data class pairing two Gson-mapped enum fields for a document submission preference; both
 * default to null, so it also gets a no-argument constructor.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.Enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.Enums.DocumentSubmissionTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCustomerDocSubmissionPreferencesModel(
        @SerializedName("docSubmissionPrefTypeId")
        @Expose
        var docSubmissionPrefTypeId: DocumentSubmissionPrefTypeEnum? = null,

        @SerializedName("docSubmissionTypeId")
        @Expose
        var docSubmissionTypeId: DocumentSubmissionTypeEnum? = null)
