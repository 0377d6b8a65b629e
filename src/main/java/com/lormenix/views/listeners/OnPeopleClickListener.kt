/*
 * Callback that receives an Int, passed as employee, when a person item is clicked.
 */
package com.lormenix.views.listeners

interface OnPeopleClickListener {
    fun onItemClick(employee: Int)
}
