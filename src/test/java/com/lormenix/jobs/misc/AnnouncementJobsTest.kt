package com.lormenix.jobs.misc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.clickIn
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.row
import com.lormenix.jobs.misc.MiscJobs.textIn
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.jobs.misc.MiscJobs.typeRich
import com.lormenix.views.dialogs.EditCommentDialog
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment
import com.lormenix.views.fragments.announcement.AnnouncementNewOrEditFragment
import com.lormenix.views.fragments.announcement.AnnouncementsFragment
import com.lormenix.views.fragments.hub.HubFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58-J62: the announcements feed, an announcement's detail, and what the author and commenters change. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** Hub, then the Announcements tile: the feed's first row, the latest announcement. */
    private fun openFeed(account: Pair<String, String>) {
        d.signedInAtHome(account)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        d.click("Announcements")
        d.until { d.shows(AnnouncementsFragment::class.java) }
        d.untilShows("Office closed on National Day")
    }

    private fun announcement(id: Int): JsonObject = JsonParser.parseString(d.record("announcements/$id")).asJsonObject

    /** J58: the feed lists the announcements; a like on one is stored for the user and counted in its row. */
    @Test
    fun feedAndReact() {
        openFeed(MiscJobs.MANAGER)
        d.scrollTo("Welcome to the new HR app")
        assertEquals("1", d.textIn("Welcome to the new HR app", R.id.likes_materialTextView))
        d.clickIn("Welcome to the new HR app", R.id.likeContainer_linearlayout)
        d.until { announcement(1)["announcementReactions"].asJsonArray.any { it.asJsonObject["employee"].asJsonObject["id"].asInt == 2 } }
        d.until { d.textIn("Welcome to the new HR app", R.id.likes_materialTextView) == "2" }
    }

    /**
     * J59: an announcement opens with its text, comments and close button, and no send button while the box is empty; a
     * new comment shows in it at once and is posted to its thread. J58: the stand-in answers it only after the user closed
     * the sheet and opened another announcement's, which keeps its own (no) comments.
     */
    @Test
    fun detailAndComment() {
        openFeed(MiscJobs.EMPLOYEE)
        d.click("Office closed on National Day")
        d.until { d.shows(AnnouncementDetailFragment::class.java) }
        d.scrollTo("Thank you!")
        d.until { d.texts().containsAll(listOf("The office is closed on National Day. Enjoy the holiday!", "Omar Khalil", "Sami Nasser")) }
        assertTrue(image(R.id.closeImageView) && !d.shown(R.id.ibSend))
        d.type(R.id.dialogInfoAddComment, "See you after the holiday")
        assertTrue(image(R.id.ibSend))
        // The stand-in answers one call at a time under its lock: held, it answers once the other sheet is open.
        synchronized(d.backend) {
            d.click(R.id.ibSend)
            d.until { d.texts().contains("See you after the holiday") && (d.view(R.id.comments) as TextView).text.toString() == "2" }
            d.click(R.id.closeImageView)
            d.until { !d.shows(AnnouncementDetailFragment::class.java) }
            d.scrollTo("Welcome to the new HR app")
            d.click("Welcome to the new HR app")
            d.until { d.shows(AnnouncementDetailFragment::class.java) && (d.view(R.id.comments) as TextView).text.toString() == "0" }
        }
        d.until { d.record("threads/972/comments").contains("See you after the holiday") }
        // The feed's reload asked for on closing the first sheet, answered after the comment, has arrived.
        d.until { !d.activity.findViewById<View>(R.id.progressBarContainer).isShown }
        assertTrue(d.shows(AnnouncementDetailFragment::class.java) && !d.texts().contains("See you after the holiday"))
    }

    private fun image(id: Int) = (d.view(id) as ImageView).drawable != null

    /**
     * J60: an admin's + menu offers Announcement; title and text, Create: the company has the announcement, and the
     * admin's feed shows it with its own + (an announcer's).
     */
    @Test
    fun createAnnouncement() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.click(R.id.addNewFragment)
        d.click(R.id.sub_nav_announc)
        d.until { d.shows(AnnouncementNewOrEditFragment::class.java) }
        d.type(R.id.titleTextAnnouncement, "Parking lot repaving")
        d.typeRich(R.id.contentTextInputAnnouncement, "The parking lot is closed on Friday.")
        d.click(R.id.create_materialButton)
        d.until { !d.shows(AnnouncementNewOrEditFragment::class.java) }
        val created = JsonParser.parseString(d.record("announcements")).asJsonObject["items"].asJsonArray
            .map { it.asJsonObject }.single { it["title"].asString == "Parking lot repaving" }
        assertEquals("The parking lot is closed on Friday.", created["content"].asString)
        assertEquals(1, created["author"].asJsonObject["id"].asInt)
        d.click(R.id.hubFragment)
        d.click("Announcements")
        d.until { d.shows(AnnouncementsFragment::class.java) && d.texts().contains("Parking lot repaving") && d.shown(R.id.newAnnouncement_floatingActionButton) }
    }

    /** J61: the author's options on an announcement: edit its title from its detail sheet (the feed shows it), then delete it. */
    @Test
    fun editAndDeleteAnnouncement() {
        openFeed(MiscJobs.ADMIN)
        d.scrollTo("Welcome to the new HR app")
        d.click("Welcome to the new HR app")
        d.until { d.shows(AnnouncementDetailFragment::class.java) }
        assertTrue(image(R.id.dialogOptionButton))
        d.click(R.id.dialogOptionButton)
        d.click("Edit announcement")
        d.until { d.shows(AnnouncementNewOrEditFragment::class.java) }
        d.type(R.id.titleTextAnnouncement, "Welcome to the HR app")
        d.click(R.id.create_materialButton)
        d.until { announcement(1)["title"].asString == "Welcome to the HR app" }
        d.until { !d.shows(AnnouncementNewOrEditFragment::class.java) && !d.shows(AnnouncementDetailFragment::class.java) }
        d.scrollTo("Welcome to the HR app")
        assertTrue(!d.texts().contains("Welcome to the new HR app"))
        assertTrue(d.row("Welcome to the HR app").findViewById<ImageView>(R.id.option_appCompatImageView).drawable != null)
        d.clickIn("Welcome to the HR app", R.id.option_appCompatImageView)
        d.click("Delete announcement")
        d.click("Yes, delete")
        d.until { d.record("announcements/1") == "null" }
        d.until { !d.texts().contains("Welcome to the HR app") && d.texts().contains("Office closed on National Day") }
    }

    /** J62: the comment I just posted: its options edit its text, then delete it. */
    @Test
    fun editAndDeleteMyComment() {
        openFeed(MiscJobs.EMPLOYEE)
        d.click("Office closed on National Day")
        d.until { d.shows(AnnouncementDetailFragment::class.java) }
        d.scrollTo("Thank you!")
        d.type(R.id.dialogInfoAddComment, "See you after the holiday")
        d.click(R.id.ibSend)
        // The feed under the sheet counts the comment once the server has answered.
        val feed = d.activity.findViewById<RecyclerView>(R.id.announcements_recyclerView)
        d.until {
            (0 until feed.childCount).map(feed::getChildAt).any {
                it.findViewById<TextView>(R.id.title_materialTextView).text.toString() == "Office closed on National Day" &&
                    it.findViewById<TextView>(R.id.comments).text.toString() == "2"
            }
        }
        d.scrollTo("See you after the holiday")
        d.clickIn("See you after the holiday", R.id.commentOption)
        d.click("Edit comment")
        d.until { d.shows(EditCommentDialog::class.java) }
        d.type(R.id.commentText, "See you all after the holiday!")
        d.click(R.id.tvSave)
        d.until { d.record("threads/972/comments").contains("See you all after the holiday!") }
        // The dialog closes (its field holds the same text), then the sheet shows the edit.
        d.until { !d.shows(EditCommentDialog::class.java) }
        d.scrollTo("See you all after the holiday!")
        d.clickIn("See you all after the holiday!", R.id.commentOption)
        d.click("Delete comment")
        d.click("Yes, delete")
        d.until { !d.record("threads/972/comments").contains("See you") }
        d.until { !d.texts().contains("See you all after the holiday!") }
    }

    /** J62: an admin's options on another's comment offer Delete alone, which asks to confirm (no edit), then deletes it. */
    @Test
    fun adminDeletesOthersComment() {
        openFeed(MiscJobs.ADMIN)
        d.click("Office closed on National Day")
        d.until { d.shows(AnnouncementDetailFragment::class.java) }
        d.scrollTo("Thank you!")
        d.clickIn("Thank you!", R.id.commentOption)
        d.click("Delete comment")
        d.untilShows("Are you sure you want to delete this comment?")
        assertFalse(d.shows(EditCommentDialog::class.java))
        d.click("Yes, delete")
        d.until { !d.record("threads/972/comments").contains("Thank you!") }
    }
}
