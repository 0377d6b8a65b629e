/*
 * Shared base for HR request view models: it sets the HR title and blue header background and
 * gives a default form of one text message field. Subtitle, sending and the other interface
 * methods are left to subclasses.
 */
package com.lormenix.views.fragments.addnew.requests.hrRequests

import android.app.Application
import com.lormenix.R
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.fragments.addnew.itemClickFragment.RequestViewModelBehaviour
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel

abstract class BaseHrItemFragmentViewModel (application: Application) : BaseItemFragmentViewModel(application),
    RequestViewModelBehaviour {
    override fun getTitle(): String = getApplication<Application>().resources.getString(R.string.EC_REQUESTS_HR_REQUEST)

    /**
     * Subclasses that need more fields override this. The document view model does so and still
     * places its own message field last.
     */
    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        val list = mutableListOf<RequestLayoutItemElement>()
        list.add(RequestLayoutItemElement().apply {
            // 1: plain text input
            type = RequestLayoutItemElement.message_type
            hint = getApplication<Application>().getString(R.string.GENERAL_TYPE_A_MESSAGE)
            imageForHolder = R.drawable.ic_text_align_left
        })
        return list
    }
    /**
     * Returns a drawable resource id for the header background, not a colour value.
     */
    override fun getGradientColor() : Int = R.drawable.activity_top_background_blue
}
