/*
 * Callback to load more for a given which value, returning a Boolean.
 */
package com.lormenix.views.listeners

interface LoadMoreListener {
    fun onLoadMore(which : Int): Boolean
}
