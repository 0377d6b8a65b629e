/*
 * Pairs each announcement reaction with a fixed integer value.
 */
package com.lormenix.utils

public enum class AnnouncementReactions(val value: Int) {
    LOVE(2),
    LIKE(1)
}
