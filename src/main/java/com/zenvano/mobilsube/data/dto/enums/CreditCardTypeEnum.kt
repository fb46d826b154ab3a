/*
 * Card brand codes carried in JSON as strings; Gson matches each constant by its SerializedName,
 * which equals both its name and its value, and an unlisted string deserializes to null rather
 * than OTHER.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class CreditCardTypeEnum(var value: String) {

	@SerializedName("MASTERB") MASTERB("MASTERB"),
	@SerializedName("MASTER") MASTER("MASTER"),
	@SerializedName("MAESTRO") MAESTRO("MAESTRO"),
	@SerializedName("VISAE") VISAE("VISAE"),
	@SerializedName("VISA") VISA("VISA"),
	@SerializedName("VISAB") VISAB("VISAB"),
	@SerializedName("AMEXB") AMEXB("AMEXB"),
	@SerializedName("AMEXPRESS") AMEXPRESS("AMEXPRESS"),
	@SerializedName("TROY") TROY("TROY"),
	@SerializedName("OTHER") OTHER("OTHER")

}
