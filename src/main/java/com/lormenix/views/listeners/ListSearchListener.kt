/*
 * Callback that receives the search text typed for a list.
 */
package com.lormenix.views.listeners

interface ListSearchListener {
    fun onSearch(text : String)
}
