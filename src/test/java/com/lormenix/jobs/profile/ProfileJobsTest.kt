package com.lormenix.jobs.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.TextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.atHomeInArabic
import com.lormenix.jobs.misc.MiscJobs.clickNear
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.views.fragments.privacy.PersonalDataFragment
import com.lormenix.views.fragments.profile.ProfileFragment
import com.lormenix.views.fragments.profile.PublicProfileFragment
import com.lormenix.views.fragments.profile.ShareFragment
import com.lormenix.views.fragments.profile.workspace.AssetsFragment
import com.lormenix.views.fragments.profile.workspace.BenefitsFragment
import com.lormenix.views.fragments.profile.workspace.ContractsFragment
import com.lormenix.views.fragments.profile.workspace.personal.AboutFragment
import com.lormenix.views.fragments.profile.workspace.personal.JobInfoFragment
import com.lormenix.views.fragments.profile.workspace.personal.AddressFragment
import com.lormenix.views.fragments.profile.workspace.personal.ContactFragment
import com.lormenix.views.fragments.profile.workspace.personal.DatePickerFragment
import com.lormenix.views.fragments.profile.workspace.personal.DependentFragment
import com.lormenix.views.fragments.profile.workspace.personal.EducationFragment
import com.lormenix.views.fragments.profile.workspace.personal.EmergencyContactFragment
import com.lormenix.views.fragments.profile.workspace.personal.IDsFragment
import com.lormenix.views.fragments.profile.workspace.personal.PersonalFragment
import java.io.File
import java.net.URL
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J68-J83: the profile and the personal data. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** Home's "My profile" tile opens the signed-in user's profile. */
    private fun openMyProfile(account: Pair<String, String> = "employee@acme.example" to "Employee#2024", name: String = "Sami Nasser", arabic: Boolean = false) {
        if (arabic) d.atHomeInArabic() else d.signedInAtHome(account.first, account.second)
        d.tap("My profile")
        d.until { d.shows(ProfileFragment::class.java) && d.texts().contains(name) }
    }

    /**
     * My profile, its Workspace tab, then the Personal tile: every section loaded, and the lookups the edit sheets offer
     * (countries, religions, relationships, degrees, ID types), which the screen caches as they come and shows nothing
     * of: a user takes longer to reach a sheet than they take to load.
     */
    private fun openPersonal(account: Pair<String, String> = "employee@acme.example" to "Employee#2024", name: String = "Sami Nasser", contact: String = "Nadia Nasser", arabic: Boolean = false) {
        openMyProfile(account, name, arabic)
        d.tap("Workspace")
        d.tap("Personal")
        d.until { d.shows(PersonalFragment::class.java) && d.texts().contains(contact) }
        d.until {
            with(SharedPrefsUtil) {
                listOf(getCountries(d.app), getNationalities(d.app), getReligions(d.app), getEmergencyRelationships(d.app),
                    getDependentRelationships(d.app), getDegrees(d.app), getIdentificationDocsTypes(d.app), getIdDocuments(d.app))
            }.none { it.isNullOrEmpty() }
        }
    }

    /** J68: Home's "My profile" tile: the header with the name and job, the public page (the work e-mail Personal shows), the workspace tiles. */
    @Test
    fun viewMyProfile() {
        openMyProfile()
        d.until { d.shows(PublicProfileFragment::class.java) && d.texts().contains("Jan 30, 1992") }
        val shown = d.texts()
        assertTrue(shown.containsAll(listOf("Logistics Officer", "Egyptian", "+971501110003", "Dubai,United Arab Emirates")))
        assertTrue(d.labelled("About" to "Birthdate", "Birthdate" to "Jan 30, 1992", "Work email" to "sami@acme.example"))
        d.tap("Workspace")
        assertTrue(d.texts().containsAll(listOf("Personal", "Job info", "Financials", "Leaves", "Time", "Documents")))
    }

    /** J72: the personal data screen: about, contact, address, emergency contact, education and IDs, each value under its label. */
    @Test
    fun viewPersonalData() {
        openPersonal()
        assertTrue(d.texts().containsAll(listOf("Jan 30, 1992", "Islam", "Egypt", "sami@acme.example", "Dubai,United Arab Emirates",
            "Spouse", "Bachelor", "Business Administration", "Passport", "P3703701", "31 Jan,2030")))
        assertTrue(d.labelled("Contact" to "Mobile", "Mobile" to "+971501110003", "Work email" to "sami@acme.example",
            "About" to "Birthdate", "Birthdate" to "Jan 30, 1992", "Religion" to "Islam", "Nationality" to "Egypt",
            "Name" to "Nadia Nasser", "Relationship" to "Spouse", "Type" to "Passport", "ID number" to "P3703701"))
    }

    /** J73: Layla's About sheet: another religion and LinkedIn page, Save: the screen and the record show them, still female. */
    @Test
    fun editAbout() {
        openPersonal("manager@acme.example" to "Manager#2024", "Layla Mansour", "Nadia Mansour")
        d.click(R.id.editAbout_appCompatImageView)
        d.until { d.shows(AboutFragment::class.java) }
        d.type(R.id.linkedIn_appCompatEditText, "https://linkedin.example/in/layla-mansour")
        d.click(R.id.religion_constraintLayout)
        d.click("Christianity")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AboutFragment::class.java) && d.texts().contains("Christianity") }
        val about = d.backend.record("profile/2/personal/about").asJsonObject
        assertEquals("Christianity", about["religion"].asJsonObject["name"].asString)
        assertEquals("https://linkedin.example/in/layla-mansour", about["linkedInProfile"].asString)
        assertEquals("female", about["gender"].asString)
        assertTrue(d.texts().containsAll(listOf("https://linkedin.example/in/layla-mansour", "Sep 23, 1986", "Jordan")))
    }

    /** J73 in Arabic: the About sheet saved without a newly picked birth date sends the one it holds, in Latin digits. */
    @Test
    fun editAboutInArabic() {
        openPersonal(name = "سامي ناصر", arabic = true)
        d.click(R.id.editAbout_appCompatImageView)
        d.until { d.shows(AboutFragment::class.java) }
        d.type(R.id.linkedIn_appCompatEditText, "https://linkedin.example/in/sami-nasser")
        d.click(R.id.save_materialButton)
        d.until { d.backend.record("profile/3/personal/about").asJsonObject["linkedInProfile"].asString.endsWith("sami-nasser") }
        assertEquals("1992-01-30T00:00:00", d.backend.record("profile/3/personal/about").asJsonObject["birthdate"].asString)
    }

    /** J74: the contact sheet: a new work e-mail and mobile number, Save: the screen and the record show them. */
    @Test
    fun editContact() {
        openPersonal()
        d.click(R.id.editContact_appCompatImageView)
        d.until { d.shows(ContactFragment::class.java) }
        // In the sheet, the work e-mail field stands under its title, as the mobile one under "Mobile".
        assertTrue(d.texts(d.visible().filter { it.rootView === d.top() }).zipWithNext().contains("Work email" to "sami@acme.example"))
        d.type(R.id.workEmail_appCompatEditText, "sami.nasser@acme.example")
        d.type(R.id.mobileNumber_appCompatEditText, "502223344")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(ContactFragment::class.java) && d.texts().contains("sami.nasser@acme.example") }
        val contact = d.backend.record("profile/3/personal/contact").asJsonObject
        assertEquals("sami.nasser@acme.example", contact["email"].asString)
        assertEquals("+971502223344", contact["mobileNumber"].asString)
        assertTrue(d.texts().contains("+971502223344"))
    }

    /** J75: a new work address from the section's button, then the home address's city edited from its row. */
    @Test
    fun addAndEditAddress() {
        openPersonal()
        d.click(R.id.editAddress_appCompatImageView)
        d.until { d.shows(AddressFragment::class.java) }
        d.type(R.id.street_appCompatEditText, "12 Corniche Road")
        d.type(R.id.city_appCompatEditText, "Abu Dhabi")
        // The number-only field takes no more digits than the app's whole number holds.
        d.type(R.id.zipCode_appCompatEditText, "51133000007")
        assertEquals("511330000", (d.view(R.id.zipCode_appCompatEditText) as android.widget.EditText).text.toString())
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, (d.view(R.id.zipCode_appCompatEditText) as android.widget.EditText).inputType)
        d.click(R.id.country_constraintLayout)
        d.click("United Arab Emirates")
        d.click(R.id.type_constraintLayout)
        d.click("WORK")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AddressFragment::class.java) && d.texts().containsAll(listOf("Work address", "Abu Dhabi,United Arab Emirates")) }

        d.click("Dubai,United Arab Emirates")
        d.until { d.shows(AddressFragment::class.java) }
        d.type(R.id.city_appCompatEditText, "Sharjah")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AddressFragment::class.java) && d.texts().contains("Sharjah,United Arab Emirates") }
        val addresses = d.backend.record("profile/3/personal/addresses").asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("home" to "Sharjah", "work" to "Abu Dhabi"),
            addresses.map { it["type"].asString to it["address"].asJsonObject["city"].asString })
    }

    /** J76: a new emergency contact from the section's button: name, e-mail, mobile, relationship, Save. */
    @Test
    fun addEmergencyContact() {
        openPersonal()
        d.click(R.id.editEmergency_appCompatImageView)
        d.until { d.shows(EmergencyContactFragment::class.java) }
        addHana()
        val contacts = d.backend.record("profile/3/personal/emergency-contacts").asJsonArray.map { it.asJsonObject }
        val hana = contacts.single { it["name"].asString == "Hana Nasser" }
        assertEquals("Sibling", hana["relationship"].asJsonObject["name"].asString)
        assertEquals("hana.nasser@mail.example", hana["email"].asString)
        assertEquals("+971501234567", hana["mobilePhone"].asString)
    }

    /** J77: a new dependent (name, relationship, birth date, ID type and number), then its name corrected from its row. */
    @Test
    fun addAndEditDependent() {
        openPersonal()
        val born = addYousef()
        renameYousef()
        val child = d.backend.record("profile/3/dependants").asJsonObject["items"].asJsonArray.single().asJsonObject
        assertEquals("Child", child["relationship"].asJsonObject["name"].asString)
        assertEquals("P9900001", child["documentNumber"].asString)
        assertEquals("${born}T00:00:00", child["dateOfBirth"].asString)
    }

    /** J78: a new education entry (degree and major) from the section's button; an entry's major edited from its row keeps its degree. */
    @Test
    fun addEducation() {
        openPersonal()
        d.click(R.id.editEducation_appCompatImageView)
        d.until { d.shows(EducationFragment::class.java) }
        addMaster()
        val added = d.backend.record("profile/3/personal/education").asJsonArray.map { it.asJsonObject }.last()
        assertEquals("Master", added["degree"].asJsonObject["name"].asString)
        assertEquals("Supply Chain Management", added["major"].asString)
        d.click("Business Administration")
        d.until { d.shows(EducationFragment::class.java) }
        d.type(R.id.major_appCompatEditText, "Business Management")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(EducationFragment::class.java) && d.texts().contains("Business Management") }
        val edited = d.backend.record("profile/3/personal/education").asJsonArray.map { it.asJsonObject }.first()
        assertEquals("Business Management", edited["major"].asString)
        assertEquals("Bachelor", edited["degree"].asJsonObject["name"].asString)
    }

    /** J79: a new ID document: the type picked from the section's button, then number and expiry date, Save. */
    @Test
    fun addIdDocument() {
        openPersonal()
        d.click(R.id.editIds_appCompatImageView)
        d.click("Residence visa")
        d.until { d.shows(IDsFragment::class.java) }
        d.type(R.id.idNumber_appCompatEditText, "784-1992-1234567-1")
        d.click(R.id.expiryDate_constraintLayout)
        d.clickDescribed("Next")
        val expires = LocalDate.now().plusMonths(1).withDayOfMonth(20)
        d.clickDescribed(expires.toString())
        d.click(R.id.save_appCompatTextView)
        d.click(R.id.save_materialButton)
        d.until { !d.shows(IDsFragment::class.java) && d.texts().contains("784-1992-1234567-1") }
        val ids = d.backend.record("profile/3/personal/employee-documents/identification-documents").asJsonArray
        val visa = ids.map { it.asJsonObject }.single { it["number"].asString == "784-1992-1234567-1" }
        assertEquals("Residence visa", visa["category"].asJsonObject["name"].asString)
        assertEquals("${expires}T00:00:00", visa["expire"].asString)
    }

    /** The Hub tab, then the app [tile] of "My apps" (of the manager's account, or another given). */
    private fun openHubApp(tile: String, email: String = "manager@acme.example", password: String = "Manager#2024") {
        d.signedInAtHome(email, password)
        d.click(R.id.hubFragment)
        d.tap(tile)
    }

    private fun untilShown(vararg texts: String) = d.until { d.texts().containsAll(texts.toList()) }

    /** How far down the screen [v] (or the one text shown as [text]) starts. */
    private fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
    private fun top(text: String) = top(d.visible().filterIsInstance<TextView>().single { it.text.toString() == text })

    /** Waits until each figure shows with its label beside it (label to figure). */
    private fun untilLabelled(vararg figures: Pair<String, String>) = d.until { d.labelled(*figures) }

    /** J71: the manager's Job info under its title, each under its label: employee number, job title, line manager, location, department, team and her reports. */
    @Test
    fun jobInfo() {
        openHubApp("Job info")
        d.until { d.shows(JobInfoFragment::class.java) }
        untilLabelled("Employee number" to "ACM-002", "Job title" to "Operations Manager", "Reports to" to "Omar Khalil",
            "Location" to "Head Office", "Department" to "Operations")
        untilLabelled("Name" to "Sami Nasser", "Name" to "Rana Aziz", "Name" to "Karim Saleh")
        assertTrue(d.labelled("Employee number" to "ACM-003", "Employee number" to "ACM-004", "Employee number" to "ACM-005"))
        assertEquals("Job info", d.texts().first())
    }

    /**
     * J80: the manager's contract in force today (her second), each figure under its label: start and period, status, employment
     * type, legal entity, notice, pay; the company's vacation policy with her 21 days; the work schedule's 40 hours a week; her flight ticket under its kind, with its period; the screen's title, and each section's title above its own rows.
     */
    @Test
    fun contractsOverview() {
        openHubApp("Contracts")
        d.until { d.shows(ContractsFragment::class.java) }
        untilLabelled("Duration" to "2020-06-15 - UNLIMITED", "Status" to "ACTIVE", "Type" to "Full time", "Legal entity" to "Acme Trading LLC",
            "Notice period" to "30 days", "Package" to "14000", "Basic salary" to "9000", "Housing" to "3500", "Policy" to "Annual leave",
            "Day basis" to "Calendar days", "Accrual type" to "Instant prorated", "Days" to "21", "Carryover" to "10", "Eligibility" to "On hire date",
            "Weekly hours" to "40hrs", "Work schedule" to "Standard week",
            "Other" to "Annual flight ticket", "Duration" to "2020-06-15 - Indefinite")
        untilShown("Contract", "Compensation", "Details", "Job info", "Vacation")
        // Each section's title stands above its own rows, the next section's title below them; the schedule's name above its week.
        val order = listOf("Details", "2020-06-15 - UNLIMITED", "Notice period", "Job info", "Employee number", "Team", "Vacation", "Policy", "Eligibility",
            "Compensation", "Package", "Basic salary", "Taxes and contributions", "Work schedule", "Standard week", "Weekly hours")
        assertEquals(order, order.sortedBy(::top))
        assertTrue(top("Standard week") < top(d.view(R.id.workSchedule_emptyLayout)))
    }

    /** J81: the manager's benefits under the screen's title, each with its kind and period: the active ones (no empty state), then the ended one. */
    @Test
    fun benefits() {
        openHubApp("Benefits")
        d.until { d.shows(BenefitsFragment::class.java) }
        untilShown("Active", "Medical insurance", "Health", "Annual flight ticket", "Other", "Jun 15, 2018 - Indefinite")
        assertTrue(top("Benefits") < top("Active"))
        assertTrue("There are no items" !in d.texts())
        d.click("Inactive")
        untilShown("Gym membership", "Other", "Jan 01, 2019 - Dec 31, 2019")
    }

    /** J81: my benefits, none of them ended: the Inactive tab says there are none. */
    @Test
    fun benefitsNoneEnded() {
        openHubApp("Benefits", "employee@acme.example", "Employee#2024")
        d.until { d.shows(BenefitsFragment::class.java) }
        untilShown("Medical insurance", "Annual flight ticket")
        d.click("Inactive")
        d.until { "There are no items" in d.texts() && "Medical insurance" !in d.texts() }
    }

    /** J82: the assets handed to the manager, with type and handover date. */
    @Test
    fun assets() {
        openHubApp("Assets")
        d.until { d.shows(AssetsFragment::class.java) }
        untilShown("Tablet", "Parking card", "Access cards")
        untilLabelled("Asset type: " to "Electronics", "Handover date: " to "Mar 11, 2019")
    }

    /**
     * J83: Home's drawer, Preferences, Personal data: the birth date I hid (on the web) shows hidden; showing it again and
     * hiding my work e-mail, Save: both are stored.
     */
    @Test
    fun privacyPreferences() {
        d.signedInAtHome()
        d.call("PUT", "profile/3/privacy-preferences", """{"enableBirthDatePrivacy": true}""", SessionManager.fetchAuthToken(d.app))
        d.openFromDrawer("Preferences")
        d.tap("Personal data")
        d.until { d.shows(PersonalDataFragment::class.java) && (d.view(R.id.birthDate_appCompatCheckBox) as CheckBox).isChecked }
        d.click("Birth date")
        d.click("Work email")
        d.clickNear("Birth date", R.id.save_materialButton)
        d.until {
            d.backend.record("profile/3/privacy-preferences").toString()
                .let { it.contains("\"enableBirthDatePrivacy\":false") && it.contains("\"enableWorkEmailPrivacy\":true") }
        }
    }

    /** J70: the profile's share button: the business card's QR code, and Copy link puts the card's address on the clipboard. */
    @Test
    fun shareBusinessCard() {
        openMyProfile()
        d.until { d.shown(R.id.share_appCompatImageView) }
        d.click(R.id.share_appCompatImageView)
        d.until { d.shows(ShareFragment::class.java) }
        assertTrue((d.view(R.id.qrCode_appCompatImageView) as ImageView).drawable != null)
        d.click("Copy link")
        val clipboard = d.app.getSystemService(ClipboardManager::class.java)
        assertEquals("https://acme.example/card/ACM-003", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The initials of my profile's header (shown when it has no picture). */
    private fun headerInitials(): TextView = d.fragments().filterIsInstance<ProfileFragment>().single().requireView()
        .findViewById<View>(R.id.personalImageHolder).findViewById(R.id.userInitials)

    /**
     * J69: my profile's avatar: Upload new, Gallery, and the gallery hands back a photo: the stand-in holds it as my picture
     * and the header shows it instead of the initials; then Remove photo: the initials come back; then Select avatar: the
     * first built-in avatar is my picture.
     */
    @Test
    fun changeAndDeleteProfilePicture() {
        openMyProfile()
        d.until { headerInitials().isShown }
        d.click(R.id.personalImageHolder)
        d.tap("Upload new")
        d.tap("Gallery")
        val picker = shadowOf(d.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(d.app.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(d.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        fun myPicture() = JsonParser.parseString(d.call("GET", "employee/3/global-state", token = SessionManager.fetchAuthToken(d.app)).second)
            .asJsonObject["avatarThumb"].takeUnless { it.isJsonNull }?.asString
        d.until { myPicture() != null && !headerInitials().isShown }
        assertTrue(photo.readBytes().contentEquals(URL(myPicture()).readBytes()))

        d.click(R.id.personalImageHolder)
        d.tap("Remove photo")
        d.until { myPicture() == null && headerInitials().isShown }
        assertEquals("SN", headerInitials().text.toString())

        d.click(R.id.personalImageHolder)
        d.tap("Select avatar")
        d.click(R.id.avatarOne)
        d.until { myPicture()?.endsWith("/avatars/avatar-1.a514324a539a1566a80c2f18139a5806.svg") == true && !headerInitials().isShown }
    }

    /** J80 in Arabic: the employee's contract names its work schedule in Arabic. */
    @Test
    fun contractScheduleInArabic() {
        d.atHomeInArabic()
        d.click(R.id.hubFragment)
        d.tap("Contracts")
        d.until { d.shows(ContractsFragment::class.java) && d.texts().contains("الأسبوع القياسي") }
    }

    /** J77: a dependent with an ID type opened from its row, the device turned: the sheet closes, and opened again it saves the edit. */
    @Test
    fun editDependentAfterTurningTheDevice() {
        openPersonal()
        addYousef()
        d.click("Yousef Nasser")
        d.until { d.shows(DependentFragment::class.java) }
        d.rotate()
        d.until { !d.shows(DependentFragment::class.java) && d.texts().contains("Yousef Nasser") }
        renameYousef()
        val child = d.backend.record("profile/3/dependants").asJsonObject["items"].asJsonArray.single().asJsonObject
        assertEquals("Yousef S. Nasser", child["name"].asString)
        assertEquals("P9900001", child["documentNumber"].asString)
    }

    /** J78 with the device turned while the new-education sheet shows: the sheet closes, and opened again it adds the entry. */
    @Test
    fun addEducationAfterTurningTheDevice() {
        openPersonal()
        reopenedAfterTurning(R.id.editEducation_appCompatImageView, EducationFragment::class.java)
        addMaster()
        val added = d.backend.record("profile/3/personal/education").asJsonArray.map { it.asJsonObject }.last()
        assertEquals("Supply Chain Management", added["major"].asString)
    }

    /** From the personal screen: the dependent Yousef Nasser (a child, born the 15th of last month, passport P9900001) added; returns the birth date. */
    private fun addYousef(): LocalDate {
        d.click(R.id.editDependants_appCompatImageView)
        d.until { d.shows(DependentFragment::class.java) }
        d.type(R.id.name_appCompatEditText, "Yousef Nasser")
        d.click(R.id.relationship_constraintLayout)
        d.click("Child")
        d.click(R.id.birthday_AppCompatImageView)
        d.clickDescribed("Previous")
        val born = LocalDate.now().minusMonths(1).withDayOfMonth(15)
        d.clickDescribed(born.toString())
        d.click(R.id.save_appCompatTextView)
        d.click(R.id.type_constraintLayout)
        d.click("Passport")
        d.type(R.id.idNumber_appCompatEditText, "P9900001")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(DependentFragment::class.java) && d.texts().contains("Yousef Nasser") }
        return born
    }

    /** From the personal screen: Yousef Nasser's row opened and his name corrected to Yousef S. Nasser. */
    private fun renameYousef() {
        d.click("Yousef Nasser")
        d.until { d.shows(DependentFragment::class.java) }
        d.type(R.id.name_appCompatEditText, "Yousef S. Nasser")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(DependentFragment::class.java) && d.texts().contains("Yousef S. Nasser") }
    }

    /** From the emergency contact sheet: Hana Nasser (e-mail, a UAE mobile, a sibling) saved. */
    private fun addHana() {
        d.type(R.id.name_appCompatEditText, "Hana Nasser")
        d.type(R.id.email_appCompatEditText, "hana.nasser@mail.example")
        d.click(" IN  +91")
        d.type(com.hbb20.R.id.editText_search, "United Arab")
        d.click("United Arab Emirates (UAE) (AE)")
        d.type(R.id.phoneNumber_appCompatEditText, "501234567")
        d.click(R.id.relationship_constraintLayout)
        d.click("Sibling")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(EmergencyContactFragment::class.java) && d.texts().contains("Hana Nasser") }
    }

    /** From the education sheet: a Master's in Supply Chain Management saved. */
    private fun addMaster() {
        d.click(R.id.degree_constraintLayout)
        d.click("Master")
        d.type(R.id.major_appCompatEditText, "Supply Chain Management")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(EducationFragment::class.java) && d.texts().containsAll(listOf("Master", "Supply Chain Management")) }
    }

    /** The personal screen's sheet opened by [opener], the device turned (the rebuilt sheet closes), and the sheet opened again. */
    private fun reopenedAfterTurning(opener: Int, sheet: Class<out Fragment>) {
        d.click(opener)
        d.until { d.shows(sheet) }
        d.rotate()
        d.until { !d.shows(sheet) && d.shows(PersonalFragment::class.java) }
        d.click(opener)
        d.until { d.shows(sheet) }
    }

    /** J80: the manager's contract shows her employee number under its label, as Job info does. */
    @Test
    fun contractsEmployeeNumber() {
        openHubApp("Contracts")
        d.until { d.shows(ContractsFragment::class.java) }
        untilLabelled("Employee number" to "ACM-002")
    }

    /** J73 with the device turned while the About sheet shows: the sheet closes, and opened again it saves the edit. */
    @Test
    fun editAboutAfterTurningTheDevice() {
        openPersonal("manager@acme.example" to "Manager#2024", "Layla Mansour", "Nadia Mansour")
        reopenedAfterTurning(R.id.editAbout_appCompatImageView, AboutFragment::class.java)
        d.click(R.id.religion_constraintLayout)
        d.click("Christianity")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AboutFragment::class.java) && d.texts().contains("Christianity") }
        assertEquals("Christianity", d.backend.record("profile/2/personal/about").asJsonObject["religion"].asJsonObject["name"].asString)
    }

    /** J74 with the device turned while the contact sheet shows: the sheet closes, and opened again it saves the edit. */
    @Test
    fun editContactAfterTurningTheDevice() {
        openPersonal()
        reopenedAfterTurning(R.id.editContact_appCompatImageView, ContactFragment::class.java)
        d.type(R.id.workEmail_appCompatEditText, "sami.nasser@acme.example")
        d.click(R.id.save_materialButton)
        d.until { !d.shows(ContactFragment::class.java) && d.texts().contains("sami.nasser@acme.example") }
        assertEquals("sami.nasser@acme.example", d.backend.record("profile/3/personal/contact").asJsonObject["email"].asString)
    }

    /** J76 with the device turned while the new-emergency-contact sheet shows: the sheet closes, and opened again it adds the contact. */
    @Test
    fun addEmergencyContactAfterTurningTheDevice() {
        openPersonal()
        reopenedAfterTurning(R.id.editEmergency_appCompatImageView, EmergencyContactFragment::class.java)
        addHana()
        val contacts = d.backend.record("profile/3/personal/emergency-contacts").asJsonArray.map { it.asJsonObject }
        assertEquals("Sibling", contacts.single { it["name"].asString == "Hana Nasser" }["relationship"].asJsonObject["name"].asString)
    }

    /** J77 with the device turned while the date picker over the new-dependent sheet shows: both close, and opened again the dependent is added. */
    @Test
    fun addDependentAfterTurningTheDeviceOnTheDatePicker() {
        openPersonal()
        d.click(R.id.editDependants_appCompatImageView)
        d.until { d.shows(DependentFragment::class.java) }
        d.click(R.id.birthday_AppCompatImageView)
        d.until { d.shows(DatePickerFragment::class.java) }
        d.rotate()
        d.until { !d.shows(DatePickerFragment::class.java) && !d.shows(DependentFragment::class.java) && d.shows(PersonalFragment::class.java) }
        val born = addYousef()
        val child = d.backend.record("profile/3/dependants").asJsonObject["items"].asJsonArray.single().asJsonObject
        assertEquals("${born}T00:00:00", child["dateOfBirth"].asString)
    }

    /** J79 with the device turned while the new-ID sheet shows: the sheet closes, and opened again it adds the document. */
    @Test
    fun addIdDocumentAfterTurningTheDevice() {
        openPersonal()
        d.click(R.id.editIds_appCompatImageView)
        d.click("Residence visa")
        d.until { d.shows(IDsFragment::class.java) }
        d.rotate()
        d.until { !d.shows(IDsFragment::class.java) && d.shows(PersonalFragment::class.java) }
        d.click(R.id.editIds_appCompatImageView)
        d.click("Residence visa")
        d.type(R.id.idNumber_appCompatEditText, "784-1992-1234567-1")
        d.click(R.id.expiryDate_constraintLayout)
        d.clickDescribed("Next")
        d.clickDescribed(LocalDate.now().plusMonths(1).withDayOfMonth(20).toString())
        d.click(R.id.save_appCompatTextView)
        d.click(R.id.save_materialButton)
        d.until { !d.shows(IDsFragment::class.java) && d.texts().contains("784-1992-1234567-1") }
    }
}
