package com.zenvano.mobilsube.data.dto.enums

enum class PatternsEnum {
    IBAN_FORMATTED {
        override fun getPattern(): String {
            // Two letters plus 24 '#' positions, grouped in fours by spaces, give the 26-character
            // Turkish IBAN.
            return "TR## #### #### #### #### #### ##"
        }

        // This must match the first two letters of the pattern.
        override fun getPrefixCode(): String {
            return "TR"
        }
    };

    abstract fun getPattern(): String
    abstract fun getPrefixCode(): String
}
