package com.lormenix.views.custom

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The salary-advance amount field (RequestPayAdvanceSalaryFragment) keeps typed input inside
 * 0..the projected salary: an edit that would leave a number above it is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinMaxEditTextInputFilterTest {

    @Test
    fun keystrokesThatLeaveTheRangeAreDropped() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(MinMaxEditTextInputFilter(0.0, 1500.0))

        "1500".forEach { field.text.append(it) }
        assertEquals("1500", field.text.toString())

        field.text.append("0")
        assertEquals("1500", field.text.toString())

        field.text.append(".5")
        assertEquals("1500", field.text.toString())

        field.text.clear()
        "99.5".forEach { field.text.append(it) }
        assertEquals("99.5", field.text.toString())
    }
}
