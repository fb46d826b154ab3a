/*
 * Names customer features. Each value string equals its constant's name, and with no Gson
 * annotation serialization also uses that name.
 */
package com.zenvano.mobilsube.Enums

enum class CustomerFeaturesEnum(var value: String) {
    Profile("Profile"),
    OnlineSales("OnlineSales"),
    OnlineSalesBes("OnlineSalesBes"),
    OtherContracts("OtherContracts"),
    ChildBes("ChildBes"),
    BestOfferedProduct("BestOfferedProduct"),
    DocumentSubmissionPreference("DocumentSubmissionPreference")
}
