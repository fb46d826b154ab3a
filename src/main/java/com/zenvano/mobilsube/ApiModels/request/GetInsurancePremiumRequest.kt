/*
 * Immutable request data for a premium lookup, made in one constructor call. The caller must
 * supply every non-null field. Channel and the nullable office and agency fields can be left out
 * to take their defaults.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.google.gson.annotations.SerializedName
import java.util.Date

data class GetInsurancePremiumRequest(
    @SerializedName("PID") val pid: String,
    @SerializedName("Gender") val gender: GenderEnum,
    val birthDate: Date?,
    val type: Int,
    val phoneNumber: String,
    val email: String,
    val guarantee: Double,
    val regularPremiumInsr: Double,
    val frequency: Int,
    val currency: Int,
    val contactPermission: Boolean,
    val campaignKVKPermission: Boolean,
    val hasChangedEmail: Boolean,
    val channel: Int = EnumChannel.MobileBranch.value,
    val isNotCustomerYet: Boolean,
    val addressInfo: PersonAddress? = null,
    val period: Int,
    val agencyNo: String? = null,
    val externalChannel: String? = null,
    val isbankBranchCode: String? = null,
    val officeNo: String? = null
)
