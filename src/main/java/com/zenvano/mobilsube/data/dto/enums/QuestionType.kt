/*
 * Only constant Person, which Gson reads and writes as "1".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("1")
    Person
}
