/*
 * A function object that accepts any Int and ignores it.
 */
package com.lormenix.views.fragments.requests.hr

private object ResumeWorkIntCallback : (Int) -> Unit {
    override fun invoke(int: Int) {}
}
