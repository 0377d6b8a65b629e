package com.lormenix.utils

/**
 * The custom fonts a FontTextView can take; id is the value of its customFontStyle attribute.
 */
enum class FontStyle(val id: Int) {
    REGULAR(0),
    BOLD(1),
    SEMIBOLD(2),
    DISPLAY(3),
    DBOLD(4);

    companion object {
        /**
         * Null for an id that names no style.
         */
        fun createFromId(id: Int): FontStyle? = entries.firstOrNull { it.id == id }
    }
}
