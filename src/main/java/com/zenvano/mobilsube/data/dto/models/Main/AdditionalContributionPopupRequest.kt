/*
 * Sends one optional string under the JSON key SuggestionDetail, which starts with a capital S.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdditionalContributionPopupRequest {
    @SerializedName("SuggestionDetail")
    @Expose
    var suggestionDetail: String? = null
}
