package com.lormenix.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lormenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every layout holds the views its binding's bind() looks up, with their declared types: each binding class of
 * com.lormenix.databinding is inflated through its own static inflate() (bind() throws on a missing or mistyped
 * view). An activity under the app theme is the context; it hosts the NavHostFragments of activity_main and
 * activity_login. It is only created, so their start destinations get no further than onCreate.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesTheViewsItsBindExpects() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = activity.layoutInflater

        val dir = File(javaClass.classLoader!!.getResource("com/lormenix/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue("binding classes found: ${names.size}", names.size >= 300)

        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.lormenix.databinding.$name")
            val withParent = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            try {
                val binding = if (withParent != null) {
                    withParent.invoke(null, inflater, null, false)
                } else { // a <merge> layout inflates straight into its parent
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                }
                if ((binding as ViewBinding).root == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
