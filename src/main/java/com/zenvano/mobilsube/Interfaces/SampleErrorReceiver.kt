/*
 * Single callback that passes a non-null error message string to the implementer.
 */
package com.zenvano.mobilsube.Interfaces

interface SampleErrorReceiver {
    fun errorMessage(message:String )
}
