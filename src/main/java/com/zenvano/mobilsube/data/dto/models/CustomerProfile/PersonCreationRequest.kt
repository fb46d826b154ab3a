package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonCreationRequest {
    /*
    title string Consumers reference to call them as Mr. or Prof etc.
    educationLevel string Eğitim Durumu (İlkokul, Ortaokul vb.)
    fatherName string (if required)
    occupation string Meslek
    industry string
    nationalityType int Vatandaşlık Tipi
    incomeGrup double
    socialSecurityStatus string (Optional)
    */

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("educationLevel")
    @Expose
    var educationLevel: String? = null

    @SerializedName("industry")
    @Expose
    var industry: String? = null

    @SerializedName("nationalityType")
    @Expose
    var nationalityType: Int? = null

    /**
     * The JSON key is spelled incomeGrup. The Kotlin property may be renamed, but the serialized
     * name must stay.
     */
    @SerializedName("incomeGrup")
    @Expose
    var incomeGrup: Double? = null

    @SerializedName("fatherName")
    @Expose
    var fatherName: String? = null

    @SerializedName("socialSecurityStatus")
    @Expose
    var socialSecurityStatus: String? = null

    @SerializedName("occupation")
    @Expose
    var occupation: String? = null
}
