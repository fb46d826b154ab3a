/*
 * Lists three document delivery preferences, each with an integer id that is also its Gson name.
 * Each one gives a localized message read from string resources through the Context it is given.
 * getEnumByValue turns a stored id back into a constant.
 */
package com.zenvano.mobilsube.Enums

import android.content.Context
import com.zenvano.mobilsube.R
import com.google.gson.annotations.SerializedName

enum class DocumentSubmissionPrefTypeEnum(val typeId: Int) {

    @SerializedName("1") Eposta_Istemiyorum(1) {
        override fun message(mContext: Context) =
            mContext.getString(R.string.i_show_on_online_wont_email)
    },

    @SerializedName("2") Eposta_Istiyorum_Sifreli(2) {
        override fun message(mContext: Context) =
            mContext.getString(R.string.i_want_email_with_secure)
    },

    @SerializedName("3") Eposta_Istiyorum_Sifresiz(3) {
        override fun message(mContext: Context) =
            mContext.getString(R.string.i_want_email_with_desecure)
    };

    abstract fun message(mContext: Context): String

    companion object {
        /**
         * Returns null for ids outside 1 to 3, such as 0 or 4.
         */
        fun getEnumByValue(typeId: Int): DocumentSubmissionPrefTypeEnum? {
            return values().firstOrNull { it.typeId == typeId }
        }
    }
}
