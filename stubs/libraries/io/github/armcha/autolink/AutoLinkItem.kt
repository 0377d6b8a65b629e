// Stand-in for AutoLinkTextViewV2's AutoLinkItem (not served): one link found in an AutoLinkTextView's text,
// handed to onAutoLinkClick. originalText is the link as it was in the text (before a URL transformation),
// transformedText what is shown, startPoint/endPoint its place in the shown text.
package io.github.armcha.autolink

class AutoLinkItem(
    val startPoint: Int,
    val endPoint: Int,
    val originalText: String,
    val transformedText: String,
    val mode: Mode
)
