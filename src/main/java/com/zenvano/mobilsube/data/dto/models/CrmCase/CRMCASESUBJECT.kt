/*
 * Pairs a SubjectID enum with a display name; Gson leaves subjectID null when the key is absent or
 * its value matches no constant.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.enums.SubjectID
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMCASESUBJECT {
    @Expose
    @SerializedName("subjectID")
    var subjectID: SubjectID? = null

    @Expose
    @SerializedName("subjectName")
    var subjectName: String? = null
}
