/*
 * Reports whether any BES entry in the application's cached main-page customer data is
 * fonmatikRoboEligible, returning false when that data is absent.
 */
package com.zenvano.mobilsube.Utils

import com.zenvano.mobilsube.MyApplication

class FonmatikRoboHelper {

    fun isThereFonmatikRoboEligible(): Boolean {
        val besList = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder
        besList?.forEach { it ->
            if (it.fonmatikRoboEligible == true) {
                return true
            }
        }
        return false
    }
}
