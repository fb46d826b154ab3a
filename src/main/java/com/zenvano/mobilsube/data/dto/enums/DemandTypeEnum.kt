/*
 * Demand list entry kinds whose values 0 to 3 follow declaration order, with Title as 0.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class DemandTypeEnum(val value: Int) {
	Title(0),
	WaitingDocument(1),
	OnGoing(2),
	Completed(3)
}
