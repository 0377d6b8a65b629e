/*
 * Applies custom typefaces to TextViews. The style is read from the view's FontTextView attributes
 * and mapped to an asset path held in string resources. The typeface loaded from assets is cached
 * by that path in a process-wide map, so each font file is read once.
 */
package com.lormenix.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import com.lormenix.R

object FontUtils {

    private val DEFAULT_STYLE = FontStyle.REGULAR
    private val fontMap: MutableMap<String, Typeface> = HashMap()

    /**
     * A failed load is logged and returns null without caching, so the same path is tried again on
     * the next call.
     */
    private fun getFont(context: Context, fontName: String): Typeface? {
        val font: Typeface?
        if (fontMap.containsKey(fontName)) {
            font = fontMap[fontName]
        } else {
            try {
                font = Typeface.createFromAsset(context.applicationContext.assets, fontName)
                fontMap[fontName] = font
            } catch (e: Exception) {
                Log.d("", "getFont: ", e)
                return null
            }
        }
        return font
    }

    private fun getFontPath(context: Context, style: FontStyle): String {
        return when (style) {
            FontStyle.BOLD -> context.getString(R.string.custom_font_path_bold)
            FontStyle.REGULAR -> context.getString(R.string.custom_font_path_regular)
            FontStyle.DISPLAY -> context.getString(R.string.custom_font_path_display)
            FontStyle.DBOLD -> context.getString(R.string.custom_font_path_display_bold)
            FontStyle.SEMIBOLD ->
                // SEMIBOLD shares the display bold font
                context.getString(R.string.custom_font_path_display_bold)

        }
    }

    /**
     * Reads the first attribute of the FontTextView styleable as an integer, 0 when absent, and
     * converts it with FontStyle.createFromId; without attributes, the regular style is used. The
     * typed array is recycled before the font is applied.
     */
    fun setCustomFont(textview: TextView, attrs: AttributeSet?) {
        val style: FontStyle?
        if (attrs != null) {
            val ta = textview.context.theme
                .obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0)

            style =
                FontStyle.createFromId(ta.getInt(0, 0))
            ta.recycle()
        } else {
            style = DEFAULT_STYLE
        }
        setCustomFont(textview, style)
    }

    private fun setCustomFont(textview: TextView, style: FontStyle?) {
        var fontPath: String? = null
        if (style != null) fontPath = getFontPath(textview.context, style)
        // A null style or an empty resource path leaves the view's current typeface unchanged, and
        // so does a font that failed to load.
        if (TextUtils.isEmpty(fontPath)) return
        val font = getFont(textview.context, fontPath!!)
        if (font != null) textview.typeface = font
    }
}
