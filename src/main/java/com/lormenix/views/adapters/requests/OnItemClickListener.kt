/*
 * Callback that NewRequestsAdapter uses to report which request item was tapped.
 */
package com.lormenix.views.adapters.requests

interface OnItemClickListener {
    fun onItemClicked(item: RequestsItems)
}
