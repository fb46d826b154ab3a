/*
 * Base for button models; buttonType defaults to null until a subclass overrides it.
 */
package com.zenvano.mobilsube.Model

open class BaseButtonModel() {

    open val buttonType: ButtonType? = null

}
