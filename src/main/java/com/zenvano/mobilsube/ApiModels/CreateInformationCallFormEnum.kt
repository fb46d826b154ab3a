/*
 * Each constant gives a call-type text and a queue text. ADDRESS_CHANGE is the only constant, and
 * a new one must override both methods.
 */
package com.zenvano.mobilsube.ApiModels

enum class CreateInformationCallFormEnum {
    ADDRESS_CHANGE {
        override fun callType(): String {
            return "BİLGİ-ADRES DEĞİŞİKLİĞİ"
        }

        override fun queue(): String {
            return "MİM BİLGİ ADRES DEĞİŞİKLİĞİ"
        }
    };

    abstract fun callType(): String
    abstract fun queue(): String
}
