/*
 * Drives SliderButton with synthetic touch gestures on a view laid out at 1000 by 100 pixels, and
 * records each slide completion through its listener. Each drag is one gesture, and after it the
 * test checks the completions and the progress.
 */
package com.lormenix.views.custom

import android.app.Application
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import com.lormenix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home screen's slide-to-check-in control acts only on a full slide that starts on the thumb.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SliderButtonTest {

    /**
     * The exact measure and layout fix the pixel coordinates the drags aim at.
     */
    private fun slider(): Pair<SliderButton, MutableList<SliderButton>> {
        val slider = SliderButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        slider.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        slider.layout(0, 0, 1000, 100)
        val completed = mutableListOf<SliderButton>()
        slider.onSlideCompleteListener = SliderButton.OnSlideCompleteListener { completed += it }
        return slider to completed
    }

    /**
     * One gesture: the first point is DOWN, the last is UP and any in between is MOVE, all 10 ms
     * apart at y = 50, the vertical middle.
     */
    private fun SliderButton.drag(vararg xs: Float) {
        val down = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                xs.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10L, action, x, 50f, 0))
        }
    }

    @Test
    fun onlyAFullSlideFromTheThumbCompletesAndTheThumbReturns() {
        val (slider, completed) = slider()
        // The thumb rests at the left padding, so a drag from here starts on it.
        val start = slider.paddingLeft.toFloat()

        slider.drag(start, 500f, 700f)          // let go halfway
        slider.drag(900f, 990f, 1000f)          // starts on the track, not on the thumb
        assertEquals(0, completed.size)
        assertEquals(0, slider.progress)

        // The repeated 1000 sends a MOVE at the far end before the UP.
        slider.drag(start, 500f, 1000f, 1000f)  // the whole way
        assertEquals(listOf(slider), completed)
        // Progress is back at 0 after completion, so the thumb has returned.
        assertEquals(0, slider.progress)
    }
}
