/*
 * Permission row styles, each with an integer status from 0 to 2 in declaration order.
 */
package com.zenvano.mobilsube.Enums

enum class CustomerPermissionViewTypeEnum(val status: Int) {
    SWITCH(0), KVKK(1), BUTTON(2)
}
