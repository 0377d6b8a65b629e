/*
 * Backs a RecyclerView of widget rows that the user can reorder by dragging and switch between
 * shown and hidden. Each row's handle asks the drag listener to start a drag. Moves and selection
 * changes then arrive through the ItemTouchHelperContract methods, which reorder the shared list
 * in place and tint the dragged row. A tap on a row's start icon flips the widget's visibility and
 * passes it to onVisibilityChanged.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowWidgetOrderBinding
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.custom.dragView.ItemMoveCallback
import com.lormenix.views.custom.dragView.StartDragListener
import java.util.Collections

class WidgetsOrderAdapter(private val data: MutableList<Widget>, private val mStartDragListener: StartDragListener?, private val context: Context, private val isActive: Boolean = true, val onMoved: (items: List<Widget>) -> Unit, val onVisibilityChanged: (changedItem: Widget) -> Unit) :
    RecyclerView.Adapter<WidgetsOrderAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Reassigned on each onCreateViewHolder call, so it holds only the latest inflated row;
     * per-row work uses the ViewHolder's own binding.
     */
    private lateinit var binding: RowWidgetOrderBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowWidgetOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.onBind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps neighbours one step at a time so the items in between keep their order; e.g. moving 0
     * to 2 in [A,B,C] gives [B,A,C], then [B,C,A].
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Greys the row while it is dragged; onRowClear sets it back to white.
     */
    override fun onRowSelected(myViewHolder: ViewHolder?) {
        myViewHolder?.binding?.root?.setBackgroundColor(Color.GRAY)

    }

    override fun onRowClear(myViewHolder: ViewHolder?) {
        myViewHolder?.binding?.root?.setBackgroundColor(Color.WHITE)
    }

    inner class ViewHolder(val binding: RowWidgetOrderBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(widget: Widget){
            with(binding){
                startAppCompatImageView.setOnClickListener {
                    // Sets the opposite of this list's state: a tap in the active list hides the
                    // widget, and a tap in the inactive list shows it.
                    widget.isVisible = !isActive
                    onVisibilityChanged.invoke(widget)
                }
                // Active rows get a red minus and the drag handle; inactive rows get a green plus
                // and no handle, so drags start only from active rows.
                if (this@WidgetsOrderAdapter.isActive){
                    startAppCompatImageView.setImageResource(R.drawable.ic_minus_circle_filled)
                    startAppCompatImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
                    ViewUtil.show(reorderAppCompatImageView)
                }
                else {
                    startAppCompatImageView.setImageResource(R.drawable.ic_plus_circle_filled)
                    startAppCompatImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_green))
                    ViewUtil.gone(reorderAppCompatImageView)
                }

                widgetNameMaterialTextView.text = TextUtil.getWidgetsTitle(context, AppEnums.Widgets.from(widget.name))
                reorderAppCompatImageView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        mStartDragListener?.requestDrag(this@ViewHolder)
                    }
                    // Returning false leaves the touch unconsumed; the drag request fires only on
                    // ACTION_DOWN.
                    false
                }
            }
        }
    }
}
