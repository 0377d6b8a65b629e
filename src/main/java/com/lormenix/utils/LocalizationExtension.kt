/*
 * Extension functions that pick the Arabic or default text of announcements, activity items and
 * user names, using the Arabic field only when the language code matches Arabic and that field has
 * content.
 */
package com.lormenix.utils

import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.user.User
import com.lormenix.models.announcements.ActivityInfoItem
import com.lormenix.utils.AppEnums.Language

fun AnnouncementItem.announcementText(language: String?): String? {

    return if (language == Language.ARABIC.languageShort && !this.contentArabic.isNullOrEmpty()) {
        this.contentArabic
    } else {
        this.content
    }
}

fun AnnouncementItem.announcementTitle(language: String?): String? {

   return if (language == Language.ARABIC.languageShort && !this.titleArabic.isNullOrEmpty()) {
        this.titleArabic
    } else {
        this.title
   }
}

/**
 * Reads the language from the User itself rather than from a parameter.
 */
fun User.translatedFirstName(): String? {

    return if (this.language == Language.ARABIC.languageShort && this.firstNameArabic.isNullOrEmpty()
            .not()
    ) {
        this.firstNameArabic
    } else {
        this.firstName
    }
}

fun ActivityInfoItem.announcementTitle(language: String?): String? {

    // arabicTitle is non-nullable here, so only an empty string triggers the fallback to title.
    return if (language == Language.ARABIC.languageShort && this.arabicTitle.isNotEmpty()) {
        this.arabicTitle
    } else {
        this.title
    }
}
fun ActivityInfoItem.announcementText(language: String?): String? {

    return if (language == Language.ARABIC.languageShort && this.textArabic.isNotEmpty()) {
        this.textArabic
    } else {
        this.text
    }
}
