/*
 * Builds the row list for a read-only document detail screen from a DocumentDisplayItem. Both list
 * builders emit four text rows (number, creation date, expiry, comment) followed by attachment
 * rows, passing nullable fields through checkStringValue or checkDateStringValue so blank values
 * show as "- -". The public overload takes its row labels from the caller and adds one clickable
 * download row per attachment. The inherited override uses fixed English labels, adds a single
 * attachment row and records the item's documentID in shared state.
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.view.View
import com.lormenix.R
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel

class ItemDocumentPreviewViewModel(application: Application) :
    BaseItemFragmentViewModel(application = application) {

    /**
     * A single no-op listener shared by every text row, so tapping one of those rows does nothing.
     */
    private val emptyClick = View.OnClickListener {}
    /**
     * Stays -1 until the override below sees an item whose documentID is non-null; a later item
     * with a null documentID keeps the earlier value.
     */
    private var documentID: Int = -1

    /**
     * The base-class hooks below return constants, and getFlow does nothing.
     */
    override fun getTitle(): String {
        return "Details"
    }

    override fun getFlow() {
    }

    override fun getRequestType(): String {
        return ""
    }

    override fun getGradientColor(): Int {
        return 0
    }

    /**
     * The five string parameters become the row hints; every displayed value comes from item.
     */
    fun getDocumentElementList(
        item: DocumentDisplayItem,
        number: String,
        created: String,
        expiry: String,
        comment: String,
        document: String
    ): MutableList<RequestLayoutItemElement> {
        val elements: MutableList<RequestLayoutItemElement> = mutableListOf()
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = number
                it.text = item.number.toString()
                it.imageForHolder = R.drawable.ic_hash
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = created
                // Dates go through DateUtils, and any blank result shows "- -" instead of an empty
                // row.
                it.text = checkDateStringValue(item.createdAt)
                it.imageForHolder = R.drawable.ic_calendar_empty_outline
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = expiry
                it.text = checkDateStringValue(item.expire)
                it.imageForHolder = R.drawable.expiry_icon
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = comment
                it.text = checkStringValue(item.comment)
                it.imageForHolder = R.drawable.ic_comments_outline
                it.onClickListener = emptyClick
                it
            }
        )

        // Requires attachmentDetailsList to be non-null, since a null list throws
        // NullPointerException; an empty list adds no download rows.
        item.attachmentDetailsList!!.forEach { attachment ->
            elements.add(
                RequestLayoutItemElement().let { element ->
                    element.type = RequestLayoutItemElement.attachment_download
                    element.hint = item.title ?: document
                    element.text = item.number.toString()
                    element.imageForHolder = R.drawable.attachment_icon
                    // linkId identifies the attachment to download, and the click handler reads it
                    // from this element at tap time.
                    element.linkId = attachment.id
                    // the attachment's name replaces the title as the shown hint
                    element.hint = attachment.name
                    element.onClickListener =
                        View.OnClickListener {
                            // Each tap starts a download of this element's attachment through the
                            // application context, with an empty completion callback, so the
                            // result is not handled here.
                            AttachmentDownloadManager.downloadAttachmentForDocument(
                                getApplication<Application>(),
                                element.linkId
                            ) {}
                        }
                    element
                }
            )
        }

        return elements
    }

    /**
     * Builds the same four text rows as the overload above but with hard-coded labels, then one
     * attachment row showing the item's title (or "document") that sets no linkId or click
     * listener of its own.
     */
    override fun getDocumentElementList(item: DocumentDisplayItem): MutableList<RequestLayoutItemElement> {

        val elements: MutableList<RequestLayoutItemElement> = mutableListOf()
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = "number"
                it.text = item.number.toString()
                it.imageForHolder = R.drawable.ic_hash
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = "created"
                it.text = checkDateStringValue(item.createdAt)
                it.imageForHolder = R.drawable.ic_calendar_empty_outline
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = "expiry"
                it.text = checkDateStringValue(item.expire)
                it.imageForHolder = R.drawable.expiry_icon
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.message_type_focusable
                it.hint = "comment"
                it.text = checkStringValue(item.comment)
                it.imageForHolder = R.drawable.ic_comments_outline
                it.onClickListener = emptyClick
                it
            }
        )
        elements.add(
            RequestLayoutItemElement().let {
                it.type = RequestLayoutItemElement.attachment_download
                it.hint = item.title ?: "document"
                it.text = item.number.toString()
                it.imageForHolder = R.drawable.attachment_icon
                it
            }
        )

        if(item.documentID != null) {
            documentID = item.documentID!!
        }
        return elements
    }

    /**
     * Returns a new empty list on every call.
     */
    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        return mutableListOf()
    }

    /**
     * Maps null or "" to the placeholder "- -". For example, null gives "- -" and "late" gives
     * "late". Whitespace such as " " is not empty, so it is returned unchanged.
     */
    private fun checkStringValue(value: String?): String {
        val res: String
        if (value.isNullOrEmpty()) {
            res = "- -"
        } else {
            res = value
        }
        return res
    }

    /**
     * Formats value with DateUtils.getStringDateFromString, passing null through as is, and
     * returns "- -" whenever the formatted string is empty.
     */
    private fun checkDateStringValue(value: String?): String {
        val res: String
        val date = DateUtils.getStringDateFromString(value)
        if (date.isEmpty()) {
            res = "- -"
        } else {
            res = date
        }
        return res
    }
}
