package com.lormenix.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object ReadFileUtil {

    /**
     * A file Uri gives its own path. A content Uri is copied into the cache folder under its
     * display name (or its last path segment), and the copy's path is returned.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) name = cursor.getString(0)
            }
        val fileName = (name ?: uri.lastPathSegment ?: "attachment").substringAfterLast('/')
        val file = File(context.cacheDir, fileName)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }
}
