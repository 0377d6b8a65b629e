/*
 * Adapts ItemTouchHelper's drag events to an ItemTouchHelperContract. Each step of a drag reports
 * a source and target adapter position. The start and end of a drag report the row's
 * WidgetsOrderAdapter.ViewHolder, so the contract can restyle that row. onMove returns true, which
 * tells ItemTouchHelper that the move is already applied, so the contract must reorder its own
 * data and notify the adapter in onRowMoved.
 */
package com.lormenix.views.custom.dragView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.views.adapters.widgets.WidgetsOrderAdapter

/**
 * Drag-to-reorder for a vertical list: rows move up and down (no swipe); a drag starts only when
 * the adapter asks for it (StartDragListener), not on a long press.
 */
class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * With long-press drag off, the only way to lift a row is an explicit
     * ItemTouchHelper.startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * A swipe flag of 0 means no swipe direction is allowed, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions are read at the moment of each step. A drag past three rows therefore arrives
        // as several calls, each one from the row's current position to the row it just passed.
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The idle state that ends a drag is not passed on here; clearView reports it. Holders of
        // any other type are never reported.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is WidgetsOrderAdapter.ViewHolder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base clearView resets the view's drag translation and elevation first; onRowClear
        // then restores the row's own look.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is WidgetsOrderAdapter.ViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: WidgetsOrderAdapter.ViewHolder?)
        fun onRowClear(myViewHolder: WidgetsOrderAdapter.ViewHolder?)
    }
}
