/*
 * Shows a request form and its request details as one RecyclerView: each
 * RequestLayoutItemElement's type picks a view holder in onCreateViewHolder, and each holder's
 * onBind copies that element's fields into its views. Editable holders attach TextWatchers that
 * write typed text back into the same element objects, so the elements list also holds the form's
 * current input. Every holder factory replaces the shared companion customMentionAdapter with a
 * new PersonAdapter and registers it with Mention, and the input holders give that shared adapter
 * to their fields on bind. Comment, action and message previews pass their text through
 * BaseViewHolder.mentions, which turns matches into links and sends taps to the dialer, mail,
 * browser or the ClickListener. Adding or removing elements through the adapter rebinds the whole
 * list.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat.startActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.ListAttachmentItemBinding
import com.lormenix.databinding.ListDateFromToTypeItemBinding
import com.lormenix.databinding.ListDocymentTypeItemBinding
import com.lormenix.databinding.ListItemAddCommentBinding
import com.lormenix.databinding.ListItemRequestCommentBinding
import com.lormenix.databinding.ListMessageTypeItemBinding
import com.lormenix.databinding.ListMessageTypeItemWithClickBinding
import com.lormenix.databinding.ListMessageTypeWithTemplateBinding
import com.lormenix.databinding.ListRequestActionPrevItemBinding
import com.lormenix.databinding.ListRequestAttachmentDownloadBinding
import com.lormenix.databinding.ListRequestEmptySpaceItemBinding
import com.lormenix.databinding.ListRequestMessagePrevItemBinding
import com.lormenix.databinding.PolicyItemBinding
import com.lormenix.databinding.WarningMessageBinding
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.extractRegex
import com.lormenix.utils.extractRegexId
import com.lormenix.utils.useRegex
import com.lormenix.utils.UserIndicator
import com.lormenix.views.controllers.FontTextView
import com.lormenix.views.models.PeopleDisplayItem

import io.github.armcha.autolink.AutoLinkItem
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL

import kotlinx.coroutines.Job

/**
 * The adapter does not copy elements; it keeps the list it is given, and its add/remove methods
 * change that same list. Holders also write user input into the element objects in it.
 */
