/*
 * Immutable contact data; every field is nullable but defaults to an empty string.
 */
package com.zenvano.mobilsube.data.dto.models

data class ContactInfo(val telefon:String? = "",
                       val telefonAlan:String? = "",
                       val ulkeAlan:String? = "",
                       val mailAdresi:String? = "")
