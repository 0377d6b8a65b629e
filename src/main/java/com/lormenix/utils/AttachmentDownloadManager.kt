/*
 * Downloads an attachment through a Retrofit call, saves it under the public Downloads folder and
 * hands back an intent that opens the saved file. Each public method only builds the service call
 * and passes it, with an id used for naming, to downloadAttachment. That method shows a progress
 * notification and enqueues the call. It takes the extension from content-disposition and the MIME
 * type from content-type, then writes the body on the IO dispatcher through
 * writeResponseBodyToDisk. Back on the main thread it calls onDownloaded and posts a downloaded
 * notification. Failed calls, error responses, empty bodies and failed writes end in the failed
 * notification without calling onDownloaded.
 */
package com.lormenix.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider
import com.lormenix.R
import com.lormenix.api.core.RestApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the ACTION_VIEW intent for the saved file; it is called only after the file was written
 * and a content Uri was obtained.
 */
typealias Downloaded = (Intent) -> Unit

object AttachmentDownloadManager {

    /**
     * The id passed on here and in the methods below is used only to build the saved file name,
     * not to pick the request; the service call is already bound to its arguments.
     */
    fun downloadAttachmentForDocument(context: Context, documentId: Int, onDownloaded: Downloaded) {
        val returnedCall = RestApi.getInstance(context).getDasboardService(context).documentAttachmentDownload(documentId)
        downloadAttachment(context, returnedCall, documentId, onDownloaded)
    }

    fun downloadAttachmentForRequest(context: Context, requestId: Int, onDownloaded: Downloaded) {
        Log.d("QWER", requestId.toString())
        val returnedCall = RestApi.getInstance(context).getRequestService(context).requestAttachmentDownload(requestId)
        downloadAttachment(context, returnedCall, requestId, onDownloaded)
    }

    /**
     * Both name and taskId go to the service call, but only taskId appears in the saved file name.
     */
    fun downloadAttachmentForTask(name: String, context: Context, taskId: Int, onDownloaded: Downloaded) {
        Log.d("QWER", taskId.toString())
        val returnedCall = RestApi.getInstance(context).getRequestService(context).taskAttachmentDownload(taskId, name)
        downloadAttachment(context, returnedCall, taskId, onDownloaded)
    }

    fun downloadTemplateForDocument(context: Context, requestId: Int, onDownloaded: Downloaded) {
        val returnedCall = RestApi.getInstance(context).getRequestService(context).downloadTemplate(requestId)
        downloadAttachment(context, returnedCall, requestId, onDownloaded)
    }

    /**
     * The path selects what the server returns, while documentId only names the local file.
     */
    fun downloadAnnouncementPDF(context: Context, path: String, documentId: Int, onDownloaded: Downloaded) {
        val returnedCall = RestApi.getInstance(context).getRequestService(context).downloadAnnouncement(path)
        downloadAttachment(context, returnedCall, documentId, onDownloaded)
    }


