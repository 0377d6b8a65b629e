/*
 * Maps a regex match to its first capture group; a pattern without a group throws
 * IndexOutOfBoundsException.
 */
package com.lormenix.views.adapters

import kotlin.text.MatchResult

object PeopleIdExtractor: (MatchResult) -> String {
    override fun invoke(match: MatchResult) = match.groupValues[1]
}
