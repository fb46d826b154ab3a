/*
 * Form kinds sent as the param numbers 0 to 2, in declaration order.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class DocumentFormType(val param:Int) {
	FR_FonGetiriOranlari(0),
	BesKVKK(1),
	HayatKVKK(2)
}
