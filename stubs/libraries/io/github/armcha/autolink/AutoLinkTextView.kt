// Stand-in for AutoLinkTextViewV2's AutoLinkTextView (io.github.armcha:AutoLinkTextViewV2 3.x, not served).
// A text view that finds links in the text it is given, for the modes added with addAutoLinkMode: URLs
// (android.util.Patterns.WEB_URL), e-mail addresses (Patterns.EMAIL_ADDRESS) and phone numbers
// (Patterns.PHONE, at least 7 digits). Texts named in addUrlTransformations(original to shown) are shown as the
// given text and count as URLs whose originalText is the original. Each link is coloured with its mode's colour
// and is clickable: a click reports an AutoLinkItem to the onAutoLinkClick body.
// Modes, colours and transformations apply to the text set after them.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor calls setText before these fields are initialised.
    private var modes: LinkedHashSet<Mode>? = LinkedHashSet()
    private var transformations: LinkedHashMap<String, String>? = LinkedHashMap()
    private var colors: HashMap<Mode, Int>? = HashMap()
    private var onClick: ((AutoLinkItem) -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun addAutoLinkMode(vararg modes: Mode) {
        this.modes?.addAll(modes)
    }

    fun addUrlTransformations(vararg pairs: Pair<String, String>) {
        pairs.forEach { (original, shown) -> transformations?.put(original, shown) }
    }

    fun setUrlModeColor(color: Int) {
        colors?.put(MODE_URL, color)
    }

    fun setEmailModeColor(color: Int) {
        colors?.put(MODE_EMAIL, color)
    }

    fun setPhoneModeColor(color: Int) {
        colors?.put(MODE_PHONE, color)
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (modes == null || modes.isEmpty() || text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        super.setText(linkify(text, modes), BufferType.SPANNABLE)
    }

    private fun linkify(text: CharSequence, modes: Set<Mode>): CharSequence {
        val builder = SpannableStringBuilder(text)
        val items = ArrayList<AutoLinkItem>()
        if (MODE_URL in modes) {
            transformations?.forEach { (original, shown) ->
                if (original.isEmpty()) return@forEach
                var from = builder.indexOf(original)
                while (from >= 0) {
                    builder.replace(from, from + original.length, shown)
                    // Links already found after this place move with the replacement.
                    val shift = shown.length - original.length
                    for (i in items.indices) {
                        val item = items[i]
                        if (item.startPoint > from) {
                            items[i] = AutoLinkItem(
                                item.startPoint + shift, item.endPoint + shift,
                                item.originalText, item.transformedText, item.mode
                            )
                        }
                    }
                    items.add(AutoLinkItem(from, from + shown.length, original, shown, MODE_URL))
                    from = builder.indexOf(original, from + shown.length)
                }
            }
        }
        if (MODE_EMAIL in modes) find(builder, Patterns.EMAIL_ADDRESS, MODE_EMAIL, items)
        if (MODE_URL in modes) find(builder, Patterns.WEB_URL, MODE_URL, items)
        if (MODE_PHONE in modes) find(builder, Patterns.PHONE, MODE_PHONE, items)
        items.forEach { item ->
            builder.setSpan(LinkSpan(item), item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** Adds the matches of [pattern] that don't overlap a link found before. */
    private fun find(text: CharSequence, pattern: Pattern, mode: Mode, items: MutableList<AutoLinkItem>) {
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (items.any { start < it.endPoint && end > it.startPoint }) continue
            val value = matcher.group()
            if (mode == MODE_PHONE && value.count { it.isDigit() } < MIN_PHONE_DIGITS) continue
            items.add(AutoLinkItem(start, end, value, value, mode))
        }
    }

    private inner class LinkSpan(private val item: AutoLinkItem) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke(item)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colors?.get(item.mode) ?: ds.linkColor
            ds.isUnderlineText = false
        }
    }

    private companion object {
        const val MIN_PHONE_DIGITS = 7
    }
}
