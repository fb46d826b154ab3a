/*
 * BaseDirectModel holding a target class, nullable string data, an optional ErrorDirectModel and a
 * login flag that defaults to false.
 */
package com.zenvano.mobilsube.domain.model

data class DirectModel(
    override val directClassName: Class<*>,
    val data: Map<String, String>?,
    val errorModel: ErrorDirectModel? = null,
    val doesItNeedLogin: Boolean = false,
) : BaseDirectModel()
