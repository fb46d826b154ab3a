/*
 * Keeps one image file per pid in the app's private imageDir directory, named from the pid, so
 * save, load, delete and existence checks all resolve the same path. Saving runs on the IO
 * dispatcher and hands back a Deferred result, while loading blocks the caller. getCircularBitmap
 * is separate and crops any bitmap to a square with a circular mask.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProfileImageHelper (mContext: Context){

    var directory: File?

    init {
        val cw = ContextWrapper(mContext)
        // getDir creates the directory when it is missing, so later lookups fail only on absent
        // files, not an absent folder.
        directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
    }

    /**
     * Callers must await the Deferred, which yields false if opening, writing or closing the file
     * throws and true otherwise.
     */
    suspend fun saveProfileImage(pid: String, image: Bitmap): Deferred<Boolean> = GlobalScope.async {
        withContext(Dispatchers.IO) {
            val file = File(directory, "$pid.jpg")
            try {
                val stream: OutputStream = FileOutputStream(file)
                image.compress(Bitmap.CompressFormat.PNG, 80, stream)
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
            return@withContext true
        }

    }

    fun getProfileImage(pid: String): Bitmap?{
        var b: Bitmap? = null
        try {
            val f = File(directory, "$pid.jpg")
            // use closes the stream even on failure; decodeStream gives null for data it cannot
            // decode, and a missing file is caught, so both cases return null.
            b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return b
    }

    fun deletePhoto(pid: String): Boolean{
        val file = File(directory, "$pid.jpg")
        // An absent file counts as already deleted, so false comes back only when an existing file
        // cannot be removed.
        return if(file.exists()){
            file.delete()
        }else
            true
    }

    fun photoExist(pid: String): Boolean{
        val file = File(directory, "$pid.jpg")
        return file.exists()
    }

    fun getCircularBitmap(bitmap: Bitmap): Bitmap? {
        var output: Bitmap? = null
        try {
            // The output square takes the shorter side, for example a 300x200 bitmap gives a
            // 200x200 output.
            output = if (bitmap.width > bitmap.height) {
                Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
            }
            else
                Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output!!)
            val color = 0xff424242.toInt()
            val paint = Paint()

            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val r: Float
            if (bitmap.width > bitmap.height) {
                // Integer division happens before the float conversion, so a side of 201 gives a
                // radius of 100.0.
                r = (bitmap.height / 2).toFloat()
            }
            else r = (bitmap.width / 2).toFloat()
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawCircle(r, r, r, paint)
            // Keep only the source pixels that fall inside the drawn circle
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Source and destination rects are equal, so the bitmap is drawn unscaled from the
            // top-left and anything past the square is clipped.
            canvas.drawBitmap(bitmap, rect, rect, paint)
        }
        catch (_: Exception) {
        }
        // Null is returned when any step above throws.
        return output
    }
}
