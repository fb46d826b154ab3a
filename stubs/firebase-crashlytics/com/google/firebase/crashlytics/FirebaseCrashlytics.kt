// Stand-in for Firebase Crashlytics (not served by any registry here): only the members this app calls; it keeps what it is given and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var userIdentifier: String? = null
        private set
    /** Keys stay set until set again, and go with every later report. */
    val customKeys = LinkedHashMap<String, Any>()
    val logs = ArrayList<String>()
    /** Each recorded exception with the keys set when it was recorded. */
    val reports = ArrayList<Pair<Throwable, Map<String, Any>>>()

    fun setUserId(identifier: String) {
        userIdentifier = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Boolean) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        reports.add(throwable to LinkedHashMap(customKeys))
    }

    /** There is nowhere to send reports to, so they stay recorded. */
    fun sendUnsentReports() {
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/** Records the exception after the block has set the keys that go with it. */
fun FirebaseCrashlytics.recordException(throwable: Throwable, init: () -> Unit) {
    init()
    recordException(throwable)
}
