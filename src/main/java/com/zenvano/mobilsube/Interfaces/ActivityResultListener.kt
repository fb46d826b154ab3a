/*
 * Forwards an activity result, with its request code, result code and possibly null Intent, to the
 * implementer.
 */
package com.zenvano.mobilsube.Interfaces

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?);
}
