/*
 * When the picker makes a selection, it ignores the chosen string and reruns view model setup,
 * then shows the account details.
 */
package com.lormenix.views.fragments.home

internal class ActivityFragmentPickerSelectionHandler(private val fragment: ActivityFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.setupViewModel()
        fragment.showAccountDetails()
    }
}
