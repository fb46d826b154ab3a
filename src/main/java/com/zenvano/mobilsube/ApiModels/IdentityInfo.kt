/*
 * Holds a person's identity details as Gson reads them: name, egn, parents' names, birth date and
 * place, gender and nationality type, plus a completionRatio number.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.Enums.NationalityTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdentityInfo {

    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("egn")
    var egn: String? = null
    /**
     * birthDateDesc and birthDate are separate raw strings, and nothing in this class parses them
     * or keeps them in step.
     */
    @Expose
    @SerializedName("birthDateDesc")
    var birthDateDesc: String? = null
    @Expose
    @SerializedName("birthDate")
    var birthDate: String? = null
    /**
     * gender and genderDesc arrive separately, so an unknown gender value can read as null while
     * genderDesc still holds text.
     */
    @Expose
    @SerializedName("gender")
    var gender: GenderEnum? = null
    @Expose
    @SerializedName("genderDesc")
    var genderDesc: String? = null
    @Expose
    @SerializedName("fatherName")
    var fatherName: String? = null
    @Expose
    @SerializedName("motherName")
    var motherName: String? = null
    @Expose
    @SerializedName("nationalityType")
    var nationalityType: NationalityTypeEnum? = null
    /**
     * This integer is taken as sent, and no range is enforced here.
     */
    @Expose
    @SerializedName("completionRatio")
    var completionRatio: Int? = null
    @Expose
    @SerializedName("birthPlace")
    var birthPlace: String? = null


}
