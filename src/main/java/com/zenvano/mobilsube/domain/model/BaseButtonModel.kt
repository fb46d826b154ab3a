/*
 * Base class for button models, where buttonType stays null unless a subclass overrides it.
 */
package com.zenvano.mobilsube.domain.model

open class BaseButtonModel {
    open val buttonType: ButtonType? = null
}
