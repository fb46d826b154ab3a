/*
 * Two constants, each giving a fixed Turkish title and an item type number, 1 or 2, through
 * overridden computed getters; itemType is always one above the ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ContactInfoChoiceRootEnum {

    CAMPANY {
        override val titleName: String
            get() = "Kampanya, Yeni Ürün ve Hizmet Tanıtımı"
        override val itemType: Int
            get() = 1
    },

    KVK_SHARE {
        override val titleName: String
            get() = "Kişisel Verilerin Paylaşımı"
        override val itemType: Int
            get() = 2
    };

    abstract val titleName: String
    abstract val itemType: Int
}
