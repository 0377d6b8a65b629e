package com.lormenix.views.controllers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lormenix.utils.FontUtils

/**
 * An EditText that takes the app font named by its customFontStyle attribute (FontTextView styleable).
 */
class FontEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        FontUtils.setCustomFont(this, attrs)
    }
}
