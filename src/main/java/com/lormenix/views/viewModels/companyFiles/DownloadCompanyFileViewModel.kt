/*
 * Fetches a company or employee file by id and keeps the user informed through notifications. Both
 * entry points build a dashboard call and pass it to download, which first shows the in-progress
 * notification. Every error path then shows the failed notification; a success writes the file and
 * shows a downloaded notification that opens it. The open flag also posts the same view intent to
 * onOpenFile.
 */
package com.lormenix.views.viewModels.companyFiles

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.NotificationManagerLormeNix
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Downloads a company file or an employee record file into Downloads and posts the downloaded
 * notification. When asked to open it, onOpenFile then emits an ACTION_VIEW intent for the file.
 */
class DownloadCompanyFileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is a read-only view, so only this class emits, and only when open was true and the
     * write succeeded.
     */
    val onOpenFile: LiveData<Intent>
        get() = openFile

    private val openFile = MutableLiveData<Intent>()

    fun downloadCompanyFile(item: CompanyFilesItem, open: Boolean) {
        val service = RestApi.getInstance(getApplication()).getDasboardService(getApplication())
        download(service.downloadCompanyFile(item.id, ACTION_DOWNLOAD), item, open)
    }

    fun downloadEmployeeFile(item: CompanyFilesItem, open: Boolean) {
        val service = RestApi.getInstance(getApplication()).getDasboardService(getApplication())
        download(service.downloadEmployeeFile(item.id, ACTION_DOWNLOAD), item, open)
    }

    private fun download(call: Call<ResponseBody>, item: CompanyFilesItem, open: Boolean) {
        val context = getApplication<Application>()
        NotificationManagerLormeNix.showDownloadingInProgressNotification(context)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // A non-2xx status or a missing body stops here, before anything is written.
                if (!response.isSuccessful || body == null) {
                    NotificationManagerLormeNix.showDownloadFailedNotification(context)
                    return
                }
                // This keeps the last path segment: "docs/report.pdf" gives "report.pdf", while a
                // null name or "docs/" falls back to "file_42" for id 42.
                val name = item.name?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
                    ?: "file_${item.id}"
                // The write runs on the IO dispatcher, then the notifications and the post resume
                // on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                val fileUri = withContext(Dispatchers.IO) { AttachmentDownloadManager.writeResponseBodyToDisk(
                    context, body, "${Calendar.getInstance().timeInMillis}_$name"
                ) }
                // A null uri means no file was written.
                if (fileUri == null) {
                    NotificationManagerLormeNix.showDownloadFailedNotification(context)
                    return@launch
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(fileUri, response.headers()["content-type"])
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // If getPendingIntent returns null, no downloaded notification appears, but the
                // intent can still be posted.
                TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intent)
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }?.let { NotificationManagerLormeNix.showDownloadedNotification(context, it) }
                if (open) openFile.postValue(intent)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                NotificationManagerLormeNix.showDownloadFailedNotification(context)
            }
        })
    }

    companion object {
        const val ACTION_DOWNLOAD = "download"
    }
}
