/*
 * Outer request body for an online sale. It wraps an EstfModel and a session id, and takes the pid
 * from the application object.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.google.gson.annotations.SerializedName

class SaleOnlineBesRequest {
    @SerializedName("channel")
    var channel: EnumChannel? = null
        /**
         * No outside code can set this, so on a new request it stays null and Gson's default setup
         * omits it.
         */
        private set

    @SerializedName("estfModel")
    var estfModel: EstfModel? = null

    /**
     * Read once when the request is built; if getInstance() returns null, the pid is null and gets
     * left out.
     */
    @SerializedName("pid")
    val pid: String? = MyApplication.getInstance()?.pid

    @SerializedName("SogpSessionId")
	var sogpSessionId: String? = null
}
