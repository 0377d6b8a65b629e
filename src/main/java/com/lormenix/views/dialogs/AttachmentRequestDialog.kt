/*
 * Shows a bottom sheet from which the user either takes a photo or picks a document, then attaches
 * the result. The camera path creates an empty cache file named from `timestamp` and hands its
 * FileProvider URI to the camera app. `onActivityResult` later rebuilds that same path from
 * `timestamp`, so the field must survive between the two calls and is saved with the instance
 * state. The picker path uses `ACTION_OPEN_DOCUMENT`. When `taskId` is set, the chosen file is
 * uploaded through the task repository; otherwise it is wrapped in a `RequestLayoutItemElement`
 * and added to `viewAdapter`.
 */
package com.lormenix.views.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.databinding.FragmentAttachmentRequestDialogBinding
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.ReadFileUtil
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import java.io.File
import java.io.InputStream

/**
 * A non-null `taskId` selects the upload path for both results, and a null one selects the path
 * that adds a local element to the adapter.
 */
class AttachmentRequestDialog(var viewAdapter: RequestLayoutSetupAdapter, var taskId: Int?) : BaseBottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no adapter, it closes in onCreate. */
    constructor() : this(RequestLayoutSetupAdapter(mutableListOf(), object : RequestLayoutSetupAdapter.ClickListener {
        override fun onClickListener(item: Int) {}
    }), null)

    /**
     * This is set by `cameraIntent` just before the camera opens, and it is read back when the
     * result arrives. If a result comes in before any capture has started, the path resolves to
     * "Camera_Image.jpg".
     */
    private var timestamp: String = "Image"
    private lateinit var binding: FragmentAttachmentRequestDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its adapter with its caller.
        if (savedInstanceState != null) dismiss()
        // Restoring the value keeps the camera file name in step with the file that was created
        // before the fragment was rebuilt.
        savedInstanceState?.getString("timestamp")?.let { timestamp = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app can take the foreground long enough for this fragment to be recreated, so
        // the name of its output file is kept here.
        outState.putString("timestamp", timestamp)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAttachmentRequestDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set click listener on the Open Camera layout
        binding.cameraRequestContainer.setOnClickListener {
            // The selector values 1 and 2 are reused as the request codes that `onActivityResult`
            // switches on.
            checkPermissionsAndOpen(1)
        }
        binding.fileRequestContainer.setOnClickListener {
            checkPermissionsAndOpen(2)
        }
        // Any tap on the root that neither container handles closes the sheet.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Any selector other than 1 or 2 does nothing.
     */
    private fun checkPermissionsAndOpen(selector: Int) {
        when (selector) {
            1 -> {
                // The camera only opens once CAMERA is granted. On denial or block the handler
                // defers to the library's defaults, so nothing is launched.
                Permissions.check(
                    requireContext(),
                    Manifest.permission.CAMERA,
                    null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            cameraIntent()
                        }

                        override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {
                            super.onDenied(context, deniedPermissions)
                        }

                        override fun onBlocked(context: Context?, blockedList: java.util.ArrayList<String>?): Boolean {
                            return super.onBlocked(context, blockedList)
                        }
                    })
            }

            2 -> {
                // On API 29 and above the picker starts without a storage permission request,
                // because `ACTION_OPEN_DOCUMENT` grants access to the URI the user picks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 2)
                    return
                }
                // Below API 29, read and write storage access is requested first, with an empty
                // rationale, and the picker starts only after it is granted.
                Permissions.check(
                    requireContext(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "",
                    Permissions.Options(),
                    object : PermissionHandler() {
                        override fun onGranted() {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                .setType("*/*")
                                .addCategory(Intent.CATEGORY_OPENABLE)
                            startActivityForResult(intent, 2)
                        }

                        override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {
                            super.onDenied(context, deniedPermissions)
                        }

                        override fun onBlocked(
                            context: Context?,
                            blockedList: java.util.ArrayList<String>?
                        ): Boolean {
                            return super.onBlocked(context, blockedList)
                        }

                    })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and an empty camera file created by
        // `cameraIntent` is left in the cache.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (taskId != null) {
                        // This is the same path `cameraIntent` built; the camera wrote the photo
                        // into it through `EXTRA_OUTPUT`, so the returned intent data is not
                        // needed.
                        val image = File(context?.externalCacheDir, "Camera_$timestamp.jpg")
                        val repo = RestApi.getInstance(requireContext()).taskRepository(requireContext())
                        repo.postTaskAttachment(
                            taskId!!,
                            FilesUtil.prepareAttachmentsForTask(image)
                        ) {
                            // SUCCESS shows the loader and hides the progress bar, and LOADING
                            // shows the loader. ERROR hides the loader and passes the parsed
                            // message to `onError`. After any status, the adapter is refreshed.
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    binding.loader.visibility = View.VISIBLE
                                    binding.progressBar.visibility = View.GONE
                                }

                                Resource.Status.LOADING -> {
                                    binding.loader.visibility = View.VISIBLE
                                }

                                Resource.Status.ERROR -> {
                                    binding.loader.visibility = View.GONE
                                    val response =
                                        ErrorParse().transform(it.message!!, requireContext())
                                    onError(response)
                                }

                                else -> {}
                            }
                            viewAdapter.notifyDataSetChanged()
                        }
                    } else {

                        // With no task, the photo becomes an attachment row with a close icon,
                        // whose hint and text are the file name, for example
                        // "Camera_1700000000000.jpg".
                        val element = RequestLayoutItemElement()
                        element.type = RequestLayoutItemElement.attachment
                        element.imageForHolder = R.drawable.ic_close_icon
                        val image = File(context?.externalCacheDir, "Camera_$timestamp.jpg")
                        element.hint = image.name
                        element.text = image.name
                        element.files.add(image)
                        viewAdapter.addElement(element)
                    }
                }

                2 -> {
                    if (taskId != null) {
                        // The picked content URI is turned into a filesystem path by
                        // `ReadFileUtil`, and that file is uploaded directly rather than copied.
                        val returnUri = data!!.data

                        val attachment = File(
                            ReadFileUtil.getRealPathFromURI(
                                requireContext(),
                                returnUri!!
                            )
                        )
                        // The repository is fetched again for each result, and the callback
                        // reports status the same way as in the camera branch.
                        val repo = RestApi.getInstance(requireContext()).taskRepository(requireContext())
                        repo.postTaskAttachment(
                            taskId!!,
                            FilesUtil.prepareAttachmentsForTask(attachment)
                        ) {

                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    binding.loader.visibility = View.VISIBLE
                                    binding.progressBar.visibility = View.GONE
                                }

                                Resource.Status.LOADING -> {
                                    binding.loader.visibility = View.VISIBLE
                                }

                                Resource.Status.ERROR -> {
                                    binding.loader.visibility = View.GONE
                                    val response =
                                        ErrorParse().transform(it.message!!, requireContext())
                                    onError(response)
                                }

                                else -> {}
                            }
                            viewAdapter.notifyDataSetChanged()
                        }
                    } else {

                        // With no task, the picked content is copied into the app's private files
                        // directory. The element then points at the copy rather than at the
                        // original URI.
                        val returnUri = data?.data
                        returnUri?.let {
                            val contentResolver = requireContext().contentResolver
                            val inputStream: InputStream? = contentResolver.openInputStream(it)
                            inputStream!!.use { stream ->
                                val bytes = stream.readBytes()
                                // `outputPath` and `openFileOutput` both resolve to `filesDir`
                                // plus the same name, so the `File` given to the element is the
                                // one written. `MODE_PRIVATE` replaces any existing file, so
                                // picking two documents with the same display name leaves only the
                                // second one's bytes under that path.
                                val outputPath = File(requireContext().filesDir, getFileName(returnUri))
                                requireContext().openFileOutput(getFileName(returnUri), Context.MODE_PRIVATE).use { fos ->
                                    fos.write(bytes)
                                }



                                val element = RequestLayoutItemElement()
                                element.type = RequestLayoutItemElement.attachment
                                element.imageForHolder = R.drawable.ic_close_icon
                                val image = outputPath
                                element.hint = image.name
                                element.text = image.name
                                element.files.add(image)
                                viewAdapter.addElement(element)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns a bare file name for a URI. For "content" URIs it takes `DISPLAY_NAME` from the
     * first row of the provider's cursor. It falls back to `uri.path` when the scheme differs or
     * no row comes back, then keeps only the part after the last '/'.
     */
    private fun getFileName(uri: Uri): String {
        var fileName: String? = null
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    fileName = cursor.getString(index)
                }
            }
        }
        // This covers file URIs and content queries that return no cursor or an empty one.
        if (fileName == null) {
            fileName = uri.path
        }
        val name = fileName!!
        // For example, the path "/storage/emulated/0/Download/a.txt" has its last '/' at index 25,
        // so "a.txt" is returned. A display name with no '/' is returned unchanged.
        val cut = name.lastIndexOf('/')
        return if (cut != -1) name.substring(cut + 1) else name
    }

    /**
     * This stamps the capture with the current time in milliseconds and creates the empty target
     * file in the external cache. It then exposes that file through FileProvider so the camera app
     * can write the full-size image into it.
     */
    fun cameraIntent() {
        timestamp = System.currentTimeMillis().toString()
        val image = File(context?.externalCacheDir, "Camera_$timestamp.jpg")
        image.createNewFile()
        // `FileProvider.getUriForFile` only accepts an authority that matches a provider declared
        // for this app, and that provider's paths must cover the external cache directory.
        val authority = "com.lormenix.attachmentmanager"
        val outputFileUri = FileProvider.getUriForFile(requireContext(), authority, image)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        }
        startActivityForResult(cameraIntent, 1)
    }
    /**
     * These constants are exposed to other classes; nothing in this class reads them.
     */
    companion object {
        const val TAG2 = "Edit"
        const val TAG = "SpinnerDialog"
    }
}
