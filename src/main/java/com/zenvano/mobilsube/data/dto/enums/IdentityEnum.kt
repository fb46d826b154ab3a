/*
 * Identity document sides with integer types: FRONT is 0, BACK is 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class IdentityEnum(val type: Int){
    FRONT(0),
    BACK(1)
}
