/*
 * Enumerates video types, and only FON_ONERILERI_60_SANIYEDE is defined.
 */
package com.zenvano.mobilsube.Enums

enum class VideoTypesEnum() {

    FON_ONERILERI_60_SANIYEDE
}
