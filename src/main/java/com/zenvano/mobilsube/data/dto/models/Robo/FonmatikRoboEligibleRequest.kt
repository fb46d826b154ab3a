/*
 * Request body holding a single pid, sent under the JSON key pid, which stays null until a caller
 * sets it.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboEligibleRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
