/*
 * List row kinds: Title rows use 0, Insurance rows use 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class InsuranceOneListTypeEnum(val value: Int){
    Title(0),
    Insurance(1)
}
