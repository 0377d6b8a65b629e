/*
 * Takes a new list of regular widgets, stores it on the fragment, and sends all of it to the
 * widgets view model under the lowercased WIDGET type. It watches that update with the fragment's
 * observer.
 */
package com.lormenix.views.fragments.home

import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import java.util.ArrayList

internal class ActivityFragmentAllWidgetsHandler(private val fragment: ActivityFragment) : (ArrayList<Widget>) -> Unit {
    override fun invoke(widgets: ArrayList<Widget>) {
        fragment.allWidgets = widgets
        fragment.widgetsViewModel.updateWidgets(
            AppEnums.WidgetsType.WIDGET.value.lowercase(), fragment.allWidgets.toList()
        ).observe(
            fragment.viewLifecycleOwner,
            fragment.updateWidgetsObserver
        )
        // This runs straight away and does not wait for the update LiveData to emit.
        fragment.refreshWidgetsData()
    }
}
