/*
 * Demand list states coded 0 to 3, with Title holding 0 and the other three following in order.
 */
package com.zenvano.mobilsube.Enums

enum class DemandTypeEnum(val value: Int) {
    Title(0), WaitingDocument(1), OnGoing(2), Completed(3)
}
