/*
 * Reports either an error message or a picked Uri with its image type; dialogClosed does nothing
 * by default, so overriding it is optional.
 */
package com.zenvano.mobilsube.Interfaces

import android.net.Uri
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum

interface ImagePickerListener {
    fun error(message: String)
    fun pickedFileUri(uri: Uri, imageTypesEnum: ImageTypesEnum)

    fun dialogClosed() {

    }
}
