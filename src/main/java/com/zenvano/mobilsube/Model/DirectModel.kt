/*
 * Carries a class reference, an optional string map and an optional ErrorDirectModel, and is
 * compared by value.
 */
package com.zenvano.mobilsube.Model

data class DirectModel(override val directClassName: Class<*>, val data: Map<String, String>?, val errorModel: ErrorDirectModel? = null) : BaseDirectModel()
