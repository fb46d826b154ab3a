/*
 * Email delivery preferences for documents, read from the JSON strings "1" to "3". Each constant
 * builds its own localized explanation from string resources through the given Context.
 * getEnumByValue maps a numeric typeId back to a constant.
 */
package com.zenvano.mobilsube.data.dto.enums

import android.content.Context
import com.zenvano.mobilsube.R
import com.google.gson.annotations.SerializedName

enum class DocumentSubmissionPrefTypeEnum(val typeId: Int) {

    @SerializedName("1") Eposta_Istemiyorum(typeId = 1) {
        override fun message(mContext: Context): String =
            mContext.getString(R.string.i_show_on_online_wont_email)
    },

    @SerializedName("2") Eposta_Istiyorum_Sifreli(typeId = 2){
        override fun message(mContext: Context): String =
            mContext.getString(R.string.i_want_email_with_secure)
    },

    @SerializedName("3") Eposta_Istiyorum_Sifresiz(typeId = 3){
        override fun message(mContext: Context): String =
            mContext.getString(R.string.i_want_email_with_desecure)
    };

    abstract fun message(mContext: Context):String

    companion object {
        /**
         * Linear search over the three constants; an unknown id such as 0 or 4 returns null
         * instead of throwing, so callers must handle null.
         */
        fun getEnumByValue(typeId: Int): DocumentSubmissionPrefTypeEnum? {
            return values().firstOrNull { it.typeId == typeId }
        }
    }
}
