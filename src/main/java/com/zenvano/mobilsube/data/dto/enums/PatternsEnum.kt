/*
 * Holds one IBAN display pattern whose text starts with prefixCode "TR", followed by 24 '#'
 * positions with a space after every fourth character.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PatternsEnum {
    IBAN_FORMATTED {
        // These custom getters return the same literal on every read, so nothing is stored per
        // constant.
        override val pattern: String get() {
            return "TR## #### #### #### #### #### ##"
        }

        override val prefixCode: String get() {
            return "TR"
        }
    };

    abstract val pattern: String
    abstract val prefixCode: String
}
