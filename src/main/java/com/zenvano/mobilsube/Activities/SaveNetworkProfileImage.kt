/*
 * Saves a profile image bitmap under the given name through HomeActivity's imageHelper.
 */
package com.zenvano.mobilsube.Activities

import android.graphics.Bitmap

suspend fun HomeActivity.saveNetworkProfileImage(imageName: String, bitmap: Bitmap) {
    imageHelper.saveProfileImage(imageName, bitmap)
}
