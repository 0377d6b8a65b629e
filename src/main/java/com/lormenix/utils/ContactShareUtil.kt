/*
 * Builds a vCard from a display item's name, phone and email, writes it to a file in the app's
 * external files directory, and offers that file to other apps through a share chooser. The file
 * reaches the receiving app as a FileProvider URI whose authority is the package name plus
 * ".attachmentmanager".
 */
package com.lormenix.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.lormenix.R
import com.lormenix.views.models.PeopleDisplayItem
import ezvcard.VCard
import java.io.File

/**
 * This is the object class can be used for contact sharing
 * */
object ContactShareUtil {

    /**
     * @param peopleDisplayItem PeopleDisplayItem use to get contact details
     * @param context Context of your activity or fragment
     * */
    fun shareContact(context: Context, peopleDisplayItem: PeopleDisplayItem) {

        // The file name is fixed, so each share overwrites the card written by the previous call.
        val vcfFile = File(context.getExternalFilesDir(null), "shareContact.vcf")
        val vcard = VCard()

        vcard.setFormattedName(peopleDisplayItem.name)

        val phone = peopleDisplayItem.phoneNumber
        // Phone and email are left out when null, empty or the literal "- -", so a card may carry
        // only the name.
        if (phone != null && phone.isNotEmpty() && phone != "- -") {
            vcard.addTelephoneNumber(phone)
        }

        val email = peopleDisplayItem.email
        if (email != null && email.isNotEmpty() && email != "- -") {
            vcard.addEmail(email)
        }

        // The card must be on disk before the URI is built and the chooser starts, because the
        // receiving app reads the file's contents.
        vcard.write(vcfFile)

        // The authority must match a FileProvider declared for this package with that suffix, or
        // getUriForFile throws.
        val sourceUri = FileProvider.getUriForFile(
            context, context.applicationContext.packageName + ".attachmentmanager", vcfFile
        )

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, sourceUri)
        sharingIntent.type = "text/x-vcard"

        context.startActivity(
            Intent.createChooser(
                sharingIntent, context.resources.getString(R.string.GENERAL_SHARE_CONTACT)
            )
        )
        return
    }
}
