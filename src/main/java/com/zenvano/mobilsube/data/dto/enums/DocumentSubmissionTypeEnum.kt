/*
 * Document kinds whose delivery preference a customer can set, read from the JSON strings "1" to
 * "7". Each constant supplies a localized label through message, and through viewType it picks the
 * ViewHolderViewType row that shows it: a switch, or a two- or three-option radio group.
 * getEnumByValue maps a numeric typeId back to a constant, so a list of ids can drive both the
 * text and the layout of each row.
 */
package com.zenvano.mobilsube.data.dto.enums

import android.content.Context
import com.zenvano.mobilsube.R
import com.google.gson.annotations.SerializedName

enum class DocumentSubmissionTypeEnum(val typeId: Int) {

    @SerializedName("1") Anayorum(typeId = 1) {
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.anayorum)
        // Anayorum is the only constant shown as a single switch; all the others use radio groups.
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.SWITCH
    },

    @SerializedName("2") BES_Odeme_Belgesi(typeId = 2){
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.bes_buyed_document)
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("3") Devlet_Katkisi_Makbuzu(typeId = 3){
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.government_contribution_document)
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("4") Hesap_Bildirim_Cetveli(typeId = 4){
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.hesap_bildirim_cetveli)
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_TRIPLE
    },

    @SerializedName("5") Katilimci_Calisan_Bilgilendirme_Formu(typeId = 5){
        // This is the only constant that reads controlStatu: it casts it to Boolean, where true
        // gives the employee note and false gives the participant note. A null or non-Boolean
        // argument makes the cast throw.
        override fun<T> message(mContext: Context, controlStatu: T): String {
            return if (controlStatu as Boolean)  mContext.getString(R.string.calisan_bilgilendirme_notu) else mContext.getString(R.string.katilimci_bilgilendirme_notu)
        }
        // This form and the Fonmatik report are the two constants given two-option groups; the
        // remaining document kinds use three-option groups.
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_DOUBLE
    },

    @SerializedName("6") Fonmatik_ROBO_Performans_Raporu(typeId = 6){
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.fonmatik_robo_performans_raporu)
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_DOUBLE
    },

    @SerializedName("7") Prim_Alindi_Belgesi(typeId = 7){
        override fun<T> message(mContext: Context, controlStatu: T): String = mContext.getString(R.string.prim_buyed_document)
        override fun viewType(): ViewHolderViewType =  ViewHolderViewType.RADIO_GROUP_TRIPLE
    };

    /**
     * Generic so that callers can pass any status, but every other constant ignores it.
     */
    abstract fun <T> message(mContext: Context, controlStatu: T):String
    abstract fun viewType(): ViewHolderViewType


    companion object {
        /**
         * Linear search over all seven constants; an id outside 1 to 7 returns null.
         */
        fun getEnumByValue(typeId: Int): DocumentSubmissionTypeEnum? {
            return values().firstOrNull { it.typeId == typeId }
        }
    }
}
