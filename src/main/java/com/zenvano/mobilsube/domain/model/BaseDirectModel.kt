/*
 * Base class for models whose subclasses must name a target class through directClassName.
 */
package com.zenvano.mobilsube.domain.model

abstract class BaseDirectModel {
    abstract val directClassName: Class<*>
}
