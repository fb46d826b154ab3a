/*
 * Request body with a single pid, sent under the JSON key pid.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPersonEmailRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
