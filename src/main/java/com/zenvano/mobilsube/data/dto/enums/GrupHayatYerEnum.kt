/*
 * Group life location codes; Gson reads 0, 1 and 2 into these constants, mirrored by value.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatYerEnum(var value:Int){
    @SerializedName("0")
    Bilinmiyor(0),
    @SerializedName("1")
    Merkez(1),
    @SerializedName("2")
    Kibris(2)
}
