/*
 * Body for creating a person record. It holds pid plus nationality, occupation, education, family
 * and income details, all optional and written under matching keys.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonCreationRequest {


    @SerializedName("pid")
    @Expose
    var pid: String? = null


    @SerializedName("nationalityType")
    @Expose
    var nationalityType: Int? = null


    @SerializedName("title")
    @Expose
    var title: String? = null


    @SerializedName("occupation")
    @Expose
    var occupation: String? = null


    @SerializedName("industry")
    @Expose
    var industry: String? = null



    @SerializedName("educationLevel")
    @Expose
    var educationLevel: String? = null



    @SerializedName("fatherName")
    @Expose
    var fatherName: String? = null


    /**
     * The key and the property both keep the spelling incomeGrup, so renaming the Kotlin property
     * alone does not change the JSON key.
     */
    @SerializedName("incomeGrup")
    @Expose
    var incomeGrup: Double? = null




    @SerializedName("socialSecurityStatus")
    @Expose
    var socialSecurityStatus: String? = null


    /**
     * birthDate is a plain String, so its date format is up to the caller.
     */
    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null



    }
