// Stand-in for Firebase Analytics (not served by any registry here): only the members this app calls; it sends nothing.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    /** The id the app last tagged its user with. */
    var taggedUserId: String? = null
        private set

    fun setUserId(id: String?) {
        taggedUserId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
