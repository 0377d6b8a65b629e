/*
 * List of VersionCheckItem entries whose overrides just forward to ArrayList, so contains, indexOf
 * and remove compare items by data class equality.
 */
package com.lormenix.api.models.versionCheck

class VersionCheck : ArrayList<VersionCheckItem>() {
    override fun contains(element: VersionCheckItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: VersionCheckItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VersionCheckItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: VersionCheckItem): Boolean {
        return super.remove(element)
    }

    /**
     * The index must lie in 0 until size, or ArrayList throws.
     */
    override fun removeAt(index: Int): VersionCheckItem {
        return super.removeAt(index)
    }

}
