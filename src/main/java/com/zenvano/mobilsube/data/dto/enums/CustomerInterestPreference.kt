/*
 * Interest preference codes; TERCIH_YOK is 0 but declared last, so its value differs from its
 * ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CustomerInterestPreference(val value: Int) {
	FAIZLI(1),
	FAIZSIZ(2),
	TERCIH_YOK(0);
}
