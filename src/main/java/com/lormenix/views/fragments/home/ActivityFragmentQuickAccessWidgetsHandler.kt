/*
 * Stores a new quick-access widget list on the fragment and sends the full list to the widgets
 * view model under the lowercased QUICK_ACCESS type. It then observes that update and rebuilds the
 * quick-access adapter.
 */
package com.lormenix.views.fragments.home

import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import java.util.ArrayList

internal class ActivityFragmentQuickAccessWidgetsHandler(private val fragment: ActivityFragment) : (ArrayList<Widget>) -> Unit {
    override fun invoke(widgets: ArrayList<Widget>) {
        fragment.allQuickAccessWidgets = widgets
        fragment.widgetsViewModel.updateWidgets(
            AppEnums.WidgetsType.QUICK_ACCESS.value.lowercase(),
            fragment.allQuickAccessWidgets.toList()
        )
            .observe(
                fragment.viewLifecycleOwner,
                fragment.updateQuickAccessWidgetsObserver
            )
        // Only widgets with isVisible true reach the adapter, and a null counts as hidden; for
        // example, A true, B null and C false shows only A.
        fragment.setupQuickAccessAdapter(ArrayList(widgets.filter { q -> q.isVisible == true }))
    }
}
