/*
 * Base for models that must name a target class through directClassName.
 */
package com.zenvano.mobilsube.Model

abstract class BaseDirectModel {

    abstract val directClassName: Class<*>

}
