package com.lormenix.jobs.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.adapters.CompanyFilesAdapter
import com.lormenix.views.dialogs.AttachmentRequestDialog
import com.lormenix.views.fragments.dashboard.companyFiles.CompanyAddNewFragment
import com.lormenix.views.fragments.dashboard.companyFiles.CompanyFilesFragment
import com.lormenix.views.fragments.dashboard.companyFiles.FilesInFolderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/** J89-J92: the Documents app: the employee's records and the company files, their folders, files and links. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
class DocumentJobsTest {
    init { retrofitCallbacksOnMainThread() }
    private val d = AppDriver().also { deviceStorage() }

    @After
    fun stop() = d.stop()

    /** The Hub's Documents app, on its My documents tab. */
    private fun openDocuments() {
        d.signedInAtHome()
        d.click(R.id.hubFragment)
        d.tap("Documents")
        d.until { d.shows(CompanyFilesFragment::class.java) && d.texts().contains("Contracts") }
    }

    private fun all(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The shown row of the records list named [name]; the user scrolls the list to it (waiting for the list to load). */
    private fun row(name: String): View {
        var found: View? = null
        d.until {
            val lists = d.visible().filterIsInstance<RecyclerView>().filter { it.adapter is CompanyFilesAdapter }
            found = lists.firstNotNullOfOrNull { list ->
                (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                    d.swipe(list, i)
                    (0 until list.childCount).map(list::getChildAt)
                        .firstOrNull { it.findViewById<TextView>(R.id.companyFileTitle)?.text?.toString() == name }
                }
            }
            found != null
        }
        return found!!
    }

    /** Waits for the choice [text] in the list of the dialog on top (not the page under it), scrolls to it and taps it. */
    private fun choose(text: String) {
        val list = all(d.roots().last()).filterIsInstance<RecyclerView>().first { it.isShown }
        var hit: View? = null
        d.until {
            hit = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                d.swipe(list, i)
                all(list).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }
            }
            hit != null
        }
        var v: View = hit!!
        while (!v.isClickable) v = v.parent as View
        d.tap(v)
    }

    /** The field of the open form whose label is [label]. */
    private fun field(label: String): EditText {
        val form = d.view(R.id.itemsList) as RecyclerView
        val item = (0 until form.childCount).map(form::getChildAt).first { r -> all(r).any { (it as? TextInputLayout)?.hint == label } }
        return all(item).filterIsInstance<EditText>().first()
    }

    private fun employeeRecords() = d.backend.record("employee-records").asJsonArray.map { it.asJsonObject }

    /** J89: a folder of my records opens with the files it holds. */
    @Test
    fun openRecordsFolder() {
        openDocuments()
        d.click("Contracts")
        d.until { d.shows(FilesInFolderFragment::class.java) && d.texts().contains("Offer letter.pdf") }
        assertTrue(d.texts().contains("Contracts"))
    }

    /** J90: a file of the folder tapped: it is downloaded to Downloads and offered to a PDF viewer. */
    @Test
    fun downloadAndOpenFile() {
        d.pdfViewerInstalled()
        openDocuments()
        d.click("Contracts")
        d.tap("Offer letter.pdf")
        d.until { d.external.any { it.action == Intent.ACTION_CHOOSER } }
        val view = d.external.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        val saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
            .listFiles()!!.single { it.name == view.data!!.lastPathSegment }
        assertTrue(saved.name.endsWith("_Offer letter.pdf") && saved.readText().startsWith("%PDF"))
    }

    /**
     * J91: New, link to a document: name and address, Save: the link is among my records; then a picked file, named,
     * Save; a folder's file renamed stays in it.
     */
    @Test
    fun addLink() {
        openDocuments()
        d.click(R.id.addNewDocument_floatingActionButton)
        d.click(R.id.link_to_document)
        d.until { d.shows(CompanyAddNewFragment::class.java) }
        d.type(field("Enter a name"), "Benefits guide")
        d.type(field("Link to file"), "https://acme.example/benefits")
        d.click(R.id.btnSend)
        d.until { employeeRecords().any { it["name"].asString == "Benefits guide" } && !d.shows(CompanyAddNewFragment::class.java) }
        val link = employeeRecords().single { it["name"].asString == "Benefits guide" }
        assertEquals("Link", link["recordType"].asString)
        assertEquals(3, link["employee"].asInt)
        assertEquals("https://acme.example/benefits", link["url"].asString)
        row("Benefits guide")

        // A file: New, Document, the paper clip, Add a file, the picked PDF, a tap outside the choice sheet, its name, Save.
        d.click(R.id.addNewDocument_floatingActionButton)
        d.click(R.id.add_newDocument)
        d.until { d.shows(CompanyAddNewFragment::class.java) }
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        d.click(R.id.addAttachment)
        d.click("Add a file")
        val pdf = File(d.app.cacheDir, "visa.pdf").apply { writeBytes(ByteArray(100)) }
        shadowOf(d.activity).receiveResult(shadowOf(d.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        d.step()
        d.click(R.id.touch_outside)
        d.type(field("Enter a name"), "Visa copy")
        d.click(R.id.btnSend)
        d.until { employeeRecords().any { it["name"].asString == "Visa copy" && it["recordType"].asString == "File" } && !d.shows(CompanyAddNewFragment::class.java) }

        d.tap(row("Contracts"))
        d.until { d.shows(FilesInFolderFragment::class.java) }
        d.tap(row("Offer letter.pdf").findViewById<View>(R.id.showMore))
        choose("Edit")
        d.until { d.shows(CompanyAddNewFragment::class.java) }
        d.type(field("Enter a name"), "Signed offer letter.pdf")
        d.click(R.id.btnSend)
        d.until { employeeRecords().single { it["id"].asInt == 11 }["name"].asString == "Signed offer letter.pdf" }
        assertEquals(10, employeeRecords().single { it["id"].asInt == 11 }["parent"].asJsonObject["id"].asInt)
        row("Signed offer letter.pdf")
    }

    /** J92: a link's actions, Move to the Contracts folder (it leaves the list), then Delete from the folder. */
    @Test
    fun moveAndDelete() {
        openDocuments()
        d.tap(row("Training portal").findViewById<View>(R.id.showMore))
        choose("Move to")
        choose("Contracts")
        d.until { employeeRecords().single { it["id"].asInt == 12 }["parent"].let { !it.isJsonNull && it.asJsonObject["id"].asInt == 10 } }
        // The list refreshes without it.
        d.until { !d.texts().contains("Training portal") && d.texts().contains("Contracts") }

        d.tap(row("Contracts"))
        d.until { d.shows(FilesInFolderFragment::class.java) }
        d.tap(row("Training portal").findViewById<View>(R.id.showMore))
        choose("Delete")
        d.click("Yes, delete")
        d.until { employeeRecords().none { it["id"].asInt == 12 } }
        d.until { !d.texts().contains("Training portal") }
    }

    /** A link given an expiry date keeps it when edited again with only a new name. */
    @Test
    fun editLinkKeepsItsExpiryDate() {
        openDocuments()
        fun saved() = employeeRecords().single { it["id"].asInt == 12 }
        fun edit() {
            d.tap(row("Training portal").findViewById<View>(R.id.showMore))
            choose("Edit")
            d.until { d.shows(CompanyAddNewFragment::class.java) }
        }
        edit()
        d.tap(field("Expiry date"))
        d.pickDate(LocalDate.of(2030, 1, 5))
        d.click("OK")
        d.click(R.id.btnSend)
        d.until { saved()["expiryDate"].toString() == "\"2030-01-05\"" && !d.shows(CompanyAddNewFragment::class.java) }
        // The list comes in again after the save.
        d.until { d.backend.answered().let { a -> a.indexOfLast { it.startsWith("GET") && "employee-records" in it } > a.indexOfLast { it.startsWith("PUT") } } }
        edit()
        d.type(field("Enter a name"), "Training site")
        d.click(R.id.btnSend)
        d.until { saved()["name"].asString == "Training site" }
        assertEquals("2030-01-05", saved()["expiryDate"].asString)
    }

    /** J89-J90 with the device turned on the Documents app, then in the folder: the pages built again open the folder and its file. */
    @Test
    fun openFileAfterTurningTheDevice() {
        d.pdfViewerInstalled()
        openDocuments()
        d.rotate()
        d.untilShows("Contracts")
        d.click("Contracts")
        d.until { d.shows(FilesInFolderFragment::class.java) && d.texts().contains("Offer letter.pdf") }
        d.rotate()
        d.untilShows("Offer letter.pdf")
        d.tap("Offer letter.pdf")
        d.until { d.external.any { it.action == Intent.ACTION_CHOOSER } }
    }

    /** J91 with the device turned on the paper clip's choice: the choice closes over the form, and the clip offers it again. */
    @Test
    fun addFileAfterTurningTheDevice() {
        openDocuments()
        d.click(R.id.addNewDocument_floatingActionButton)
        d.click(R.id.add_newDocument)
        d.until { d.shows(CompanyAddNewFragment::class.java) }
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        d.click(R.id.addAttachment)
        d.until { d.shows(AttachmentRequestDialog::class.java) }
        d.rotate()
        d.until { !d.shows(AttachmentRequestDialog::class.java) && d.shows(CompanyAddNewFragment::class.java) }
        d.click(R.id.addAttachment)
        d.untilShows("Add a file")
    }
}
