/*
 * Describes seven document types, each with an id that is also its Gson name, a localized label
 * and the ViewHolderViewType that a list row should use. A caller can look up a constant by id
 * with getEnumByValue, then call viewType to pick the row layout and message to fill its text.
 * message takes a generic flag that only Katilimci_Calisan_Bilgilendirme_Formu reads, and every
 * other constant ignores it.
 */
package com.zenvano.mobilsube.Enums

import android.content.Context
import com.zenvano.mobilsube.R
import com.google.gson.annotations.SerializedName

enum class DocumentSubmissionTypeEnum(val typeId: Int) {

    @SerializedName("1") Anayorum(1) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.anayorum)

        override fun viewType() = ViewHolderViewType.SWITCH
    },

    @SerializedName("2") BES_Odeme_Belgesi(2) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.bes_buyed_document)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("3") Devlet_Katkisi_Makbuzu(3) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.government_contribution_document)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("4") Hesap_Bildirim_Cetveli(4) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.hesap_bildirim_cetveli)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("5") Katilimci_Calisan_Bilgilendirme_Formu(5) {
        // Casts controlStatu to Boolean, so this entry needs a Boolean argument, and any other
        // type or null throws. true gives calisan_bilgilendirme_notu and false gives
        // katilimci_bilgilendirme_notu.
        override fun <T> message(mContext: Context, controlStatu: T): String =
            if (controlStatu as Boolean)
                mContext.getString(R.string.calisan_bilgilendirme_notu)
            else
                mContext.getString(R.string.katilimci_bilgilendirme_notu)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_DOUBLE
    },

    @SerializedName("6") Fonmatik_ROBO_Performans_Raporu(6) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.fonmatik_robo_performans_raporu)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_DOUBLE
    },

    @SerializedName("7") Prim_Alindi_Belgesi(7) {
        override fun <T> message(mContext: Context, controlStatu: T): String =
            mContext.getString(R.string.prim_buyed_document)

        override fun viewType() = ViewHolderViewType.RADIO_GROUP_TRIPLE
    };

    /**
     * T is not constrained, so the compiler cannot catch a wrong argument type for the one entry
     * that casts it.
     */
    abstract fun <T> message(mContext: Context, controlStatu: T): String
    /**
     * Returns SWITCH only for Anayorum, RADIO_GROUP_DOUBLE for ids 5 and 6, and RADIO_GROUP_TRIPLE
     * for ids 2, 3, 4 and 7.
     */
    abstract fun viewType(): ViewHolderViewType

    companion object {
        /**
         * Scans values() linearly in declaration order and returns null when no id matches, such
         * as 8.
         */
        fun getEnumByValue(typeId: Int): DocumentSubmissionTypeEnum? {
            return values().firstOrNull { it.typeId == typeId }
        }
    }
}
