/*
 * Defines one key, named for the job information popup on profile.
 */
package com.zenvano.mobilsube.Enums

enum class SingleSessionKeysEnum() {
    JOB_INFORMATION_POPUP_ON_PROFILE
}
