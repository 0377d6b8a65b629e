/*
 * Turns attachments picked in the app into OkHttp multipart parts for upload requests, with each
 * method targeting a different form field layout. Inputs come either as File objects taken from
 * layout item elements, or as AttachmentDetail records whose content URI is resolved to a
 * filesystem path by FileUtil.getPath before the file is wrapped in a request body. The media type
 * comes from MimeTypeMap by extension for raw files, and from the record's mimeType otherwise. No
 * state is kept between calls: each call builds and returns a fresh list, and in the methods
 * taking a Context, a URI that resolves to a null path is left out and shown in a long Toast.
 */
package com.lormenix.utils

import android.content.Context
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.quarovio.attachmentmanager.utils.FileUtil
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.models.ExpenseClaimItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder
import java.util.Locale

object FilesUtil {

    /**
     * Sends the first file of each element from index startAt onward, so with the default value
     * the element at index 0 is left out. Every element in that range must hold at least one file,
     * or files[0] throws. Each part goes under the shared field name attachments[] and uses the
     * file's own name as the filename.
     */
    fun prepareAttachmentsForRequest(
        elements: List<RequestLayoutItemElement>,
        startAt: Int = 1
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in startAt until elements.size) {
            var path: String
            try {
                // Percent-encoding the path lets MimeTypeMap.getFileExtensionFromUrl, which
                // rejects names containing characters such as spaces, still read the extension.
                // The + is turned into %20 because URLEncoder encodes spaces as +.
                val encodedFileName = URLEncoder.encode(
                    elements[i].files[0].absolutePath,
                    "UTF-8"
                ).replace("+", "%20")
                path = encodedFileName
            } catch (e: Exception) {
                // If encoding fails, the unencoded absolute path is used for the extension lookup
                // instead.
                path = elements[i].files[0].absolutePath
            }
            val ext = MimeTypeMap.getFileExtensionFromUrl(path)
            // An unknown extension gives a null type, and the body is then created without a
            // content type.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)

            // Create RequestBody instance from file
            val requestFile: RequestBody =
                elements[i].files[0].asRequestBody(type?.toMediaType())

            // MultipartBody.Part is used to send also the actual file name
            list.add(
                createFormData(
                    "attachments[]",
                    elements[i].files[0].name,
                    requestFile
                )
            )
        }
        return list
    }


    /**
     * Resolves each record's URI to a path and uploads it under attachments[] with the record's
     * name. The URI is dereferenced with !!, so a record without a URI throws NullPointerException
     * and aborts the whole list, unlike the announcement and task variants, which skip such
     * records.
     */
    fun prepareAttachmentsForRequest(
        elements: List<AttachmentDetail>,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in elements.indices) {
            val path: String? = FileUtil.getPath(elements[i].uri!!, context)
            if (path != null) {
                val requestFile: RequestBody =
                    File(path).asRequestBody(elements[i].mimeType?.toMediaType())

                // MultipartBody.Part is used to send also the actual file name
                list.add(createFormData("attachments[]", elements[i].name, requestFile))
            }
            // This check runs independently of the one above, so a null path only shows the Toast,
            // while an empty but non-null path is both added and reported.
            if (path.isNullOrEmpty()) {
                Toast.makeText(context, elements[i].uri.toString(), Toast.LENGTH_LONG).show()
            }
        }
        return list
    }


    /**
     * Walks every claim item and each of its attachments, skipping items whose attachment list is
     * null. The field name carries the item index and the item's service: item 2 with service X
     * becomes attachments[items][2][X], so several attachments of one item share one field name. A
     * null attachment URI throws here as well.
     */
    fun prepareServiceAttachmentsForExpenseRequest(
        elements: List<ExpenseClaimItem>,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in elements.indices) {
            if (elements[i].attachments != null) {
                for (y in elements[i].attachments!!.indices) {
                    val path: String? = FileUtil.getPath(elements[i].attachments!![y].uri!!, context)
                    if (path != null) {
                        val requestFile: RequestBody =
                            File(path).asRequestBody(elements[i].attachments!![y].mimeType?.toMediaType())

                        // MultipartBody.Part is used to send also the actual file name
                        list.add(
                            createFormData(
                                "attachments[items][$i][${elements[i].service}]",
                                elements[i].attachments!![y].name,
                                requestFile
                            )
                        )
                    }
                    if (path.isNullOrEmpty()) {
                        Toast.makeText(
                            context,
                            elements[i].attachments!![y].uri.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        return list
    }


    /**
     * Uploads only the first file of the element at elementNumber (index 4 by default) under the
     * field file. The list must have more than elementNumber entries and that element must hold at
     * least one file, otherwise the indexing throws.
     */
    fun prepareAttachmentsForDocument(
        elements: List<RequestLayoutItemElement>,
        elementNumber: Int = 4
    ): List<MultipartBody.Part> {
        var ext: String
        var type: String
        var requestFile: RequestBody
        val list: MutableList<MultipartBody.Part> = ArrayList()
        val mime = MimeTypeMap.getSingleton()
        // Lowercasing with Locale.ROOT makes PDF and pdf map to the same MIME type, whatever the
        // device locale.
        ext = elements[elementNumber].files[0].extension.lowercase(Locale.ROOT)
        // When the extension is unknown, toString turns the null into the text null, which
        // toMediaTypeOrNull cannot parse as type/subtype, so the body is sent without a content
        // type.
        type = mime.getMimeTypeFromExtension(ext).toString()
        // Create RequestBody instance from file
        requestFile = elements[elementNumber].files[0].asRequestBody(type.toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the actual file name
        list.add(
            createFormData(
                "file",
                elements[elementNumber].files[0].name,
                requestFile
            )
        )
        return list
    }

    /**
     * Follows the same flow as the attachments[] variant, but each part's field name carries its
     * position; for example, the third record goes under attachments[request][2].
     */
    fun prepareAttachmentsForExpenseRequest(
        elements: List<AttachmentDetail>,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in elements.indices) {
            val path: String? = FileUtil.getPath(elements[i].uri!!, context)
            if (path != null) {
                val requestFile: RequestBody =
                    File(path).asRequestBody(elements[i].mimeType?.toMediaType())

                // MultipartBody.Part is used to send also the actual file name
                list.add(
                    createFormData(
                        "attachments[request][$i]",
                        elements[i].name,
                        requestFile
                    )
                )
            }
            if (path.isNullOrEmpty()) {
                Toast.makeText(context, elements[i].uri.toString(), Toast.LENGTH_LONG).show()
            }
        }
        return list
    }

    /**
     * Records without a URI are skipped instead of throwing. Every resolved file goes under the
     * same field name file, so several records produce several file parts.
     */
    fun prepareAttachmentsForAnnouncement(
        elements: List<AttachmentDetail>,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in elements.indices) {
            elements[i].uri?.let { uri ->
                val path: String? = FileUtil.getPath(uri, context)
                if (path != null) {
                    val requestFile: RequestBody =
                        File(path).asRequestBody(elements[i].mimeType?.toMediaType())

                    // MultipartBody.Part is used to send also the actual file name
                    list.add(createFormData("file", elements[i].name, requestFile))
                }
                if (path.isNullOrEmpty()) {
                    Toast.makeText(context, uri.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
        return list
    }

    /**
     * Returns at most one part, under profilePhoto, and an empty list when the detail, its URI or
     * its resolved path is null.
     */
    fun prepareProfilePicture(
        file: AttachmentDetail?,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        file?.let {
            file.uri?.let { uri ->
                val path: String? = FileUtil.getPath(uri, context)
                if (path != null) {
                    val requestFile: RequestBody =
                        File(path).asRequestBody(file.mimeType?.toMediaType())

                    // MultipartBody.Part is used to send also the actual file name
                    list.add(createFormData("profilePhoto", file.name, requestFile))
                }
                if (path.isNullOrEmpty()) {
                    Toast.makeText(context, uri.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
        return list
    }

    /**
     * Works like the announcement variant, but uses the field name attachments[]; null URIs are
     * skipped.
     */
    fun prepareAttachmentsForTasks(
        elements: List<AttachmentDetail>,
        context: Context
    ): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList()
        for (i in elements.indices) {
            elements[i].uri?.let { uri ->
                val path: String? = FileUtil.getPath(uri, context)
                if (path != null) {
                    val requestFile: RequestBody =
                        File(path).asRequestBody(elements[i].mimeType?.toMediaType())

                    // MultipartBody.Part is used to send also the actual file name
                    list.add(createFormData("attachments[]", elements[i].name, requestFile))
                }
                if (path.isNullOrEmpty()) {
                    Toast.makeText(context, uri.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }

        return list
    }

    /**
     * Wraps a single File under attachments[], or returns an empty list for null. The extension is
     * read from the unencoded absolute path, unlike in the first method.
     */
    fun prepareAttachmentsForTask(
        file: File?
    ): List<MultipartBody.Part> {
        var ext: String
        var type: String?
        var requestFile: RequestBody?
        val list: MutableList<MultipartBody.Part> = ArrayList()
        file?.let { element ->
            val path = element.absolutePath
            ext = MimeTypeMap.getFileExtensionFromUrl(path)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            // Create RequestBody instance from file
            requestFile = element.asRequestBody(type?.toMediaType())
            // MultipartBody.Part is used to send also the actual file name
            list.add(
                createFormData(
                    "attachments[]",
                    element.name,
                    requestFile!!
                )
            )
        }
        return list
    }
}
