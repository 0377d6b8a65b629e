/*
 * Callback contract through which a tap on a RequestsItems entry is reported.
 */
package com.lormenix.views.adapters.widgets

interface OnItemClickListener {
    fun onItemClicked(item : RequestsItems)
}
