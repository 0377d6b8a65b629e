/*
 * Drives AttachmentManager through a real activity under Robolectric. A launcher registered on the
 * activity's result registry is passed to openSelection, and the choice dialog that opens is read
 * back as its visible texts. A click on a choice is checked against the intent the activity
 * records as started. That result is then sent back through the same launcher, whose callback
 * hands it to manipulateAttachments, so the returned detail can be compared with a file written
 * beforehand.
 */
package com.lormenix.managers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quarovio.attachmentmanager.managers.HideOption
import com.quarovio.attachmentmanager.models.AttachmentDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A request's "upload" (the attachment card of the request forms): the user picks "Document" in the
 * choice sheet, the document picker opens for the allowed types, and the picked file comes back
 * as an AttachmentDetail the form sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentManagerTest {

    /** The texts the shown dialog displays, in layout order. */
    private fun shownTexts(): List<TextView> {
        // Walks the view tree depth-first in child order, so nested texts keep the order they have
        // in the layout.
        fun ViewGroup.texts(): List<TextView> = (0 until childCount).flatMap {
            when (val child = getChildAt(it)) {
                is TextView -> listOf(child)
                is ViewGroup -> child.texts()
                else -> emptyList()
            }
        }
        // Reads the most recently shown dialog, and the isShown filter leaves out any view that is
        // hidden or sits inside a hidden parent.
        return (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).texts().filter { it.isShown }
    }

    @Test
    fun aPickedDocumentComesBackAsAnAttachment() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: ArrayList<AttachmentDetail>? = null
        // lateinit lets the callback refer to the manager before it is built; the callback runs
        // only inside receiveResult, after the assignment.
        lateinit var manager: AttachmentManager
        // The keyed register without a LifecycleOwner is the form that may still be called after
        // setup() has started the activity.
        val launcher = activity.activityResultRegistry.register("pick", ActivityResultContracts.StartActivityForResult()) {
            picked = manager.manipulateAttachments(activity, it.resultCode, it.data)
        }
        manager = AttachmentManager.AttachmentBuilder(activity)
            .setUiTitle("Add a file")
            .allowMultiple(false)
            .filesMimeTypes(arrayOf("application/pdf"))
            .build()

        manager.openSelection(launcher)
        // Runs the work posted to the main thread so the dialog is showing before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val choices = shownTexts()
        assertEquals(listOf("Add a file", "Camera", "Gallery", "Document"), choices.map { it.text.toString() })
        choices.single { it.text == "Document" }.performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("application/pdf", started.intent.type)
        // The default passed here is true, so a false result can only come from an extra actually
        // set to false.
        assertFalse(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))

        // The 1234-byte file must exist before the result arrives, because name and size are read
        // inside receiveResult.
        val file = File(activity.cacheDir, "contract.pdf").apply { writeBytes(ByteArray(1234)) }
        // Robolectric's MimeTypeMap starts empty, so the pdf extension is mapped here to let the
        // type lookup return application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Delivered against the recorded intent, so the registry routes it to the launcher's
        // callback, which sets picked.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // picked!! fails if the callback never ran, and single() requires exactly one attachment.
        val attachment = picked!!.single()
        assertEquals("contract.pdf", attachment.name)
        assertEquals(1234L, attachment.size)
        assertEquals("application/pdf", attachment.mimeType)
        assertEquals(file.absolutePath, attachment.path)
    }

    @Test
    fun aHiddenDocumentChoiceIsNotOffered() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("pick", ActivityResultContracts.StartActivityForResult()) {}
        AttachmentManager.AttachmentBuilder(activity).asBottomSheet(true).hide(HideOption.DOCUMENT).build()
            .openSelection(launcher)
        shadowOf(Looper.getMainLooper()).idle()

        val choices = shownTexts().map { it.text.toString() }
        // No title was set on this builder, and the expected list has no title entry.
        assertEquals(listOf("Camera", "Gallery"), choices)
    }
}
