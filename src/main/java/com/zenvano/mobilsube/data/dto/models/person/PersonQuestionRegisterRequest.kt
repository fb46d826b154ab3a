/*
 * Constructor-built body carrying a CustomChannel, a pid and a list of PersonQuestion items; every
 * argument is optional and defaults to null.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonQuestionRegisterRequest(
    @SerializedName("channel")
    @Expose
    var channel: CustomChannel? = null,

    @SerializedName("pid")
    @Expose
    var pid: String? = null,

    @SerializedName("questionList")
    @Expose
    var questionList: List<PersonQuestion>? = null,
)
