/*
 * BaseDirectModel holding a target class together with a required path string and query string.
 */
package com.zenvano.mobilsube.domain.model

data class ErrorDirectModel(
    override val directClassName: Class<*>,
    val directPath: String,
    val directQuery: String,
) : BaseDirectModel()
