/*
 * Turns a quick-access widget tap into an action. Most widgets navigate from the activity screen
 * through the NavController found from the RecyclerView's view hierarchy. Profile, documents and
 * financials pass the stored user's id. TASK_NEW starts observing task priorities instead, and any
 * other widget does nothing.
 */
package com.lormenix.views.fragments.home

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.core.SessionManager
import com.lormenix.utils.AppEnums
import kotlin.jvm.internal.Lambda

internal class ActivityFragmentQuickAccessClick(
    private val recyclerView: RecyclerView,
    private val activityFragment: ActivityFragment
) : Lambda<Unit>(1), Function1<AppEnums.Widgets, Unit> {
    override fun invoke(widget: AppEnums.Widgets) {
        when (widget) {
            // The user is looked up at tap time. A missing user or a null id makes the !! throw
            // NullPointerException before navigating, as in the DOCUMENTS and FINANCIALS branches.
            AppEnums.Widgets.PROFILE -> {
                (recyclerView.findNavController())
                    .navigate(
                        ActivityFragmentDirections.actionActivityFragmentToProfileFragment(SessionManager.getUser(activityFragment.requireContext())?.id!!)
                    )
            }

            AppEnums.Widgets.REQUEST_NEW -> {
                (recyclerView.findNavController())
                    .navigate(
                        ActivityFragmentDirections.actionActivityFragmentToNewRequestsFragment()
                    )
            }

            // This branch does not navigate: the fragment's prioritiesObserver receives the
            // priorities while the fragment's view lifecycle is active.
            AppEnums.Widgets.TASK_NEW -> {
                (activityFragment.taskViewModel.getPriorities())
                    .observe(activityFragment.viewLifecycleOwner, activityFragment.prioritiesObserver)
            }

            AppEnums.Widgets.DOCUMENTS -> {
                (recyclerView.findNavController())
                    .navigate(
                        ActivityFragmentDirections.actionActivityFragmentToDocumentsFragment(SessionManager.getUser(activityFragment.requireContext())?.id!!)
                    )
            }

            AppEnums.Widgets.CALENDAR -> {
                (recyclerView.findNavController())
                    .navigate(
                        ActivityFragmentDirections.actionActivityFragmentToCalendarFragment()
                    )
            }

            AppEnums.Widgets.FINANCIALS -> {
                (recyclerView.findNavController())
                    .navigate(
                        ActivityFragmentDirections.actionActivityFragmentToFinancialsFragment(SessionManager.getUser(activityFragment.requireContext())?.id!!)
                    )
            }

            else -> {}
        }
    }
}
