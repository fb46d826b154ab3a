package com.zenvano.mobilsube.Utils

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Wraps the file as a one-part form body, a JPEG under "document", as the image upload calls send
 * it.
 */
fun File.toJpgMultiPartBody(): MultipartBody =
    MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("document", name, asRequestBody("image/jpeg".toMediaTypeOrNull()))
        .build()
