/*
 * Declared as a fun interface, so a Kotlin lambda that takes the text string can implement it.
 */
package com.zenvano.mobilsube.Interfaces

fun interface CustomTextChangedListener {
    fun afterTextChanged(s: String)
}
