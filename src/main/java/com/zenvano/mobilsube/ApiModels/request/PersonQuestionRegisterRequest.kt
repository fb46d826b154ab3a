/*
 * Body that submits a person's PersonQuestion list, tagged with pid and a CustomChannel value.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonQuestionRegisterRequest {


    @SerializedName("questionList")
    @Expose
    var questionList: ArrayList<PersonQuestion>? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null


    @SerializedName("channel")
    @Expose
    var channel: CustomChannel? = null

    }
