/*
 * Drives the add-item screen through each state of a comment request. Loading shows the progress
 * bar. Error hides it and passes a parsed message to the fragment. Success hides it, inserts the
 * new comment element before the adapter's last entry, clears that entry's text and hides the soft
 * keyboard.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.databinding.FragmentAddNewItemBinding
import com.lormenix.utils.Resource
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel

internal class CommentResourceHandler(
    private val binding: FragmentAddNewItemBinding,
    private val fragment: OldRequestGeneralFragment,
    private val viewModel: BaseItemFragmentViewModel
) :
    (Resource<CommentsResponse>) -> Unit {
    override fun invoke(resourceComment: Resource<CommentsResponse>) {
        when (resourceComment.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                resourceComment.data?.let { commentsResponse ->
                    val commentElement = viewModel.createCommentElement(commentsResponse)
                    // The last element stays at the end, so the comment goes at size - 1; with 5
                    // elements it lands at index 4 and the old last element moves to 5.
                    fragment.viewAdapter.elementList.add(fragment.viewAdapter.elementList.size - 1, commentElement)
                    // The list has already grown by one, so size - 2 is the index just filled (6 -
                    // 2 = 4).
                    fragment.viewAdapter.notifyItemInserted(fragment.viewAdapter.elementList.size - 2)
                    // Clearing the last element's text and refreshing it resets that entry once
                    // the comment is posted.
                    fragment.viewAdapter.elementList.last().text = ""
                    fragment.viewAdapter.notifyItemChanged(fragment.viewAdapter.elementList.size - 1)
                    // Without an attached context the keyboard is left as it is.
                    fragment.context?.let {
                        val inputMethodManager =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            fragment.activity?.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
            }
            Resource.Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE

            }
            Resource.Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                fragment.onError(
                    ErrorParse().transform(
                        resourceComment.message!!,
                        fragment.requireContext()
                    )
                )
            }
            else -> {

            }
        }
    }
}
