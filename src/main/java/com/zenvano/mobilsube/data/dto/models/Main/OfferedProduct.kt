/*
 * Holds one offered product as read by Gson, which fills its four non-null properties by JSON key
 * but does not enforce non-null values when a key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.SerializedName

data class OfferedProduct(
	@SerializedName("productName")
	val productName: String,
	@SerializedName("productSubType")
	val productSubType: Int,
	@SerializedName("productType")
	val productType: Int,
	@SerializedName("productDescription")
	val productDescription: String
)
