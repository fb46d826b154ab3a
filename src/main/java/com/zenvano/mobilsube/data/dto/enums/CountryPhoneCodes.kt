/*
 * Country constants that carry their international dialling prefix as an Int, with no plus sign or
 * leading zeros.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CountryPhoneCodes(var value: Int) {
    TR(90), BE(32), DE(49), FR(33), NL(31),
    GB(44), AT(43), AU(61), CH(41), DK(45), SE(46)
}
