/*
 * Renders payslip lines as icon, title and value rows. Lines with an icon show it beside a bold
 * value, and lines without one hide the icon and use the default typeface. In details mode a
 * line's own background color is applied. Lines carrying the unpaid-leave deduction key get a
 * localized title and report their position through onSelected when tapped. setItems swaps the
 * list and rebinds every row.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.views.models.dashboard.PayslipDisplayListItem
import com.lormenix.views.viewHolders.IconTitleValueViewHolder

class PayslipsAdapter(
    private val context: Context,
    private var elements: List<PayslipDisplayListItem>,
    private val isForDetailsFragment: Boolean = false,
    private var onSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<IconTitleValueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTitleValueViewHolder {
        return IconTitleValueViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.icon_title_value_item, parent, false)
        )
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: IconTitleValueViewHolder, position: Int) {
        val item = elements[position]
        holder.titleTextView.text = item.text
        // Commas are stripped, so "1,250.00" is shown as "1250.00".
        holder.valueTextView.text = item.value.replace(",", "")
        item.icon?.let {
            holder.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, it))
            holder.iconImageView.visibility = View.VISIBLE
            holder.valueTextView.typeface = Typeface.DEFAULT_BOLD

        } ?: run {
            holder.iconImageView.visibility = View.GONE
            holder.valueTextView.typeface = Typeface.DEFAULT
        }
        // The color is applied only when the adapter was built for the details screen and the item
        // supplies a color resource.
        if (isForDetailsFragment && item.backgroundColor != null)
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    item.backgroundColor!!
                )
            )

        // contains matches the key anywhere in the text, and the raw key is then replaced by the
        // localized unpaid-leave title.
        if (item.text.contains("SYSTEM.PAYROLL.UNPAID_LEAVE_DEDUCTION")) {
            holder.titleTextView.text = context.getString(R.string.EC_REQUESTS_UNPAID_LEAVE)
            holder.titleTextView.setOnClickListener {
                onSelected(position)
            }
        } else {
            // The listener and clickable flag are cleared so a recycled title does not keep a
            // click handler from an earlier unpaid-leave row.
            holder.titleTextView.setOnClickListener(null)
            holder.titleTextView.isClickable = false
        }
    }

    fun setItems(items: List<PayslipDisplayListItem>) {
        this.elements = items
        notifyDataSetChanged()
    }
}
