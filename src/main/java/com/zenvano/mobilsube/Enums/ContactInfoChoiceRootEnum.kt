/*
 * Two choice roots, each supplying a fixed Turkish title and an itemType, 1 for CAMPANY and 2 for
 * KVK_SHARE, through abstract properties.
 */
package com.zenvano.mobilsube.Enums

enum class ContactInfoChoiceRootEnum {
    CAMPANY {
        override val titleName: String
            get() = "Kampanya, Yeni Ürün ve Hizmet Tanıtımı"
        override val itemType: Int
            get() = 1
    },
    KVK_SHARE {
        override val titleName: String
            get() =  "Kişisel Verilerin Paylaşımı"
        override val itemType: Int
            get() = 2
    };
    abstract val titleName : String
    abstract val itemType : Int
}
