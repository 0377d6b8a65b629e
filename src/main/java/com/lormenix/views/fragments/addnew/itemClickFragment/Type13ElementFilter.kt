package com.lormenix.views.fragments.addnew.itemClickFragment

import com.lormenix.views.adapters.RequestLayoutItemElement

/**
 * Filter by element type 13 (request layout field type).
 */
internal object Type13ElementFilter : (RequestLayoutItemElement) -> Boolean {
    /**
     * Matches on type alone; no other field of the element is checked.
     */
    override fun invoke(element: RequestLayoutItemElement): Boolean = element.type == RequestLayoutItemElement.policy
}
