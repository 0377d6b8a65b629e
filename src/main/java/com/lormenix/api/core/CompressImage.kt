/*
 * Shrinks an image file in place by decoding it to a Bitmap, re-encoding it as JPEG in memory and
 * overwriting the same file with the result, which is also returned.
 */
package com.lormenix.api.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object CompressImage {

    // Re-encodes the image as JPEG, lowering quality until it fits in about 2000 KB
    @Throws(IOException::class)
    fun compress(file: File?): File? {

        var quality = 100

        val bosCompressed = ByteArrayOutputStream()
        val original: Bitmap = BitmapFactory.decodeFile(file?.absolutePath)
            ?: throw IOException("Unable to decode image file")

        original.compress(Bitmap.CompressFormat.JPEG, quality, bosCompressed)

        // Example: a first encode of 3000 KB retries at quality 90, then 80 and so on, stopping
        // once the byte count divided by 1024 (integer division) is 2000 or less.
        while (bosCompressed.toByteArray().size / 1024 > 2000) {
            quality -= 10
            bosCompressed.reset()
            original.compress(Bitmap.CompressFormat.JPEG, quality, bosCompressed)
        }

        val fos = FileOutputStream(file)
        fos.write(bosCompressed.toByteArray())
        fos.flush()
        fos.close()
        return file
    }
}