class RequestLayoutSetupAdapter(
    private val elements: MutableList<RequestLayoutItemElement>,
    val listener: ClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One mention adapter is shared by all holders and all adapter instances. Every holder factory
     * assigns it before it returns a holder, so it is always set by the time any onBind reads it,
     * and it always refers to the adapter made for the most recently created holder.
     */
    companion object {
        lateinit var customMentionAdapter: ArrayAdapter<Person>
    }

    var context: Context? = null
    lateinit var peopleJob: Job
    var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> = PagingLiveData()
    var totalLiveDataPerson = MutableLiveData<Int>()

    /**
     * In the shown code only BaseViewHolder.mentions calls this, passing the numeric id taken from
     * a tapped mention link.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }

    /**
     * viewType is the element's type from getItemViewType. Any type not listed, including unknown
     * values, falls through to MessageTypeItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both of these types use the same single-field layout and binding.
            RequestLayoutItemElement.document_type, RequestLayoutItemElement.simple_calendar_type -> DocumentTypeItemViewHolder.from(parent)
            RequestLayoutItemElement.calendar_type -> CalenderTypeViewHolder.from(parent)
            // Only the three preview holders that show mention links get the listener; the other
            // holders are built without one.
            RequestLayoutItemElement.message_prev -> MessagePreviewViewHolder.from(parent, listener)
            RequestLayoutItemElement.action_prev -> ActionPreviewViewHolder.from(parent, listener)
            RequestLayoutItemElement.empty_space -> EmptySpaceViewHolder.from(parent)
            RequestLayoutItemElement.message_type_focusable -> MessageTypeFocusableViewHolder.from(parent)
            RequestLayoutItemElement.add_comment_type -> AddCommentTypeViewHolder.from(parent)
            RequestLayoutItemElement.comment_type_prev -> CommentTypeViewHolder.from(parent, listener)
            RequestLayoutItemElement.attachment -> AttachmentViewHolder.from(parent)
            RequestLayoutItemElement.attachment_download -> AttachmentDownloadViewHolder.from(parent)
            RequestLayoutItemElement.policy -> PolicyViewHolder.from(parent)
            RequestLayoutItemElement.warningMessage -> WarningMessageViewHolder.from(parent)
            RequestLayoutItemElement.messageWithTemplate -> MessageWithTemplateViewHolder.from(parent)
            else -> MessageTypeItemViewHolder.from(parent)
        }
    }

    override fun getItemCount(): Int {
        return elements.size
    }


    /**
     * The value returned here is the viewType passed to onCreateViewHolder, so an element's type
     * decides its layout.
     */
    override fun getItemViewType(position: Int): Int {
        return elements[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 reads its index from the holder instead. For any other position the index is
        // the position itself, for example 3 gives elements[3].
        val pos = if (position == 0) holder.adapterPosition else position
        val currentElement = elements[pos]
        // Each holder class in this when matches one factory in onCreateViewHolder, so each
        // created holder reaches exactly one onBind branch.
        when (holder) {
            is DocumentTypeItemViewHolder -> {
                holder.onBind(currentElement)
            }

            is CalenderTypeViewHolder -> {
                holder.onBind(currentElement)
            }

            is MessagePreviewViewHolder -> {
                holder.onBind(currentElement)
            }

            is ActionPreviewViewHolder -> {
                holder.onBind(currentElement)
            }

            is EmptySpaceViewHolder -> {
                holder.onBind(currentElement)
            }

            is MessageTypeFocusableViewHolder -> {
                holder.onBind(currentElement)
            }

            is AddCommentTypeViewHolder -> {
                holder.onBind(currentElement)
            }

            is CommentTypeViewHolder -> {
                holder.onBind(currentElement)
            }

            is AttachmentViewHolder -> {
                // Only the attachment holder gets the adapter itself, so that its remove button
                // can change the list.
                holder.onBind(currentElement, this)
            }

            is AttachmentDownloadViewHolder -> {
                holder.onBind(currentElement)
            }

            is PolicyViewHolder -> {
                holder.onBind(currentElement)
            }

            is WarningMessageViewHolder -> {
                holder.onBind(currentElement)
            }

            is MessageWithTemplateViewHolder -> {
                holder.onBind(currentElement)
            }

            is MessageTypeItemViewHolder -> {
                holder.onBind(currentElement)
            }
        }
    }


    /**
     * Returns the backing list itself. Changes made through it do not notify the adapter, unlike
     * addElement and removeElement.
     */
    val elementList: MutableList<RequestLayoutItemElement>
        get() = elements

    /**
     * notifyDataSetChanged makes every visible row rebind, not only the new one.
     */
    fun addElement(element: RequestLayoutItemElement) {
        elements.add(element)
        notifyDataSetChanged()
    }

    /**
     * index must be between 0 and the current size, inclusive. Otherwise MutableList.add throws
     * IndexOutOfBoundsException.
     */
    fun addElementAtIndex(element: RequestLayoutItemElement, index: Int) {
        elements.add(index, element)
        notifyDataSetChanged()
    }

    /**
     * Removes by position and then rebinds every row.
     */
    private fun removeElement(index: Int) {
        elements.removeAt(index)
        notifyDataSetChanged()
    }

    fun removeElement(element: RequestLayoutItemElement) {
        // indexOf uses equals and finds the first equal element. If none is found it returns -1,
        // which equals RecyclerView.NO_POSITION, so the call does nothing.
        val index = elements.indexOf(element)
        if (index != RecyclerView.NO_POSITION) {
            removeElement(index)
        }
    }

    /**
     * listener defaults to null. Holders built without one ignore mention taps.
     */
    open class BaseViewHolder(itemView: View, private val listener: ClickListener? = null) : RecyclerView.ViewHolder(itemView) {
        // Shows mentions as links and handles taps on links, e-mails and phone numbers
        fun mentions(text: AutoLinkTextView) {
            // If nothing matches, newText stays as the current text and is set back unchanged.
            var newText = text.text

            val linkRegex = extractRegex()

            val tempMentionString: CharSequence = text.text
            // findAll returns a lazy sequence. The count and the for loop below each run the
            // search again over the same text.
            val mentionMatches: Sequence<MatchResult> = linkRegex.findAll(tempMentionString)

            mentionMatches.map { it.groupValues }.joinToString()


            val temp = arrayListOf<String?>()
            if (mentionMatches.count() > 0) {
                for (mention in mentionMatches) {
                    newText = useRegex().replace(text.text) { matchResult ->
                        temp.add(matchResult.value)
                        "http://${matchResult.value.dropLastWhile { !it.isWhitespace() }.dropLast(1)}"
                    }
                    // The same trimming is used for the transformation key, so the key matches the
                    // URL that replace put into newText.
                    val end = mention.value
                    val dropLast = end.dropLastWhile { !it.isWhitespace() }
                    // Maps each generated URL to the match's second group. The view then shows
                    // that group in place of the URL.
                    text.addUrlTransformations("http://${dropLast.dropLast(1)}" to mention.groupValues[2])
                }
            }
            text.addAutoLinkMode(
                MODE_URL,
                MODE_EMAIL,
                MODE_PHONE
            )
            // All three link kinds get the same colour.
            text.setUrlModeColor(Color.rgb(50, 198, 176))
            text.setEmailModeColor(Color.rgb(50, 198, 176))
            text.setPhoneModeColor(Color.rgb(50, 198, 176))
            text.setTag(10)
            // The modes and transformations are set up before setText so that they apply to
            // newText when it is shown.
            text.setText(newText)

            // Each tap reads the mode and originalText of the tapped link.
            text.onAutoLinkClick { autoLinkItem: AutoLinkItem ->
                when (autoLinkItem.mode) {
                    MODE_PHONE -> {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${autoLinkItem.originalText}"))
                        itemView.context?.let { startActivity(it, intent, null) }
                    }

                    MODE_EMAIL -> {
                        // SENDTO with a mailto URI, using an encoded empty subject and body, so
                        // the chooser offers mail apps with only the recipient filled in.
                        val intent = Intent(Intent.ACTION_SENDTO)
                        val data =
                            "mailto:${autoLinkItem.originalText}?subject=${Uri.encode("")}&body=${
                                Uri.encode("")
                            }"
                        intent.data = Uri.parse(data) // only email apps should handle this
                        itemView.context?.let { startActivity(it, intent, null) }
                    }

                    MODE_URL -> {
                        // Links made from mentions contain "@mention"; these go to the listener
                        // instead of a browser.
                        if (autoLinkItem.originalText.contains("@mention")) {
                            val idRegex = extractRegexId()
                            val idMatches: Sequence<MatchResult> =
                                idRegex.findAll(autoLinkItem.originalText)
                            // first() throws NoSuchElementException if the id regex finds nothing,
                            // and toInt() below throws NumberFormatException if group 1 is not a
                            // number.
                            val id = idMatches.map { it.groupValues[1] }.first()
                            listener?.onClickListener(id.toInt())

                        } else {
                            // Any other URL is opened with ACTION_VIEW.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(autoLinkItem.originalText)
                            itemView.context?.let { startActivity(it, intent, null) }
                        }

                    }

                    else -> {}
                }
            }
        }

        /**
         * Shows up to three avatar slots and a "+N" label for the given assignees.
         */
        fun assigneeDraw(indicatorLL: LinearLayout, items: List<Creator>) {
            var displayListSize: Int

            // Runs four times to clear every slot first. Index 3 maps to indicator2 again, and
            // indicator3, the "+N" label, is hidden on every pass.
            for (index in 0..3) {
                indicatorLL.findViewById<RelativeLayout>(
                    when (index) {
                        0 -> R.id.indicator0
                        1 -> R.id.indicator1
                        2 -> R.id.indicator2
                        else -> R.id.indicator2
                    }
                ).visibility = View.GONE
                indicatorLL.findViewById<FontTextView>(R.id.indicator3).visibility = View.GONE
            }
            // Index of the last slot to fill. 5 items give 2, showing three avatars and "+2".
            // Exactly 3 give 2 with no label. 1 gives 0. An empty list gives -1, so the loop below
            // does not run.
            displayListSize = if (items.size > 3) 2 else items.size - 1
            for (index in 0..displayListSize) {
                val parentLL = indicatorLL.findViewById<RelativeLayout>(
                    when (index) {
                        0 -> R.id.indicator0
                        1 -> R.id.indicator1
                        2 -> R.id.indicator2
                        else -> R.id.indicator2
                    }
                )
                val iconIV = parentLL.findViewById<ImageView>(R.id.userIcon)
                val initialsTV = parentLL.findViewById<TextView>(R.id.userInitials)
                parentLL.visibility = View.VISIBLE

                UserIndicator.setupIconOrInitials(
                    items[index].text,
                    if (UserInfo.getUser().language == "ar") {
                        items[index].fullNameArabic ?: items[index].fullName!!
                    } else {
                        items[index].fullName!!
                    },
                    iconIV,
                    initialsTV,
                    itemView.context
                )
                // Stops at the same index as the range end.
                if (index == displayListSize) break
            }
            // More than three items shows "+" and the number not drawn. For example, 4 items gives
            // "+1".
            if (items.size > 3) {
                val plusTV = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
                plusTV.visibility = View.VISIBLE
                plusTV.text = "+" + (items.size - 3)
            }
        }

        /**
         * Draws the same slot layout as assigneeDraw. It does not clear slots first: only slots it
         * fills are set, and the rest are hidden afterwards when there are three or fewer items.
         */
        fun whoIsOutDraw(indicatorLL: LinearLayout, items: List<GeneralItemObject>) {
            // Same slot count as assigneeDraw: 2 for more than three items, otherwise size - 1. 0
            // items gives -1, so nothing is drawn.
            val displayListSize = if (items.size > 3) 2 else items.size - 1
            for (index in 0..displayListSize) {
                val parentLL = indicatorLL.findViewById<RelativeLayout>(
                    when (index) {
                        0 -> R.id.indicator0
                        1 -> R.id.indicator1
                        2 -> R.id.indicator2
                        else -> R.id.indicator2
                    }
                )
                val iconIV = parentLL.findViewById<ImageView>(R.id.userIcon)
                val initialsTV = parentLL.findViewById<TextView>(R.id.userInitials)
                parentLL.visibility = View.VISIBLE
                UserIndicator.setupIconOrInitials(
                    items[index].text,
                    if (UserInfo.getUser().language == "ar") {
                        // A missing name becomes an empty string instead of throwing.
                        items[index].nameArabic ?: ""
                    } else {
                        items[index].name ?: ""
                    },
                    iconIV,
                    initialsTV,
                    itemView.context
                )
                if (index == displayListSize) break
            }

            // With more than three items all three slots were just filled, so only the label needs
            // to change.
            if (items.size > 3) {
                val plusTV = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
                plusTV.visibility = View.VISIBLE
                plusTV.text = "+" + (items.size - 3)
            } else {
                // Hides slots from items.size upward, along with the "+N" label. For 1 item, slots
                // 1 and 2 are hidden; index 3 hides only the label, so 3 items keep all three
                // avatars. With 0 items, every slot is hidden.
                for (index in items.size..3) {
                    if (index < 3) indicatorLL.findViewById<RelativeLayout>(
                        when (index) {
                            0 -> R.id.indicator0
                            1 -> R.id.indicator1
                            2 -> R.id.indicator2
                            else -> R.id.indicator2
                        }
                    ).visibility = View.GONE
                    indicatorLL.findViewById<FontTextView>(R.id.indicator3).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Fallback holder for message input. Its bound text goes into element.text, and it shows an
     * image beside the field.
     */
    class MessageTypeItemViewHolder(
        val binding: ListMessageTypeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept between binds so that a recycled holder can detach the watcher from its previous
         * element.
         */
        private var textWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {


            binding.tilTextMessage.hint = element.hint

            // Without this removal, the old watcher would keep writing edits into the element this
            // holder showed before.
            textWatcher?.let { binding.tilTextMessage.editText?.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Writes into the element captured at this bind, not into whatever is at the
                    // current position.
                    element.text = s.toString()
                }
            }.also { binding.tilTextMessage.editText?.addTextChangedListener(it) }
            // The watcher is already attached, so setText fires it once and writes the same text
            // back into element.text.
            binding.tilTextMessage.editText?.setText(element.text)
            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)
            // Uses the shared companion adapter, which may have been created for a different
            // holder than this one.
            binding.tidInputText.setMentionAdapter(customMentionAdapter)
        }


        companion object {
            fun from(parent: ViewGroup): MessageTypeItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListMessageTypeItemBinding.inflate(layoutInflater, parent, false)
                // Replaces the shared mention adapter for every holder and every adapter instance.
                // After that, Mention is given the new one.
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return MessageTypeItemViewHolder(binding)
            }
        }
    }

    /**
     * Message field that also forwards taps on its image and its field to element.onClickListener.
     * Below the field it shows either a row of user avatars or a suffix text.
     */
    class MessageTypeFocusableViewHolder(
        val binding: ListMessageTypeItemWithClickBinding,
    ) : BaseViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {

            textWatcher?.let { binding.tilTextMessage.editText?.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    element.text = s.toString()
                }
            }.also { binding.tilTextMessage.editText?.addTextChangedListener(it) }

            // The image and the edit field share one click handler.
            binding.ivHolder.setOnClickListener(element.onClickListener)
            binding.tilTextMessage.editText?.setOnClickListener(element.onClickListener)
            binding.tilTextMessage.editText?.setText(element.text)
            binding.tilTextMessage.hint = element.hint
            binding.tidInputText.setMentionAdapter(customMentionAdapter)


            // RTL is only set for Arabic. The direction is not changed back in any other case.
            if (LocalizationManager.isArabic(binding.root.context)) {
                binding.tilTextMessage.textDirection = View.TEXT_DIRECTION_RTL
            }
            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)
            // Color.parseColor throws IllegalArgumentException if imageTint is not a colour string
            // it can parse.
            binding.ivHolder.setColorFilter(Color.parseColor(element.imageTint))

            // A null list leaves the suffix and avatar row as they were. An empty list shows the
            // suffix. A non-empty list shows the avatars instead.
            if (element.additionalList != null) {
            if (!element.additionalList.isNullOrEmpty()) {
                binding.tvSufix.visibility = View.GONE
                binding.llUsers.visibility = View.VISIBLE
                whoIsOutDraw(binding.llUsers, element.additionalList!!)
            } else {
                binding.tvSufix.visibility = View.VISIBLE
                binding.llUsers.visibility = View.GONE
                // A blank suffix leaves tvSufix with whatever text it already had.
                if (element.suffix.isNotBlank()) binding.tvSufix.text = element.suffix
            }}

            // This block runs after the additionalList block. If both lists are non-null, this one
            // decides the final visibility, and both draw into the same llUsers.
            if (element.additionalAssigneeList != null) {
            if (!element.additionalAssigneeList.isNullOrEmpty()) {
                binding.tvSufix.visibility = View.GONE
                binding.llUsers.visibility = View.VISIBLE
                assigneeDraw(binding.llUsers, element.additionalAssigneeList!!)
            } else {
                binding.tvSufix.visibility = View.VISIBLE
                binding.llUsers.visibility = View.GONE
                if (element.suffix.isNotBlank()) binding.tvSufix.text = element.suffix
            }}
        }


        companion object {
            fun from(parent: ViewGroup): MessageTypeFocusableViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListMessageTypeItemWithClickBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return MessageTypeFocusableViewHolder(binding)
            }
        }
    }

    /**
     * Comment entry row: shows the author's avatar, keeps the typed comment in element.text, and
     * sends through element.onClickListener.
     */
    class AddCommentTypeViewHolder(
        val binding: ListItemAddCommentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {
            UserIndicator.setupIconOrInitials(
                imagePath = element.imgPath,
                fullName = element.text1,
                imageView = binding.rlHolder.userIcon,
                initialsView = binding.rlHolder.userInitials,
                context = binding.root.context
            )

            // The watcher is swapped for the same reason as in the other input holders.
            textWatcher?.let { binding.dialogInfoAddComment.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field directly instead of s. Both hold the same text after a
                    // change.
                    element.text = binding.dialogInfoAddComment.text.toString()
                }
            }.also { binding.dialogInfoAddComment.addTextChangedListener(it) }
            // The mention adapter is set before the text is restored.
            binding.dialogInfoAddComment.setMentionAdapter(customMentionAdapter)
            binding.dialogInfoAddComment.setText(element.text)


            // The send button runs the element's handler, which can read the comment from
            // element.text.
            binding.ibSend.setOnClickListener(element.onClickListener)
        }


        companion object {
            fun from(parent: ViewGroup): AddCommentTypeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemAddCommentBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return AddCommentTypeViewHolder(binding)
            }
        }
    }

    /**
     * Read-only comment row. text1 is used both as the author name for initials and as the title,
     * text is the body with mention links, and text3 is the date.
     */
    class CommentTypeViewHolder(
        val binding: ListItemRequestCommentBinding,
        listener: ClickListener
    ) : BaseViewHolder(binding.root, listener) {

        fun onBind(element: RequestLayoutItemElement) {

            UserIndicator.setupIconOrInitials(
                imagePath = element.imgPath,
                fullName = element.text1,
                imageView = binding.rlHolder1.userIcon,
                initialsView = binding.rlHolder1.userInitials,
                context = binding.root.context
            )

            binding.listSmallItemTitle.text =
                element.text1

            binding.listSmallItemText.text = element.text

            // mentions reads the view's current text, so it must run after the body is set.
            mentions(binding.listSmallItemText)

            binding.listSmallItemDate.text =
                element.text3

        }


        companion object {
            fun from(parent: ViewGroup, listener: ClickListener): CommentTypeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemRequestCommentBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return CommentTypeViewHolder(binding, listener)
            }
        }
    }

    /**
     * Timeline action row: an optional date, a tinted icon, a description with mention links, and
     * a connector line.
     */
    class ActionPreviewViewHolder(
        val binding: ListRequestActionPrevItemBinding,
        listener: ClickListener,
    ) : BaseViewHolder(binding.root, listener) {


        fun onBind(element: RequestLayoutItemElement) {
            // The date row is hidden when text1 is empty but still receives the text.
            if (element.text1.isEmpty()) {
                binding.tvDate.visibility = View.GONE
            } else {
                binding.tvDate.visibility = View.VISIBLE
            }
            binding.tvDate.text = (element.text1)

            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)
            binding.ivHolder.setColorFilter(Color.parseColor(element.imageTint))

            binding.tvByWho.text = (element.text)
            // lineVisibility is used directly as a View visibility value.
            binding.vLine.visibility = element.lineVisibility


            // Runs after tvByWho gets its text so that mentions inside it become links.
            mentions(binding.tvByWho)

        }

        companion object {
            fun from(parent: ViewGroup, listener: ClickListener): ActionPreviewViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListRequestActionPrevItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return ActionPreviewViewHolder(binding, listener)
            }
        }
    }

    /**
     * Message preview row with the sender's avatar and the message body turned into links.
     */
    class MessagePreviewViewHolder(
        val binding: ListRequestMessagePrevItemBinding,
        listener: ClickListener
    ) : BaseViewHolder(binding.root, listener) {

        fun onBind(element: RequestLayoutItemElement) {

            // As in the other holders, RTL is only ever set, never cleared.
            if (LocalizationManager.isArabic(binding.root.context)) {
                binding.tvText.textDirection = View.TEXT_DIRECTION_RTL
            }
            UserIndicator.setupIconOrInitials(
                imagePath = element.imgPath,
                fullName = element.text1,
                imageView = binding.rlImage.userIcon,
                initialsView = binding.rlImage.userInitials,
                context = binding.root.context
            )

            binding.tvText.text = (element.text)


            // The links are built from the text set just above.
            mentions(binding.tvText)

        }


        companion object {
            fun from(parent: ViewGroup, listener: ClickListener): MessagePreviewViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListRequestMessagePrevItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return MessagePreviewViewHolder(binding, listener)
            }
        }
    }


    /**
     * A spacer row. It binds nothing.
     */
    class EmptySpaceViewHolder(
        val binding: ListRequestEmptySpaceItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {


        fun onBind(element: RequestLayoutItemElement) {
        }


        companion object {
            fun from(parent: ViewGroup): EmptySpaceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListRequestEmptySpaceItemBinding.inflate(layoutInflater, parent, false)
                // Even this spacer's factory replaces the shared mention adapter.
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return EmptySpaceViewHolder(binding)
            }
        }
    }


    /**
     * Single-field row used for both document_type and simple_calendar_type. Edits go into
     * element.text, and taps on the field run element.onClickListener.
     */
    class DocumentTypeItemViewHolder(
        val binding: ListDocymentTypeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {

            textWatcher?.let { binding.tilTextDoc.editText?.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    element.text = s.toString()
                }
            }.also { binding.tilTextDoc.editText?.addTextChangedListener(it) }

            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)
            binding.ivHolder.setColorFilter(Color.parseColor(element.imageTint))
            // A click handler lets the field open a picker, which can fill it through
            // element.text.
            binding.tilTextDoc.editText?.setOnClickListener(element.onClickListener)
            binding.tilTextDoc.editText?.setText(element.text)
            binding.tilTextDoc.hint = (element.hint)


        }


        companion object {
            fun from(parent: ViewGroup): DocumentTypeItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListDocymentTypeItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return DocumentTypeItemViewHolder(binding)
            }
        }
    }

    /**
     * Shows element.text1 as a warning message.
     */
    class WarningMessageViewHolder(
        val binding: WarningMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(element: RequestLayoutItemElement) {

            binding.alertMessa.text = element.text1
        }


        companion object {
            fun from(parent: ViewGroup): WarningMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = WarningMessageBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return WarningMessageViewHolder(binding)
            }
        }
    }

    class AddNewViewHolder(
        itemView: View,
        private val viewType: Int,
        val listener: ClickListener,
        val context: Context
    ) :
        RecyclerView.ViewHolder(itemView) {

        var button: ImageButton? = null


        companion object {
            var peopleList = ArrayList<PeopleItem>()
        }
    }

    /**
     * Attachment row whose button removes this attachment from the list.
     */
    class AttachmentViewHolder(
        val binding: ListAttachmentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            element: RequestLayoutItemElement,
            adapter: RequestLayoutSetupAdapter
        ) {

            binding.title.text = element.text

            binding.ivHolder.setOnClickListener {
                // Removes by element, not by bind-time position, so the correct item is removed
                // even after earlier rows have moved.
                adapter.removeElement(element)
            }
        }


        companion object {
            fun from(parent: ViewGroup): AttachmentViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListAttachmentItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return AttachmentViewHolder(binding)
            }
        }
    }

    /**
     * Download row: shows the file name from element.hint and runs element.onClickListener on tap.
     */
    class AttachmentDownloadViewHolder(
        val binding: ListRequestAttachmentDownloadBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            element: RequestLayoutItemElement,
        ) {

            binding.title.text = element.hint
            binding.title.setOnClickListener(element.onClickListener)
        }


        companion object {
            fun from(parent: ViewGroup): AttachmentDownloadViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListRequestAttachmentDownloadBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return AttachmentDownloadViewHolder(binding)
            }
        }
    }

    /**
     * Policy summary. It fills five texts from text1, text2, text4, text5 and text6, so text3 is
     * not shown.
     */
    class PolicyViewHolder(
        val binding: PolicyItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(element: RequestLayoutItemElement) {

            binding.tvMaxDayNumber.text = element.text1
            binding.tvDayBasic.text = element.text2
            binding.tvPeriod.text = element.text4
            binding.tvPayrollDeduction.text = element.text5
            binding.policyName.text = element.text6
            // The check mark is set on every bind whatever the element's content.
            binding.ivForbidenCreationUnpaid.setImageResource(R.drawable.ic_check_mark)
        }


        companion object {
            fun from(parent: ViewGroup): PolicyViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PolicyItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return PolicyViewHolder(binding)
            }
        }
    }

    /**
     * From/to row. The first field writes into element.text and the second into element.text1.
     */
    class CalenderTypeViewHolder(
        val binding: ListDateFromToTypeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each field keeps its own watcher, and each is removed separately when the holder is
         * recycled.
         */
        private var fromWatcher: TextWatcher? = null
        private var toWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {


            fromWatcher?.let { binding.tilFrom.editText?.removeTextChangedListener(it) }
            fromWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    element.text = s.toString()
                }
            }.also { binding.tilFrom.editText?.addTextChangedListener(it) }
            toWatcher?.let { binding.tilTo.editText?.removeTextChangedListener(it) }
            toWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    element.text1 = s.toString()
                }
            }.also { binding.tilTo.editText?.addTextChangedListener(it) }

            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)
            binding.ivHolder.setColorFilter(Color.parseColor(element.imageTint))

            // Both fields share one handler, which must tell the fields apart by the clicked view.
            binding.tilFrom.editText?.setOnClickListener(element.onClickListener)
            binding.tilTo.editText?.setOnClickListener(element.onClickListener)
            // Both watchers are attached before setText, so restoring each value writes it back
            // into the same element field.
            binding.tilFrom.editText?.setText(element.text)
            binding.tilFrom.hint = (element.hint)
            binding.tilTo.editText?.setText(element.text1)
            binding.tilTo.hint = (element.hint1)

        }


        companion object {
            fun from(parent: ViewGroup): CalenderTypeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListDateFromToTypeItemBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return CalenderTypeViewHolder(binding)
            }
        }
    }

    /**
     * Like MessageTypeFocusableViewHolder, but with a template button and without tinting the
     * image.
     */
    class MessageWithTemplateViewHolder(val binding: ListMessageTypeWithTemplateBinding) :
        BaseViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null

        fun onBind(element: RequestLayoutItemElement) {
            textWatcher?.let { binding.tilTextMessage.editText?.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    element.text = s.toString()
                }
            }.also { binding.tilTextMessage.editText?.addTextChangedListener(it) }

            binding.ivHolder.setOnClickListener(element.onClickListener)

            // The template button, the image and the field each use element.onClickListener.
            binding.templateHolder.setOnClickListener(element.onClickListener)
            binding.tilTextMessage.editText?.setText(element.text)
            binding.tilTextMessage.hint = element.hint
            binding.tidInputText.setMentionAdapter(customMentionAdapter)


            Glide.with(binding.ivHolder.context).load(element.imageForHolder).fitCenter()
                .into(binding.ivHolder)

            if (LocalizationManager.isArabic(binding.root.context)) {
                binding.tilTextMessage.textDirection = View.TEXT_DIRECTION_RTL
            }

            // Same rules as in MessageTypeFocusableViewHolder: null leaves the views alone, empty
            // shows the suffix, and items show the avatar row.
            if (element.additionalList != null) {
            if (!element.additionalList.isNullOrEmpty()) {
                binding.tvSufix.visibility = View.GONE
                binding.llUsers.visibility = View.VISIBLE
                whoIsOutDraw(binding.llUsers, element.additionalList!!)
            } else {
                binding.tvSufix.visibility = View.VISIBLE
                binding.llUsers.visibility = View.GONE
                if (element.suffix.isNotBlank()) binding.tvSufix.text = element.suffix
            }}

            // When both lists are non-null, this later block sets the final visibility of tvSufix
            // and llUsers.
            if (element.additionalAssigneeList != null) {
            if (!element.additionalAssigneeList.isNullOrEmpty()) {
                binding.tvSufix.visibility = View.GONE
                binding.llUsers.visibility = View.VISIBLE
                assigneeDraw(binding.llUsers, element.additionalAssigneeList!!)
            } else {
                binding.tvSufix.visibility = View.VISIBLE
                binding.llUsers.visibility = View.GONE
                if (element.suffix.isNotBlank()) binding.tvSufix.text = element.suffix
            }}
        }


        companion object {
            fun from(parent: ViewGroup): MessageWithTemplateViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ListMessageTypeWithTemplateBinding.inflate(layoutInflater, parent, false)
                customMentionAdapter = PersonAdapter(binding.root.context)
                Mention.createMention(customMentionAdapter as PersonAdapter)
                return MessageWithTemplateViewHolder(binding)
            }
        }
    }

}
