package com.lormenix.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Slide-to-act control (home screen check-in/out): the user drags the thumb from the start to the
 * end of the track; letting go at the end calls [onSlideCompleteListener], letting go anywhere else
 * does nothing. The thumb then returns to the start. A drag must begin on the thumb, so a tap on
 * the track cannot complete it. [text] is drawn across the track.
 */
class SliderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    fun interface OnSlideCompleteListener {
        fun onSlideComplete(view: SliderButton)
    }

    var onSlideCompleteListener: OnSlideCompleteListener? = null

    var text: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    init {
        max = 100
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val completed = progress >= max
                progress = 0
                if (completed) onSlideCompleteListener?.onSlideComplete(this@SliderButton)
            }
        })
    }

    /**
     * Whether the current gesture started on the thumb; the other gestures are ignored whole.
     */
    private var startedOnThumb = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) startedOnThumb = isOnThumb(event.x)
        if (!startedOnThumb) return false
        return super.onTouchEvent(event)
    }

    private fun isOnThumb(x: Float): Boolean {
        val thumbBounds = thumb?.bounds ?: return true
        val left = paddingLeft - thumbOffset + thumbBounds.left
        // A finger is wider than the thumb: accept a thumb's width of slack on each side.
        return x >= left - thumbBounds.width() && x <= left + 2 * thumbBounds.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val label = text ?: return
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(label, 0, label.length, width / 2f, y, textPaint)
    }
}
