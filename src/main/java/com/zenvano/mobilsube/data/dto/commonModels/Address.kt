/*
 * Immutable address record that Gson reads. @SerializedName maps the snake_case keys, and as a
 * data class it gives equality and copy over all nine fields.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

data class Address(
    val address: String,
    val city: String,
    @SerializedName("city_code")
    val cityCode: Int,
    val district: String,
    @SerializedName("district_code")
    val districtCode: Int,
    @SerializedName("building_number")
    val buildingNumber: String,
    @SerializedName("door_number")
    val doorNumber: String,
    @SerializedName("subdistrict")
    val subDistrict: String,
    @SerializedName("longAddress")
    val longAddress: String
)
