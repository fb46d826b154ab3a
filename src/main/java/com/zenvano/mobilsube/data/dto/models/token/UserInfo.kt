/*
 * User profile that TokenResponse.userInfo builds from its raw JSON text.
 */
package com.zenvano.mobilsube.data.dto.models.token

import com.zenvano.mobilsube.data.dto.commonModels.Address
import com.zenvano.mobilsube.data.dto.commonModels.PhoneNumber
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson creates instances without running the constructor, so
 * non-null properties such as phoneNumbers can still end up null when keys are missing.
 */
data class UserInfo(
    @SerializedName("id_number")
    val idNumber: Long,
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>,
    @SerializedName("full_name")
    var fullName: String,
    val addresses: List<Address>,
    @SerializedName("email_addresses")
    val emailAddresses: List<String>,
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("owner_branch_code")
    var owner_branch_code: String?
)
