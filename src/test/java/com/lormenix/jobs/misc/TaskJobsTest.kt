package com.lormenix.jobs.misc

import android.widget.TextView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.dialogs.AssigneesTaskDialog
import com.lormenix.views.dialogs.TaskFilterDialogPicker
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.lormenix.views.fragments.tasks.TasksFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J53-J56: the Tasks tab. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun openTasks() {
        d.signedInAtHome()
        d.click(R.id.tasksFragment)
        d.until { d.shows(TasksFragment::class.java) }
        d.untilShows("Update safety checklist")
        d.scrollTo("Prepare quarterly stock report")
    }

    /** J53: the active tasks; Show completed lists the done ones; the filter's High priority keeps the high one; Clear unfilters. */
    @Test
    fun taskListWithFilters() {
        openTasks()
        assertTrue(d.texts().contains("Active (2)"))
        d.tap(d.view(R.id.showCompleted_chip))
        d.until { d.texts().let { "Completed (1)" in it && "Book team lunch" in it && "Prepare quarterly stock report" !in it } }
        d.tap(d.view(R.id.showCompleted_chip))
        d.until { d.texts().contains("Active (2)") }

        d.click(R.id.filter_appCompatImageView)
        d.until { d.shows(TaskFilterDialogPicker::class.java) }
        d.openUntilOffered("High") { d.click(R.id.filter_priority) }
        d.click("High")
        d.until { d.texts().let { "Active (1)" in it && "Prepare quarterly stock report" in it && "Update safety checklist" !in it } }
        d.click(R.id.filter_clear)
        d.until { d.texts().let { "Active (2)" in it && "Update safety checklist" in it } }
    }

    /**
     * J54: the + button, description, priority, due date (5 January next year, which the app sends unpadded) and an
     * assignee; without a title Create task is refused; with one it stores the task and lists it with its due date.
     */
    @Test
    fun createTask() {
        openTasks()
        d.click(R.id.newTask_floatingActionButton)
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.type(R.id.description_socialAutoCompleteTextView, "Two boxes, size L")
        d.openUntilOffered("High") { d.click(R.id.priority_socialAutoCompleteTextView) }
        d.click("High")
        d.click("Done")
        val due = LocalDate.of(LocalDate.now().year + 1, 1, 5)
        d.click(R.id.dueDate_socialAutoCompleteTextView)
        d.pickDate(due)
        d.click("OK")
        d.click(R.id.assignees_socialAutoCompleteTextView)
        d.until { d.shows(AssigneesTaskDialog::class.java) }
        d.scrollTo("Layla Mansour")
        d.click("Layla Mansour")
        d.click(R.id.tvDone)
        assertFalse(d.view(R.id.send_materialButton).isEnabled)
        d.type(R.id.title_socialAutoCompleteTextView, "Order safety gloves")
        d.click(R.id.send_materialButton)
        d.until { d.texts().contains("Active (3)") }
        d.scrollTo("Order safety gloves")
        d.scrollTo(due.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)))
        val task = tasks().first { it["title"].asString == "Order safety gloves" }
        assertEquals("Two boxes, size L", task["description"].asString)
        assertEquals("High", task["priority"].asJsonObject["name"].asString)
        assertEquals(listOf(2), task["assignees"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals(due.toString(), task["dueDate"].asString.take(10))
        assertEquals(3, task["creator"].asJsonObject["id"].asInt)
    }

    /**
     * J55: an assigned task opens with its details; a posted comment shows; one save sets its title, due date and status
     * (Done); its log, the creation and a message for each change.
     */
    @Test
    fun viewEditAndCommentTask() {
        openTasks()
        d.click("Prepare quarterly stock report")
        d.until { d.shows(TaskDetailFragment::class.java) }
        // The sheet shows the due day once the task has loaded.
        val due = LocalDate.now().plusDays(5)
        d.untilShows(due.format(DateTimeFormatter.ofPattern("dd MMM,yyyy", Locale.ENGLISH)))
        assertTrue(d.texts().containsAll(listOf("Prepare quarterly stock report", "Count the warehouse stock and share the report.", "High", "In progress")))
        d.type(R.id.comment_socialAutoCompleteTextView, "Counting starts Monday")
        d.click(R.id.send_appCompatImageView)
        d.until { d.record("threads/951/comments").contains("Counting starts Monday") }
        // The field empties and the comment shows under the task.
        d.until { (d.view(R.id.comment_socialAutoCompleteTextView) as TextView).text.isEmpty() && "Counting starts Monday" in d.texts() }
        d.type(R.id.title_socialAutoCompleteTextView, "Prepare yearly stock report")
        val later = due.plusDays(2)
        d.click(R.id.dueDate_socialAutoCompleteTextView)
        d.pickDate(later)
        d.click("OK")
        d.openUntilOffered("To do") { d.click(R.id.status_socialAutoCompleteTextView) }
        // The picker lists every status, below its Done.
        d.until { d.texts().takeLast(3) == listOf("To do", "In progress", "Done") }
        d.click("Done")
        d.click(R.id.filter_clear)
        d.click(R.id.send_materialButton)
        d.until { d.texts().contains("Active (1)") && !d.shows(TaskDetailFragment::class.java) }
        assertFalse(d.texts().contains("Prepare yearly stock report"))
        val task = JsonParser.parseString(d.record("tasks/1")).asJsonObject
        assertEquals("Done", task["status"].asJsonObject["name"].asString)
        assertEquals("High", task["priority"].asJsonObject["name"].asString)
        d.tap(d.view(R.id.showCompleted_chip))
        d.scrollTo("Prepare yearly stock report")
        d.click("Prepare yearly stock report")
        d.scrollTo("Task created by Layla Mansour")
        d.scrollTo("Sami Nasser changed the title from Prepare quarterly stock report To Prepare yearly stock report")
        val day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        d.scrollTo("Sami Nasser changed the due date from ${due.format(day)} To ${later.format(day)}")
        d.scrollTo("Sami Nasser changed the status from In progress To Done")
    }

    /** An open task saved with a new title stays open, its assignees kept; saved again with the status Done, it is completed. */
    @Test
    fun saveKeepsTaskCompletion() {
        openTasks()
        d.click("Update safety checklist")
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.untilShows(LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd MMM,yyyy", Locale.ENGLISH)))
        d.type(R.id.title_socialAutoCompleteTextView, "Update forklift checklist")
        d.click(R.id.send_materialButton)
        fun task() = JsonParser.parseString(d.record("tasks/2")).asJsonObject
        d.until { !d.shows(TaskDetailFragment::class.java) && task()["title"].asString == "Update forklift checklist" }
        assertFalse(task()["isCompleted"].asBoolean)
        assertEquals(listOf(3, 4), task()["assignees"].asJsonArray.map { it.asJsonObject["id"].asInt })
        d.scrollTo("Update forklift checklist")
        d.click("Update forklift checklist")
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.openUntilOffered("To do") { d.click(R.id.status_socialAutoCompleteTextView) }
        d.click("Done")
        d.click(R.id.filter_clear)
        d.click(R.id.send_materialButton)
        d.until { !d.shows(TaskDetailFragment::class.java) && task()["status"].asJsonObject["name"].asString == "Done" }
        assertTrue(task()["isCompleted"].asBoolean)
    }

    /** J56: the creator opens the task's options, Delete task, confirms: it is gone from the list and the store. */
    @Test
    fun deleteTask() {
        d.signedInAtHome(MiscJobs.MANAGER)
        d.click(R.id.tasksFragment)
        d.untilShows("Update safety checklist")
        d.click("Update safety checklist")
        d.until { d.shows(TaskDetailFragment::class.java) }
        // Its options are offered once the task has loaded (the sheet shows its due day).
        d.untilShows(LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd MMM,yyyy", Locale.ENGLISH)))
        d.click(R.id.cancelOrDelete_appCompatImageView)
        d.click(R.id.deleteRequestContainer)
        d.click("Yes, delete")
        d.until { !d.texts().contains("Update safety checklist") }
        assertEquals("null", d.record("tasks/2"))
    }

    private fun tasks() = JsonParser.parseString(d.record("tasks")).asJsonObject["items"].asJsonArray.map { it.asJsonObject }

    /** J53 with the device turned while the filter sheet shows: the sheet closes, and opened again its High priority keeps the high task. */
    @Test
    fun filterTasksAfterTurningTheDevice() {
        openTasks()
        d.click(R.id.filter_appCompatImageView)
        d.until { d.shows(TaskFilterDialogPicker::class.java) }
        d.rotate()
        d.until { !d.shows(TaskFilterDialogPicker::class.java) && d.shows(TasksFragment::class.java) }
        d.click(R.id.filter_appCompatImageView)
        d.until { d.shows(TaskFilterDialogPicker::class.java) }
        d.openUntilOffered("High") { d.click(R.id.filter_priority) }
        d.click("High")
        d.until { d.texts().let { "Active (1)" in it && "Prepare quarterly stock report" in it && "Update safety checklist" !in it } }
    }
}
