package com.zenvano.mobilsube.Core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Push and store services of the Play flavor (BuildConfig.FLAVOR gmsVersion). The store's in-app
 * update and review services are not part of this build: no update is reported, and a review
 * opens the app's store page.
 */
class Core {

    fun getToken(context: Context, callback: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) callback(task.result ?: "")
        }
    }

    fun startUpdate(activity: Activity, callback: (Boolean) -> Unit) {
        callback(false)
    }

    fun inAppReview(activity: Activity) {
        openMarket(activity)
    }

    fun openMarket(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    // The login stops here: the only way on is the store page
    fun forceUpdateControl(context: Context, message: String) {
        StatefulBottomSheet(context).showWarning(
            message,
            context.getString(R.string.update),
            View.OnClickListener { openMarket(context) }
        )
    }
}
