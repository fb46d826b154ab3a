/*
 * Sends diagnostics to Firebase Crashlytics through the BaseCrashesUseCase interface, from one
 * shared instance. Handled exceptions are recorded with caller keys plus session, customer, device
 * and flavor keys.
 */
package com.zenvano.mobilsube.Usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.base.usecases.BaseCrashesUseCase
import com.google.firebase.crashlytics.recordException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashesUseCase: BaseCrashesUseCase {
    private val crashlytics = Firebase.crashlytics

    companion object {
        private val instance = CrashesUseCase()
        @Synchronized
        fun getInstance(): CrashesUseCase {
            return instance
        }
    }

    override fun setUserId(manId: String) {
        crashlytics.setUserId(manId)
    }

    override fun setCustomKeyValue(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun setCustomLog(log: String) {
        crashlytics.log(log)
    }

    override fun setCatchExceptionLog(e: Exception, keysAndValues: Map<String, String>?) {
        // The block calls setCustomKey on the Crashlytics instance, so these keys stay set for
        // later reports too.
        crashlytics.recordException(e) {
            keysAndValues?.keys?.forEach {
                crashlytics.setCustomKey(it, keysAndValues[it].toString())
            }
            // Each app-derived key is set only when its value is non-null.
            MyApplication.getInstance()?.mTokenResponse?.sessionGuid?.let {
                crashlytics.setCustomKey("sessionGuid", it)
            }
            MyApplication.getInstance()?.mTokenResponse?.let {
                crashlytics.setCustomKey("isCustomer", it.isCustomer)
            }
            MyApplication.getInstance()?.deviceId?.let {
                crashlytics.setCustomKey("deviceId", it)
            }
            // Records which mobile services flavor is in use, based on CommonUtils.isGmsUsing.
            val FlavorType = if (CommonUtils.isGmsUsing()) "GMS" else "HMS"
            crashlytics.setCustomKey("Flavor Type", FlavorType)
        }
    }
}
