/*
 * Suspends one second, then expands the fragment's identity upload section. It needs a coroutine
 * on the main thread.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import kotlinx.coroutines.delay

internal class PositiveButtonExpandAction(private val fragment: OSBESPersonalInformation) {
    suspend fun expandAfterDelay() {
        delay(1000)
        fragment.binding.incIdentityUploadOnOsPersonalPage.expandable.expand(true)
    }
}
