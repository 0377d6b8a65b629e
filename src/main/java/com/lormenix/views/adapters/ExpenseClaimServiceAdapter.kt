/*
 * Holds a growable list of expense claim items and shows each one as a row with its service or
 * category name, a formatted amount, a delete icon hidden in preview mode, and a nested
 * attachments list. Callers add items through addElement or addElements and read getTotalAmount
 * and serviceElements. Deletion happens inside the row click handler, which then calls the
 * listener given to setOnDeleteListener. That listener must be set before any delete tap, because
 * reading an unset lateinit throws.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.views.models.ExpenseClaimItem
import com.lormenix.utils.LocalizationManager
import java.text.NumberFormat
import java.util.Currency

class ExpenseClaimServiceAdapter(private var context: Context, val isPreview: Boolean): RecyclerView.Adapter<ExpenseViewHolder>() {

    /**
     * This is the backing list for every row. Delete, addElement and addElements change it and
     * then notify the adapter.
     */
    val elements: ArrayList<ExpenseClaimItem> = arrayListOf()
    private lateinit var onDeleted: () -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_expense_claim_service, parent, false)
        return ExpenseViewHolder(view)
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        val item = elements[position]

        holder.ivDelete.visibility = if (isPreview) View.GONE else View.VISIBLE

        // Removes the element at the row's current adapter position. onDeleted runs after
        // removal, so getTotalAmount already excludes it.
        holder.ivDelete.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            elements.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            onDeleted()
        }

        // When there is a category, the name follows the app language: nameArabic when
        // LocalizationManager reports Arabic, otherwise name. Without a category, the free-text
        // service is shown.
        item.category?.let {
            val name = if (LocalizationManager.isArabic(context)) {
                it.nameArabic
            } else it.name

            holder.tvService.text = name
        } ?: run {
            holder.tvService.text = item.service
        }
        holder.tvAmount.text = calculateAndFormatAmount(item.amount)

        // Null attachments count as empty. Non-empty attachments are passed directly; otherwise
        // attachmentPreview is passed instead, so the nested adapter gets only one of the two
        // sources.
        val adapter = if (!(elements[position].attachments ?: arrayListOf()).isNullOrEmpty()) {
            AttachmentsListAdapter(
                attachmentsPreview = null,
                attachments = elements[position].attachments,
                context = context
            )
        } else {
            AttachmentsListAdapter(
                attachmentsPreview = elements[position].attachmentPreview,
                attachments = null,
                context = context
            )
        }

        // Each bind creates a new layout manager and a new nested adapter for the row's attachment
        // list.
        val layoutManager = LinearLayoutManager(context)

        holder.rvAttachments.layoutManager = layoutManager
        holder.rvAttachments.adapter = adapter
    }

    /**
     * Returns the attachments of the first item only, and throws IndexOutOfBoundsException when
     * elements is empty.
     */
    val serviceElements: List<AttachmentDetail>?
        get() = elements.get(0).attachments

    fun addElement(item: ExpenseClaimItem) {
        elements.add(item)
        notifyDataSetChanged()
    }

    /**
     * A plain sum of the amounts, which is 0.0 for an empty list; items of 10.5 and 4.25 give
     * 14.75.
     */
    fun getTotalAmount(): Double {
        var sum = 0.0
        for (item in elements) sum += item.amount
        return sum
    }

    fun addElements(listOfElements: List<ExpenseClaimItem>) {
        elements.addAll(listOfElements)
        notifyDataSetChanged()
    }

    fun setOnDeleteListener(onDeleted: () -> Unit) {
        this.onDeleted = onDeleted
    }

    /**
     * Uses the default locale's currency format with the currency set to SAR and exactly two
     * decimals, then removes any literal "SAR" text. So 1234.5, in a locale that prints the symbol
     * as SAR, ends up as the number alone with that locale's grouping, such as "1,234.50".
     */
    private fun calculateAndFormatAmount(value: Double): String {
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance("SAR")
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        val result = format.format(value)


        return result.replace("SAR","")
    }
}
