/*
 * Maps country constants to international dialing prefixes, for example TR to 90.
 */
package com.zenvano.mobilsube.Enums

enum class CountryPhoneCodes(var value: Int) {
    TR(90),
    BE(32),
    DE(49),
    FR(33),
    NL(31),
    GB(44),
    AT(43),
    AU(61),
    CH(41),
    DK(45),
    SE(46),
}
