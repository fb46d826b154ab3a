package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//Son Girişler icin kullanılacak request modeli.
class GetLastLoginsRequest(
    /**
     * rowSize and pid both start null until assigned.
     */
    @SerializedName("rowSize")
    @Expose
    var rowSize: Int? = null,

    @SerializedName("pid")
    @Expose
    var pid: String? = null,

)
