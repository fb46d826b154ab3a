/*
 * Three source tags with no values; only name and ordinal identify them.
 */
package com.zenvano.mobilsube.Enums

enum class CameWithDataEnum {
    ARACI,
    SOGP,
    ISCEP
}
