/*
 * Two callbacks: one takes a loading flag to show or hide, the other takes no arguments and asks
 * for the contact-change screen.
 */
package com.zenvano.mobilsube.Interfaces

interface ContactInfoTitleListener {
    fun showLoading(isLoading: Boolean)
    fun goContactChangeScreen()
}
