package com.zenvano.mobilsube.Utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a picked file's Uri into a path that File can open. A file Uri gives its own path; a
 * content Uri gives the provider's file path where it shares one, else a copy of its content in
 * cacheDir under the provider's display name. Null when nothing can be read.
 */
object RealPathUtil {

    fun getRealPath(context: Context?, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context?.contentResolver ?: return null
        var name: String? = null
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val path = if (dataIndex >= 0) cursor.getString(dataIndex) else null
                if (path != null && File(path).canRead()) return path
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) name = cursor.getString(nameIndex)
            }
        }
        val input = try {
            resolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val file = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "file").name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
