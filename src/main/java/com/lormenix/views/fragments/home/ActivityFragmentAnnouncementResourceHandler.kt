/*
 * Handles the status of an announcement request sent from a dialog, through the fragment's
 * progress overlay and its announcement reload. If it fails, the message becomes an error model,
 * and the fragment either logs the user out or shows the error.
 */
package com.lormenix.views.fragments.home

import android.content.DialogInterface
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentActivityBinding
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import okhttp3.ResponseBody

internal class ActivityFragmentAnnouncementResourceHandler(
    private val dialog: DialogInterface,
    private val binding: FragmentActivityBinding,
    private val fragment: ActivityFragment
) : (Resource<ResponseBody>) -> Unit {
    override fun invoke(resource: Resource<ResponseBody>) {
        when (resource.status) {
            // The progress overlay is shown while the request runs.
            Resource.Status.LOADING -> {
                ViewUtil.show(binding.progressBarContainer)
            }

            // The dialog closes, progress is hidden and the announcements are requested again.
            Resource.Status.SUCCESS -> {
                dialog.dismiss()
                ViewUtil.gone(binding.progressBarContainer)
                fragment.announcementViewModel.getAnnouncement()
            }

            Resource.Status.ERROR -> {
                ViewUtil.gone(binding.progressBarContainer)
                val errorModel =
                    ErrorParse().transform(resource.message!!, fragment.requireContext())
                // When the JWT is no longer valid, the session ends through logout and no error is
                // shown; any other error goes to onError.
                if (!errorModel.validJWT)
                    fragment.logout()
                else
                    fragment.onError(errorModel)

            }

            else -> {}
        }
    }
}
