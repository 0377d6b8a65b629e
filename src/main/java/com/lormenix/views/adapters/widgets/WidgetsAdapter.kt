/*
 * Shows a dashboard as a list of mixed widget cards, picking a holder class per widget from its
 * name. getItemViewType maps the name to an AppEnums.Widgets identifier. onCreateViewHolder turns
 * that identifier into a holder, and onBindViewHolder dispatches on the holder's type. Every
 * holder gets the same context and onClick callback.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import com.lormenix.utils.WidgetAction

class WidgetsAdapter(
    private val widgets: ArrayList<Widget>,
    val context: Context,
    private val onClick: (AnnouncementItem?, WidgetAction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This flag is forwarded only to announcement holders. setAnnouncement does not notify the
     * adapter, so the change shows up only when rows are next bound.
     */
    private var isAnnouncer = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type not listed, including the 0 returned for unrecognized names, falls back to
        // an announcement holder.
        return when (viewType) {
            AppEnums.Widgets.ANNOUNCEMENTS.identifier -> AnnouncementViewHolder.from(parent)
            AppEnums.Widgets.WHOS_IN.identifier -> WhoInViewHolder.from(parent)
            AppEnums.Widgets.WHOS_OUT.identifier -> WhoOutViewHolder.from(parent)
            AppEnums.Widgets.EVENTS.identifier -> EventsViewHolder.from(parent)
            AppEnums.Widgets.MY_TIME_OFF.identifier -> MyTimeOffViewHolder.from(parent)
            AppEnums.Widgets.VACATION_BALANCE.identifier -> MyVacationBalanceViewHolder.from(parent)
            else -> AnnouncementViewHolder.from(parent)
        }
    }

    override fun getItemCount(): Int = widgets.size

    override fun getItemViewType(position: Int): Int {
        // A null name is looked up as an empty string. When AppEnums.Widgets.from returns null,
        // the view type becomes 0.
        val widgets = AppEnums.Widgets.from(this.widgets[position].name ?: "")
        return widgets?.identifier ?: 0
    }

    fun setAnnouncement(announcer: Boolean) {
        isAnnouncer = announcer
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widget = widgets[position]
        // The type check follows the holder that was created, so a widget with an unknown name is
        // bound by the fallback AnnouncementViewHolder.
        when (holder) {
            is AnnouncementViewHolder -> holder.onBind(widget, context, onClick, isAnnouncer)
            is EventsViewHolder -> holder.onBind(widget, context, onClick)
            is WhoInViewHolder -> holder.onBind(widget, context, onClick)
            is WhoOutViewHolder -> holder.onBind(widget, context, onClick)
            is MyVacationBalanceViewHolder -> holder.onBind(widget, context, onClick)
            is MyTimeOffViewHolder -> holder.onBind(widget, context, onClick)
        }
    }

}
