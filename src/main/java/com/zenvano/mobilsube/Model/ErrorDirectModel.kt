/*
 * BaseDirectModel subtype that carries a class reference plus required path and query strings.
 */
package com.zenvano.mobilsube.Model

data class ErrorDirectModel(override val directClassName: Class<*>, val directPath: String, val directQuery: String): BaseDirectModel()
