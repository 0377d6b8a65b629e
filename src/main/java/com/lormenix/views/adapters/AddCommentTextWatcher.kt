/*
 * Updates an add-comment row as the user types. It shows the send button only while the field has
 * text. It stores the text into the row's RequestLayoutItemElement, with each "@Full Name" from
 * the shared people list rewritten as mention markup.
 */
package com.lormenix.views.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lormenix.databinding.ListItemAddCommentBinding

class AddCommentTextWatcher(private val binding: ListItemAddCommentBinding, private val element: RequestLayoutItemElement) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, count: Int) {
        // A null or empty sequence hides the send button, so an empty comment can't be sent from
        // this row.
        if (s == null || s.isEmpty()){
            binding.ibSend.visibility = View.GONE
        }else{
            binding.ibSend.visibility = View.VISIBLE
        }
        element.text = s.toString()
        var text = s.toString()
        // Turn "@Full Name" into the mention markup the backend expects
        RequestLayoutSetupAdapter.AddNewViewHolder.peopleList.sortedByDescending { it.fullName!!.length }.forEach {
            text = text.replace("@${it.fullName!!}", "@mention(${it.id})[${it.fullName}]")
        }
        element.text = text
    }
    override fun afterTextChanged(p0: Editable) {}
}
