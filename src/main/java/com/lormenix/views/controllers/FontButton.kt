package com.lormenix.views.controllers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lormenix.utils.FontUtils

/**
 * A Button that takes the app font named by its customFontStyle attribute (FontTextView styleable).
 */
class FontButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    init {
        FontUtils.setCustomFont(this, attrs)
    }
}
