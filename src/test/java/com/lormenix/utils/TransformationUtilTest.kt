package com.lormenix.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A request's description is stored with its mentions as "@mention(id)[full name]"; the request preview
 * (PreviewElementsHelper) shows it through TransformationUtil.transformMentions, which leaves the names.
 */
class TransformationUtilTest {

    @Test
    fun mentionsAreShownAsTheMentionedNames() {
        assertEquals(
            "Sam Nasser please check the dates with Layla",
            TransformationUtil.transformMentions(
                "@mention(3)[Sam Nasser] please check the dates with @mention(2)[Layla]"
            )
        )
    }

    @Test
    fun aMissingDescriptionShowsAsEmpty() {
        assertEquals("", TransformationUtil.transformMentions(null))
    }
}
