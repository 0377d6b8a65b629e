/*
 * Declares a single callback that receives an Int value.
 */
package com.lormenix.views.fragments

interface DocumentExpire {
    fun getExpireID(value:Int)
}
