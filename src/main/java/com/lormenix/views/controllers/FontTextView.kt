package com.lormenix.views.controllers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lormenix.utils.FontUtils

/**
 * A TextView that takes the app font named by its customFontStyle attribute (FontTextView styleable).
 */
class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        FontUtils.setCustomFont(this, attrs)
    }
}
