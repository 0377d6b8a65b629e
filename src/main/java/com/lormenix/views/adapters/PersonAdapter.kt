package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lormenix.R
import com.lormenix.databinding.MentionBinding
import com.lormenix.utils.UserIndicator

/**
 * Suggestions of a mention field: one row per person (avatar or initials, and name). Filtering
 * matches the typed text against the name (Person.toString()).
 */
class PersonAdapter(context: Context) : ArrayAdapter<Person>(context, R.layout.mention) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { MentionBinding.bind(it) }
            ?: MentionBinding.inflate(LayoutInflater.from(context), parent, false)
        getItem(position)?.let { person ->
            binding.textViewName.text = person.name
            UserIndicator.setupIconOrInitials(
                person.avatar, person.name, binding.userIconMention, binding.userInitialsMention, context
            )
        }
        return binding.root
    }
}
