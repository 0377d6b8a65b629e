package com.lormenix.views.custom.dragView

import androidx.recyclerview.widget.RecyclerView

/**
 * Asked by a row's drag handle to start dragging that row.
 */
interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
