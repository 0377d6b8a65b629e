// Stand-in for AutoLinkTextViewV2's link modes (io.github.armcha:AutoLinkTextViewV2, not served): the top-level
// MODE_URL, MODE_EMAIL and MODE_PHONE the app imports and compares AutoLinkItem.mode against.
package io.github.armcha.autolink

/** A kind of link AutoLinkTextView finds in its text. */
class Mode internal constructor(val name: String) {
    override fun toString(): String = name
}

val MODE_URL = Mode("url")
val MODE_EMAIL = Mode("email")
val MODE_PHONE = Mode("phone")
