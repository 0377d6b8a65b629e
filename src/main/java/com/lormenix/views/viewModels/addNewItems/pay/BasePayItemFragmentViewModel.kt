/*
 * Shared base for pay-request item view models. It fixes the pay wizard title and the purple top
 * background, and subclasses such as ItemLoanFragmentViewModel supply the remaining request
 * details.
 */
package com.lormenix.views.viewModels.addNewItems.pay

import android.app.Application
import com.lormenix.R
import com.lormenix.views.fragments.addnew.itemClickFragment.RequestViewModelBehaviour
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel

abstract class BasePayItemFragmentViewModel(application: Application) : BaseItemFragmentViewModel(application), RequestViewModelBehaviour {

    override fun getTitle(): String =
        getApplication<Application>().getString(R.string.REQUESTS_WIZARD_PAY_TITLE)

    /**
     * Returns a drawable resource id, not a colour value.
     */
    override fun getGradientColor(): Int =
        R.drawable.activity_top_background_purple

}
