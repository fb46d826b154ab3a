/*
 * Permission row display kinds whose status numbers equal their ordinals 0 to 2.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CustomerPermissionViewTypeEnum(val status: Int) {
	SWITCH(0),
	KVKK(1),
	BUTTON(2)
}
