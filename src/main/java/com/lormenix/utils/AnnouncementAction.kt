/*
 * Lists seven announcement action constants that carry no extra data.
 */
package com.lormenix.utils

public enum class AnnouncementAction {
    LOVE,
    LIKE,
    ITEM,
    SHOW_MORE,
    OPTION_CLICK,
    ADD_ANNOUNCEMENT,
    NEW_COMMENT,
}
