package com.lormenix.views.adapters

import kotlin.text.MatchResult

/**
 * Adds each whole match to needle, then cuts the match at its last whitespace.
 */
class MentionMatchCollector(private val needle: MutableList<String>) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        needle.add(match.value)
        return "http://" + match.value.dropLastWhile { char -> !char.isWhitespace() }.dropLast(1)
    }
}
