/*
 * Two callbacks, each handing over one newly added phone number or email address as a plain
 * string.
 */
package com.zenvano.mobilsube.Interfaces

interface ContactInfoDetailListener {
    fun addedPhone(data: String)
    fun addedEmail(data: String)
}
