package com.zenvano.mobilsube

/**
 * As a data class, its equality, hashing and copy cover name, icon and uri together.
 */
data class ShortcutsModel(
    val name: String,
    val icon: Int,
    val uri: String
)
