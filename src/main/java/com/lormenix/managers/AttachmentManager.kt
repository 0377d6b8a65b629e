/*
 * Shows a chooser dialog of camera, gallery and document rows, starts the matching system intent
 * through a launcher the caller owns, and turns the returned URIs into AttachmentDetail records.
 * Two fields carry state between calls: cameraFile is set just before the camera launches and is
 * consumed by manipulateAttachments, and pendingOption is set when the camera permission is
 * missing and is consumed by handlePermissionResponse. The caller must forward both the launcher
 * result and the permission result. Each URI is resolved to a local file through FileUtil, then
 * named and typed before any size reduction. AttachmentBuilder gathers the settings and hands them
 * to the private constructor.
 */
package com.lormenix.managers

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.TypedValue
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lormenix.R
import com.quarovio.attachmentmanager.managers.HideOption
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.quarovio.attachmentmanager.utils.FileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Lets the user pick files: openSelection shows the choices (camera, gallery, document; hide()
 * removes one) and starts the matching picker through the caller's launcher; the caller hands the
 * launcher's result to manipulateAttachments, which returns the picked files as AttachmentDetails.
 * Photos larger than setMaxPhotoSize bytes are re-encoded as JPEG until they fit.
 */
class AttachmentManager private constructor(
    private val activity: AppCompatActivity,
    private val fragment: Fragment?,
    private val title: String?,
    private val allowMultiple: Boolean,
    private val asBottomSheet: Boolean,
    @ColorRes private val optionsTextColor: Int?,
    @ColorRes private val imagesColor: Int?,
    private val hidden: Set<HideOption>,
    private val maxPhotoSize: Long?,
    private val galleryMimeTypes: Array<String>,
    private val filesMimeTypes: Array<String>
) {

    /**
     * The order of the entries sets the order of the rows in the dialog, because openSelection
     * walks Option.entries.
     */
    private enum class Option(@StringRes val label: Int, val icon: Int) {
        CAMERA(R.string.GENERAL_CAMERA, android.R.drawable.ic_menu_camera),
        GALLERY(R.string.GENERAL_GALLERY, android.R.drawable.ic_menu_gallery),
        DOCUMENT(R.string.EC_REQUESTS_DOCUMENT, android.R.drawable.ic_menu_upload)
    }

    /**
     * The file the camera writes into; set while a camera pick is open.
     */
    private var cameraFile: File? = null

    /**
     * The choice waiting for the camera permission.
     */
    private var pendingOption: Option? = null

    fun openSelection(launcher: ActivityResultLauncher<Intent>) {
        // A HideOption is matched by enum name, so it hides the Option whose name equals its own;
        // a HideOption with no matching Option name hides nothing.
        val options = Option.entries.filter { option -> hidden.none { it.name == option.name } }
        // Converted to pixels once; half of it pads each row vertically, and the full value is the
        // horizontal padding and the icon gap.
        val padding = dp(16)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding / 2, 0, padding / 2)
        }
        // The dialog is created before the rows are built because each row's click listener
        // dismisses it.
        val dialog: AppCompatDialog =
            if (asBottomSheet) BottomSheetDialog(activity) else AlertDialog.Builder(activity).create()
        // The title row is only added when a title was set, and it has no click listener.
        title?.let {
            content.addView(TextView(activity).apply {
                text = it
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(padding, padding / 2, padding, padding / 2)
            })
        }
        options.forEach { option ->
            content.addView(TextView(activity).apply {
                text = activity.getString(option.label)
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(padding, padding / 2, padding, padding / 2)
                optionsTextColor?.let { setTextColor(ContextCompat.getColor(activity, it)) }
                // mutate() gives this row its own drawable state, so tinting it does not change
                // other users of the same system icon.
                val icon = ContextCompat.getDrawable(activity, option.icon)?.mutate()
                imagesColor?.let { icon?.setTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, it))) }
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                compoundDrawablePadding = padding
                setOnClickListener {
                    // The dialog is dismissed first because open may instead show a permission
                    // prompt.
                    dialog.dismiss()
                    open(option, launcher)
                }
            })
        }
        // AlertDialog takes the layout through setView, while BottomSheetDialog needs it as its
        // content view; both happen before show.
        if (dialog is AlertDialog) dialog.setView(content) else dialog.setContentView(content)
        dialog.show()
    }

    /**
     * Continues a camera pick once the permission asked by openSelection is granted.
     */
    fun handlePermissionResponse(
        requestCode: Int,
        permissions: Array<out String?>,
        results: IntArray,
        launchAfterPermitGiven: ActivityResultLauncher<Intent>
    ) {
        // Results for other request codes are ignored, so the caller can forward every permission
        // result here.
        if (requestCode != selectedRequestCode) return
        // The pending option is cleared before the grant check, so a denial does not leave a stale
        // camera pick for a later response.
        val option = pendingOption ?: return
        pendingOption = null
        // Granted only if every permission has a matching GRANTED entry; a results array shorter
        // than permissions counts as denied because getOrNull yields null.
        val granted = permissions.indices.all { results.getOrNull(it) == PackageManager.PERMISSION_GRANTED }
        // An empty permissions array, which all() would otherwise treat as granted, opens nothing.
        if (permissions.isNotEmpty() && granted) open(option, launchAfterPermitGiven)
    }

    /**
     * The files the picker returned, null when the pick was cancelled or returned nothing.
     */
    fun manipulateAttachments(context: Context, resultCode: Int, data: Intent?): ArrayList<AttachmentDetail>? {
        // cameraFile is read and cleared first, so a later gallery or document result never picks
        // up an old camera file.
        val photo = cameraFile
        cameraFile = null
        // On cancel or failure the unused camera file is deleted.
        if (resultCode != Activity.RESULT_OK) {
            photo?.delete()
            return null
        }
        val uris = ArrayList<Uri>()
        val clip: ClipData? = data?.clipData
        // clipData carries multiple selections and is preferred; items without a URI are skipped,
        // and data.data is only the single-pick fallback.
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            data?.data?.let { uris.add(it) }
        }
        // A camera launched with EXTRA_OUTPUT may return no data, so the written file is used
        // instead, but only if it is non-empty.
        if (uris.isEmpty() && photo != null && photo.length() > 0) uris.add(Uri.fromFile(photo))
        // Without allowMultiple only the first URI is kept; for example, three URIs shrink to
        // index 0.
        if (!allowMultiple && uris.size > 1) uris.subList(1, uris.size).clear()
        // URIs that cannot be resolved are dropped, and if all of them drop, the result is null,
        // the same as a cancel.
        val details = uris.mapNotNull { detailOf(context, it) }
        return if (details.isEmpty()) null else ArrayList(details)
    }

    private fun open(option: Option, launcher: ActivityResultLauncher<Intent>) {
        when (option) {
            Option.CAMERA -> {
                // Without permission the option is remembered, a request is sent and nothing
                // launches; handlePermissionResponse resumes the pick.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    pendingOption = option
                    val permissions = arrayOf(Manifest.permission.CAMERA)
                    // When a fragment is set, it asks for the permission, so the result reaches
                    // that fragment rather than the activity.
                    @Suppress("DEPRECATION")
                    if (fragment != null) fragment.requestPermissions(permissions, selectedRequestCode)
                    else ActivityCompat.requestPermissions(activity, permissions, selectedRequestCode)
                    return
                }
                // Prefers the external cache and falls back to the internal one; the file name
                // carries the current millis.
                val dir = File(activity.externalCacheDir ?: activity.cacheDir, "attachments").apply { mkdirs() }
                val file = File(dir, "Camera_${System.currentTimeMillis()}.jpg")
                // Set before launching, so manipulateAttachments can find the photo when the
                // result arrives.
                cameraFile = file
                // FileProvider throws IllegalArgumentException unless this authority is declared
                // with a path that covers the attachments directory.
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".attachmentmanager", file)
                launcher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
            Option.GALLERY -> launcher.launch(pickIntent("image/*", galleryMimeTypes))
            Option.DOCUMENT -> launcher.launch(pickIntent("*/*", filesMimeTypes))
        }
    }

    private fun pickIntent(type: String, mimeTypes: Array<String>): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else type)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            .apply { if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) }

    private fun detailOf(context: Context, uri: Uri): AttachmentDetail? {
        // URIs that FileUtil cannot map to a path, or that map to something other than a regular
        // file, yield null.
        val path = FileUtil.getPath(uri, context) ?: return null
        var file = File(path)
        if (!file.isFile) return null
        var name: String? = null
        // content URIs take their type and display name from the resolver; other schemes fall back
        // to the file name and an extension lookup, lowercased to match MimeTypeMap's keys.
        var mimeType: String? = if (uri.scheme == "content") context.contentResolver.getType(uri) else null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
            }
        }
        if (name.isNullOrEmpty()) name = file.name
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        }
        var resultUri = uri
        val limit = maxPhotoSize
        // Shrinks only when a limit is set, the type is an image and the file exceeds the limit; a
        // photo that cannot be decoded drops the whole attachment.
        if (limit != null && mimeType?.startsWith("image/") == true && file.length() > limit) {
            file = shrinkPhoto(context, file, limit) ?: return null
            mimeType = "image/jpeg"
            // name is non-null here because the file-name fallback above fills it; "scan.png"
            // becomes "scan.jpg", and "photo" becomes "photo.jpg".
            name = name!!.substringBeforeLast('.') + ".jpg"
            // The result points at the shrunk copy, so callers never read the oversized original.
            resultUri = Uri.fromFile(file)
        }
        return AttachmentDetail().apply {
            this.name = name
            // Size is read after any shrinking, so it describes the file actually returned.
            this.size = file.length()
            this.mimeType = mimeType
            this.path = file.absolutePath
            this.uri = resultUri
        }
    }

    /**
     * A JPEG copy of the photo no larger than [limit] bytes: lower quality first, then half the
     * size, until it fits. Null when the photo cannot be decoded.
     */
    private fun shrinkPhoto(context: Context, source: File, limit: Long): File? {
        var bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
        // One target file is overwritten on every attempt, so only the last encoding remains.
        val dir = File(context.cacheDir, "attachments").apply { mkdirs() }
        val target = File(dir, "Photo_${System.currentTimeMillis()}.jpg")
        while (true) {
            // Example with a 500000-byte limit: if quality 90 gives 800000 bytes, 75, 60 and 45
            // are tried in turn; if all are too big, 4000x3000 halves to 2000x1500 and the steps
            // restart at 90.
            for (quality in intArrayOf(90, 75, 60, 45)) {
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                if (target.length() <= limit) return target
            }
            // Ends the loop once a side reaches 1 pixel, returning the last quality-45 output even
            // when it is still over the limit.
            if (bitmap.width <= 1 || bitmap.height <= 1) return target
            // Integer halving, so an odd side rounds down; for example, 3 becomes 1.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
        }
    }

    /**
     * Truncates toward zero; for example, 16 dp at density 1.5 gives 24 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), activity.resources.displayMetrics).toInt()

    class AttachmentBuilder(private val activity: AppCompatActivity) {
        private var fragment: Fragment? = null
        private var title: String? = null
        private var allowMultiple = false
        private var asBottomSheet = false
        private var optionsTextColor: Int? = null
        private var imagesColor: Int? = null
        private val hidden = mutableSetOf<HideOption>()
        private var maxPhotoSize: Long? = null
        private var galleryMimeTypes: Array<String> = arrayOf("image/*")
        private var filesMimeTypes: Array<String> = arrayOf("*/*")

        fun fragment(fragment: Fragment?) = apply { this.fragment = fragment }
        fun setUiTitle(title: String) = apply { this.title = title }
        fun allowMultiple(allowMultiple: Boolean) = apply { this.allowMultiple = allowMultiple }
        fun asBottomSheet(asBottomSheet: Boolean) = apply { this.asBottomSheet = asBottomSheet }
        fun setOptionsTextColor(@ColorRes color: Int) = apply { optionsTextColor = color }
        fun setImagesColor(@ColorRes color: Int) = apply { imagesColor = color }
        fun hide(option: HideOption) = apply { hidden.add(option) }
        fun setMaxPhotoSize(bytes: Long) = apply { maxPhotoSize = bytes }
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { galleryMimeTypes = mimeTypes }
        fun filesMimeTypes(mimeTypes: Array<String>) = apply { filesMimeTypes = mimeTypes }

        fun build() = AttachmentManager(
            activity, fragment, title, allowMultiple, asBottomSheet, optionsTextColor, imagesColor,
            hidden.toSet(), maxPhotoSize, galleryMimeTypes, filesMimeTypes
        )
    }
}
