/*
 * Document type codes with a gap: the JSON strings "0", "1" and "6" map to the values 0, 1 and 6.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class DocumentTypeEnum(var value: Int) {

	@SerializedName("0") MKB(0),
	@SerializedName("1") DKM(1),
	@SerializedName("6") HYM(6),

}
