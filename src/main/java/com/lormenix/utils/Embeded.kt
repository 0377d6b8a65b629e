/*
 * Converts a link to an embed URL; links already containing "embed" and non-YouTube links return
 * unchanged.
 */
package com.lormenix.utils

fun String.getEmbedString(): String {
    return if (this.contains("embed")) {
        this
    } else {
        if (this.contains("youtube") || this.contains("youtu.be")) {
            try {
                // Without "?v=" index 1 is missing, so the catch returns the site root.
                return "https://www.youtube.com/embed/" + this.split("?v=")[1]
            } catch (e: Exception) {
                return "https://www.youtube.com"
            }
        } else {
            this
        }
    }
}
