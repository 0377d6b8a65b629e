/*
 * Given false, switches to the empty-data state: the empty layout is shown, and the attachment
 * button, list and send button are hidden; true changes nothing.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.view.View
import com.lormenix.databinding.FragmentAddNewItemBinding

internal class EmptyDataVisibilityHandler(private val binding: FragmentAddNewItemBinding) :
    (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen.not()){
            binding.rlEmptyData.visibility = View.VISIBLE
            binding.addAttachment.visibility = View.GONE
            binding.itemsList.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
        }
    }
}
