/*
 * Data class of six String fields that default to empty, with generated equals and copy.
 */
package com.zenvano.mobilsube.data.dto.commonModels

data class LehtarModel(
    var pid: String = "",
    var pidToCheck: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var birthPlace: String = "",
    var birthDate: String = "",
)
