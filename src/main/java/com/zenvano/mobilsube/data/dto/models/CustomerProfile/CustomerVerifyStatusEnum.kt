/*
 * Enum that gives each constant an integer param: HOME is 0 and PROFILE is 1.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

enum class CustomerVerifyStatusEnum(val param:Int) {
    HOME(0),
    PROFILE(1)
}
