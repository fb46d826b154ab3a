/*
 * Screens files for upload: an allow-list of extension and subtype strings, a MIME type lookup
 * from a path's extension, and a size check against a megabyte limit.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.webkit.MimeTypeMap

class DocumentUploadUtil {
    var docUpdateTypes = ArrayList<String>().apply {
        add("jpeg")
        add("jpg")
        add("pdf")
        add("png")
        add("doc")
        add("docx")
        add("vnd.openxmlformats-officedocument.wordprocessingml.document")
        add("msword")
    }

    fun checkMediaTypes(mediaType: String): Boolean {
        // Matching is exact and case-sensitive, so "JPG" finds no entry.
        return docUpdateTypes.filter { it == mediaType }.isNotEmpty()
    }

    fun getMimeType(path: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) ?: "" }
            ?: "image/jpeg"

    }

    // Compares the size in bytes against a limit given in megabytes.
    fun checkSize(size: Long, checkVal: Int): Boolean {
        // 5,242,880 bytes is 5.0 MB, so checkSize(5242880, 5) is false because the test is strict.
        val sizeInMb = size / 1024.0 / 1024.0
        return sizeInMb < checkVal
    }
}
