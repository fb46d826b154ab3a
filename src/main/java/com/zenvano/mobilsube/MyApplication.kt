/*
 * Publishes the running Application as a process-wide singleton and tags Firebase Analytics and
 * crash reporting with the signed-in customer. The tagging methods read the inherited main-page
 * and token responses through instance rather than this, so after clear they read the replacement
 * object.
 */
package com.zenvano.mobilsube

import com.zenvano.mobilsube.Usecases.CrashesUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MyApplication : BaseApplication() {

    companion object {
        // Read both as MyApplication.instance and MyApplication.getInstance()
        @get:JvmName("instance")
        var instance: MyApplication? = null
            private set

        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()

        // At this point instance is still null, so this only creates the analytics handle and
        // sends pending crash reports.
        firebaseAnalytic()

        instance = this@MyApplication
    }

    fun login(){
        // The two calls after evamLogin tag the user only once the customer and token data are
        // present on instance.
        evamLogin()
        firebaseAnalytic()
        firebaseCrashlytics()


    }
    fun clear() {
        // The evam login state survives the reset of the instance
        val evamLoginCalled = evamLoginCalled
        instance = null
        // This object is built by its constructor, so onCreate never runs for it and it has no
        // analytics handle until login runs on it.
        val application = MyApplication()
        application.attachBaseContext(baseContext)
        application.evamLoginCalled = evamLoginCalled
        instance = application
    }

    private fun firebaseAnalytic() {
        if (!::firebaseAnalytics.isInitialized) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@MyApplication)
        }

        // The user id is set only when the main-page data holds a customer with a manId.
        if (instance != null) {
            if (instance!!.mGetMainPageDataResponse != null) {
                if (instance!!.mGetMainPageDataResponse!!.customer != null) {
                    if (instance!!.mGetMainPageDataResponse!!.customer!!.manId != null) {
                        firebaseAnalytics.setUserId(instance!!.mGetMainPageDataResponse!!.customer!!.manId!!)
                    }
                }

            }
        }

        //yerel iletimleri gönder
        val instance = FirebaseCrashlytics.getInstance()
        instance.sendUnsentReports()

    }

    private fun firebaseCrashlytics() {
        // The sessionGuid key is recorded only when a manId was found as well.
        if (instance != null) {
            if (instance!!.mGetMainPageDataResponse != null) {
                if (instance!!.mGetMainPageDataResponse!!.customer != null) {
                    if (instance!!.mGetMainPageDataResponse!!.customer!!.manId != null) {
                        CrashesUseCase.getInstance().setUserId(instance!!.mGetMainPageDataResponse!!.customer!!.manId!!)
                        if (instance != null) {
                            if (instance!!.mTokenResponse != null) {
                                if (instance!!.mTokenResponse!!.sessionGuid != null) {
                                    CrashesUseCase.getInstance().setCustomKeyValue("sessionGuid", instance!!.mTokenResponse!!.sessionGuid!!)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
