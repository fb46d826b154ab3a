/*
 * Five modes for which funds may be selected, and the constants carry no data.
 */
package com.zenvano.mobilsube.Enums

enum class WhichFundSelectableType {
    JustBirikime,
    JustKatkiPaylarına,
    All,
    AutoSelectAll,
    None
}
