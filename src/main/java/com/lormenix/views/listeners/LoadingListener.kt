/*
 * Callbacks marking the start and finish of both an initial load and a load-more.
 */
package com.lormenix.views.listeners

interface LoadingListener {
    fun onStartLoadingMore()
    fun onFinishLoadingMore()
    fun onStartLoading()
    fun onFinishLoading()
}
