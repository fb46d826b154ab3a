/*
 * Single constant SGKForm, which Gson writes and reads as "1".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class FormExtensionEnum {
    @SerializedName("1")
    SGKForm
}
