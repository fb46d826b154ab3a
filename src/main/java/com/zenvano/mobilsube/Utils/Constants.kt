package com.zenvano.mobilsube.Utils

import com.zenvano.mobilsube.BuildConfig
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType

/**
 * Build-wide switches. The environment comes from the build's BASE_URL; only test builds may
 * change it at run time (LoginActivity, LeftHomeFragment).
 */
object Constants {

    var baseUrlType: BaseUrlType = BaseUrlType.getUrlType(BuildConfig.BASE_URL)!!

    val isTest: Boolean = BuildConfig.VERSION_TYPE != "Prod"

    // Callers read it both as a property and as a call
    @JvmName("isTestBuild")
    fun isTest() = isTest

    var showServiceLog = false
    var showCrashLog = false
    var enableChildBesFeature = false
    var userExperienceTestDismissed = false
}
