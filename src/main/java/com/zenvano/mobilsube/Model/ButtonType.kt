/*
 * Kinds of button a BaseButtonModel can report through buttonType.
 */
package com.zenvano.mobilsube.Model

enum class ButtonType {

    CARD,
    TEXT

}
