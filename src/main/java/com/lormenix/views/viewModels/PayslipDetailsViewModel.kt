/*
 * Downloads a payslip PDF, saves it in the app's external files directory and hands back an intent
 * that opens it. downloadPayslip posts an in-progress notification, then enqueues a Retrofit call
 * whose callback copies the body through writeResponseBodyToDisk. The FileProvider content URI
 * that comes back goes into an ACTION_VIEW intent. That intent is wrapped in a PendingIntent for
 * the downloaded notification and also published through onOpenFile for an observer to launch. A
 * failed response, an empty body or a failed save each post the download-failed notification
 * instead.
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.utils.NotificationManagerLormeNix
import com.lormenix.views.models.dashboard.PayslipDisplayItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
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

class PayslipDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read-only view of openFile; observers get one viewer intent per successful download and
     * save.
     */
    val onOpenFile: LiveData<Intent>
        get() = openFile


    private val openFile = MutableLiveData<Intent>()

    /**
     * Shows the in-progress notification before any network work starts.
     */
    fun downloadPayslip(payslipDisplayItem: PayslipDisplayItem) {
        NotificationManagerLormeNix.showDownloadingInProgressNotification(getApplication())
        // isWps picks the literal "wps" or "nonwps" argument sent to the service.
        val wps = if(payslipDisplayItem.isWps) "wps" else "nonwps"
        MainScope().launch(Dispatchers.IO) {
            // A null currency id is sent as 0.
            val call = RestApi.getInstance(getApplication()).getDasboardService(
                getApplication()
            ).payslipDownload(
                payslipDisplayItem.year, payslipDisplayItem.month,
                UserInfo.getUser().id, payslipDisplayItem.legalEntity, wps, "download", payslipDisplayItem.currency.id ?: 0
            )
            // openFile.value must be set on the main thread, so it is set in a Dispatchers.Main
            // block; the body is written to disk on Dispatchers.IO.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A failed response or an empty body produces no intent; the failed
                    // notification is posted.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // The save runs on IO through withContext, and the code after it
                            // resumes on Main, where openFile.value may be set.
                            GlobalScope.launch(Dispatchers.Main) {
                            // Null means the file could not be saved: the failed notification is posted.
                            withContext(Dispatchers.IO) { writeResponseBodyToDisk(it, payslipDisplayItem) }?.let { file ->
                                val intent = Intent()
                                try {
                                    intent.action =
                                        Intent.ACTION_VIEW
                                } catch (e: Error) {
                                    e.printStackTrace()
                                    Toast.makeText(
                                        getApplication(),
                                        "No PDF app installed.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                // The URI is a content URI from FileProvider, not a file path, so
                                // the viewer reads it through the provider.
                                intent.setDataAndType(
                                    file,
                                    "application/pdf"
                                )
                                // Without this read grant, the receiving viewer app cannot open
                                // the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // Builds the PendingIntent with the intent's parent stack;
                                // FLAG_IMMUTABLE satisfies the rule that PendingIntents state
                                // their mutability on Android 12 and later.
                                TaskStackBuilder.create(getApplication()).apply {
                                    addNextIntentWithParentStack(intent)
                                    getPendingIntent(
                                        0,
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )?.let {
                                        // If getPendingIntent returns null, no downloaded
                                        // notification is shown, but the intent is still published
                                        // below.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            NotificationManagerLormeNix.showDownloadedNotification(
                                                getApplication(),
                                                it
                                            )
                                        }
                                    }

                                }
                                // Published after the notification work is queued, so the file can
                                // be opened both from the screen and from the notification.
                                openFile.value = intent
                            } ?: NotificationManagerLormeNix.showDownloadFailedNotification(getApplication())
                            }

                        } ?: NotificationManagerLormeNix.showDownloadFailedNotification(getApplication())
                    } else {
                        // A non-2xx HTTP response.
                        NotificationManagerLormeNix.showDownloadFailedNotification(getApplication())
                    }
                }

                // Transport-level failures, such as no connection or a timeout, end here without a
                // response.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    NotificationManagerLormeNix.showDownloadFailedNotification(getApplication())
                }
            })
        }
    }

    /**
     * Copies the body to a new file and returns its content URI, or null on IOException or a
     * failed copy.
     */
    fun writeResponseBodyToDisk(
        body: ResponseBody,
        payslipDisplayItem: PayslipDisplayItem
    ): Uri? {
        return try {
            // The millisecond suffix keeps repeated downloads from overwriting each other; for
            // month 3 the name is payslip_<year>_3_<millis>.pdf.
            val fileName: String =
                "payslip_" + payslipDisplayItem.year + "_" + payslipDisplayItem.month + "_" + Calendar.getInstance().timeInMillis + ".pdf"
            // getExternalFilesDir(null) is app-specific storage, so writing there needs no storage
            // permission.
            val file = File(getApplication<Application>().getExternalFilesDir(null), fileName)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // The body is copied in 4096-byte chunks, so the whole PDF is never held in
                // memory.
                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    // read returns the number of bytes filled, from 1 to 4096, or -1 at the end of
                    // the stream.
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    // Only read bytes are written, so a short final chunk does not append stale
                    // buffer contents.
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
            } catch (e: Throwable) {
                // a failed copy offers nothing
                return null
            } finally {
                // Runs on both success and the early return null, so the streams are closed either
                // way.
                inputStream?.close()
                outputStream?.close()
            }
            // This method runs on IO, so the toast is posted to Main.
            GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(getApplication(), "File downloaded", Toast.LENGTH_SHORT).show()
            }
            // The authority is the package name plus ".attachmentmanager"; FileProvider maps the
            // file to a content URI using the provider configured under that authority.
            FileProvider.getUriForFile(
                getApplication<Application>().applicationContext,
                getApplication<Application>().applicationContext.packageName + ".attachmentmanager",
                file
            )
        } catch (e: IOException) {
            // Reached mainly when a close() in the finally block throws, because the inner catch
            // already handles copy errors.
            null
        }
    }

    companion object {
        /**
         * The same value is passed as the action argument to payslipDownload.
         */
        const val ACTION_DOWNLOAD = "download"
    }

}
