package com.zenvano.mobilsube.Core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Push and store services of the Play flavor (BuildConfig.FLAVOR gmsVersion): the store's in-app
 * update check and review. Where the store cannot be reached, no update is reported and no review
 * shows.
 */
class Core {

    fun getToken(context: Context, callback: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) callback(task.result ?: "")
        }
    }

    fun startUpdate(activity: Activity, callback: (Boolean) -> Unit) {
        AppUpdateManagerFactory.create(activity).appUpdateInfo
            .addOnSuccessListener { callback(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) }
            .addOnFailureListener { callback(false) }
    }

    fun inAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
        }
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
