/*
 * Holds one address as nullable fields that all default to null, so a payload with only some parts
 * filled still builds an instance.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

/**
 * Domestic parts (province, district, neighbourhood, street with their codes) and foreign city and
 * country share this type, alongside isSuccess and errorMessage; nothing here requires any field.
 */
data class MainAddress(
    val addressNumber: Long? = null,
    val buildingBlock: String? = null,
    val buildingParcel: String? = null,
    val district: String? = null,
    val districtCode: Int? = null,
    val errorMessage: String? = null,
    val exteriorDoor: String? = null,
    val foreignCity: String? = null,
    val foreignCountry: String? = null,
    val foreignCountryCode: Int? = null,
    val interiorDoor: String? = null,
    val isSuccess: Boolean? = null,
    val mailingAddress: String? = null,
    val neighbourhood: String? = null,
    val neighbourhoodCode: Int? = null,
    val province: String? = null,
    val provinceCode: Int? = null,
    val street: String? = null,
    val streetCode: Int? = null
)
