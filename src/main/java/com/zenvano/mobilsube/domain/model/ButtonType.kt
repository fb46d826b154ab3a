/*
 * Lists the two button kinds, CARD and TEXT, that buttonType can hold.
 */
package com.zenvano.mobilsube.domain.model

enum class ButtonType {
    CARD, TEXT
}
