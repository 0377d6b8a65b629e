/*
 * Lists the kinds of request a user can start, as cards with a name and an icon. Every card takes
 * its colours from the one request type the adapter is built with. Each RequestsItems carries its
 * UI in requestsItemUI: first is the image Glide loads, and second is a string resource for the
 * name. On bind, the colour pair comes from ViewUtil. A tap forwards the element to the
 * OnItemClickListener given to bind.
 */
package com.lormenix.views.adapters.requests

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lormenix.databinding.RowRequestItemBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ViewUtil

class NewRequestsAdapter(
    private val elements: List<RequestsItems>,
    private val type: AppEnums.RequestsTypeLocal,
    private val itemClickListener: OnItemClickListener,
    private val context: Context
    ) : RecyclerView.Adapter<NewRequestsAdapter.NewRequestsViewHolder>() {

        private lateinit var binding: RowRequestItemBinding

        inner class NewRequestsViewHolder(private val binding: RowRequestItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(element: RequestsItems, clickListener: OnItemClickListener) {

                // second is a string resource id, resolved through the text view's own context.
                binding.requestNameFontTextView.text =  binding.requestNameFontTextView.context.resources.getString(element.requestsItemUI.second)


                // Destructured as icon colour first, then card background colour. Both are used as
                // colour ints straight away, not as resource ids. They depend only on type, so
                // every row gets the same pair.
                val (iconColor,backgroundColor)=ViewUtil.getRequestsIconColors(type,context)

                binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor))

                // first is an Int, so Glide loads it as a resource. Starting from the view's
                // context ties the load to that view.
                Glide.with(binding.requestAppCompatImageView.context) // Use context from the specific view
                    .load(element.requestsItemUI.first)
                    .into(binding.requestAppCompatImageView)


                // The same colour tints both the image view's background and the loaded drawable.
                binding.requestAppCompatImageView.backgroundTintList=ColorStateList.valueOf(iconColor)
                binding.requestAppCompatImageView.imageTintList=ColorStateList.valueOf(iconColor)


                // The listener is set again on each bind, so a recycled card reports its current
                // element.
                itemView.setOnClickListener { clickListener.onItemClicked(element)  }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewRequestsViewHolder {
            binding = RowRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewRequestsViewHolder(binding)
        }

        override fun getItemCount(): Int = elements.size

        override fun onBindViewHolder(holder: NewRequestsViewHolder, position: Int) {
            holder.bind(elements[position], itemClickListener)
        }
    }
