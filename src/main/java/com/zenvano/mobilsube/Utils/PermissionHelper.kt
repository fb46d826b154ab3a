/*
 * Offers the storage check both as an Activity extension and as a plain function for Java callers.
 * On API 33 and above nothing is checked or requested.
 */
package com.zenvano.mobilsube.Utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Requests read/write external storage permissions below Android 13.
 * Returns true when no permission request was needed.
 */
fun Activity.storagePermissionControl(requestCode:Int) : Boolean{
    var isNeedPermission = true
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        }
        else -> {
            // Only read permission is checked, but both read and write are requested. The result
            // arrives later through onRequestPermissionsResult with requestCode, so false means
            // the request was just started, not that it was denied.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
                isNeedPermission = false
            }
        }
    }
    return isNeedPermission
}

/**
 * Without this JvmName, the function would clash with the extension, which compiles to the same
 * static (Activity, int) signature.
 */
@JvmName("storagePermissionControlOf")
fun storagePermissionControl(activity: Activity, requestCode: Int) = activity.storagePermissionControl(requestCode)