    /**
     * Shows the in-progress notification first. A failed call, a non-successful response, a null
     * body or a null Uri post the failed notification.
     */
    private fun downloadAttachment(
        context: Context,
        call: Call<ResponseBody>,
        id: Int,
        onDownloaded: Downloaded
    ) {
        // The progress notification appears before the request is even queued, so every outcome
        // below replaces it with a downloaded or failed notification.
        NotificationManagerLormeNix.showDownloadingInProgressNotification(context)
        // enqueue is already asynchronous, so this coroutine only starts the request; the
        // callbacks below decide on which thread each later step runs.
        MainScope().launch(Dispatchers.IO) {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    GlobalScope.launch(Dispatchers.Main) {
                        NotificationManagerLormeNix.showDownloadFailedNotification(context)
                    }
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // OkHttp header lookup ignores case, so "Content-Disposition" matches
                            // too; a missing header yields null and the chain below stays null.
                            val contentDisposition = response.headers()["content-disposition"]
                            // Trace for "attachment; filename=\"a.b.pdf\"": after "filename" and
                            // '=' comes "\"a.b.pdf\"", which is cut at ';', trimmed, unquoted and
                            // split into ["a","b","pdf"]. With "filename*=UTF-8''x.pdf" it ends as
                            // ["UTF-8''x","pdf"].
                            val nameSplit = contentDisposition?.substringAfter("filename", "")?.substringAfter('=', "")?.substringBefore(';')?.trim()?.trim('"')?.split(".")
                            // Takes the text after the last dot of the unquoted filename parameter,
                            // so "attachment; filename=report.pdf" gives "pdf". Stripping after '/'
                            // and '\' keeps path separators out of the name. With no header or no
                            // dot the extension is empty and the name ends in ".".
                            val extension = (nameSplit?.takeIf { it.size > 1 }?.last() ?: "")
                                .substringAfterLast('/')
                                .substringAfterLast('\\')
                            // Used as the intent's MIME type; when the header is absent the type
                            // is null and the viewer is chosen from the Uri alone.
                            val contentType = response.headers()["content-type"]
                            GlobalScope.launch(Dispatchers.Main) {
                            // With id 42 and extension "pdf" the name is "document_42" followed
                            // directly by the current epoch milliseconds and ".pdf"; id and
                            // timestamp run together with no separator.
                            val fileUri = withContext(Dispatchers.IO) { writeResponseBodyToDisk(
                                context,
                                body,
                                "document_$id${Calendar.getInstance().timeInMillis}.$extension"
                            ) }

                            if (fileUri != null) {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.setDataAndType(fileUri, contentType)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // TaskStackBuilder adds the parent activities of the intent's
                                // target so back navigation works from the notification.
                                // FLAG_IMMUTABLE keeps the receiver from altering it, and the
                                // result may be null.
                                val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                                    addNextIntentWithParentStack(intent)
                                    getPendingIntent(
                                        0,
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )

                                }
                                // This block runs on the Android main thread, so onDownloaded
                                // runs there; the Toast inside writeResponseBodyToDisk is posted
                                // there.
                                onDownloaded(intent)

                                // The downloaded notification is posted only when a pending intent
                                // was built; onDownloaded has already run either way.
                                pendingIntent?.also {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        NotificationManagerLormeNix.showDownloadedNotification(
                                            context,
                                            pendingIntent
                                        )
                                    }

                                }
                            } else {
                                NotificationManagerLormeNix.showDownloadFailedNotification(context)
                            }
                            }
                        } else {
                            // A successful status with a null body counts as a failure.
                            NotificationManagerLormeNix.showDownloadFailedNotification(context)
                        }
                    } else {
                        // Any non-2xx status lands here without reading the error body.
                        NotificationManagerLormeNix.showDownloadFailedNotification(context)
                    }
                }
            })
        }
    }

    /**
     * Returns null on any IOException, including the escape check below. Errors during the copy
     * also return null, without the toast.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String): Uri? {
        return try {
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadDir, fileName)
            // Canonical paths resolve ".." and symlinks, so a name like "../x" ends outside the
            // folder and fails. The added separator stops a sibling such as ".../Download2/x" from
            // passing a plain prefix check.
            if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                throw IOException("File name leaves the download folder")
            }
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val buffer = ByteArray(8096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream((file))

                while (true) {
                    val read = inputStream?.read(buffer)

                    // -1 is InputStream's end-of-stream marker; any other count is written as is,
                    // so a zero-byte read just loops again.
                    if (read == -1) {
                        break
                    }

                    outputStream.write(buffer, 0, read ?: 0)
                }

                outputStream.flush()
            } catch (e: Throwable) {
                // a failed copy offers nothing
                return null
            } finally {
                // Both streams are closed here on success, on the early null return and on
                // exceptions, input first.
                inputStream?.close()
                outputStream?.close()
            }

            // The caller runs this on the IO dispatcher, so the toast is sent to the main thread.
            GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED),
                Toast.LENGTH_SHORT
            ).show()
            }
            // The authority must match a FileProvider declared for this package, and its paths
            // must cover the Downloads folder, or no Uri is produced.
            FileProvider.getUriForFile(
                context.applicationContext,
                context.applicationContext.packageName + ".attachmentmanager", file
            )
        } catch (e: IOException) {
            null
        }
    }
}
