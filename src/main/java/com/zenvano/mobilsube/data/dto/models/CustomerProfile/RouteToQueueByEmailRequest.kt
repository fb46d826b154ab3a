/*
 * Request body asking the server to route a person's documents to a mail queue. It names the queue
 * type, the channel and the document ids. Every field starts null and must be set before sending.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.MailQueues
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RouteToQueueByEmailRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("queueType")
    @Expose
    var queueType: MailQueues? = null

    @SerializedName("channel")
    @Expose
    var channel: EnumChannel? = null

    @SerializedName("documentIds")
    @Expose
    var documentIds: ArrayList<String>? = null

}
