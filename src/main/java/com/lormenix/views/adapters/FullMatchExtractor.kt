/*
 * Maps a regex match to its whole matched text, as a (MatchResult) -> String lambda.
 */
package com.lormenix.views.adapters

import kotlin.text.MatchResult

object FullMatchExtractor: (MatchResult) -> String {
    override fun invoke(match: MatchResult) = match.value
}
