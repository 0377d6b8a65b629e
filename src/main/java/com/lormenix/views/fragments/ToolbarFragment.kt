package com.lormenix.views.fragments

import com.lormenix.views.base.BaseFragment

/**
 * Base of the screens that draw their own toolbar from their binding (change and reset password);
 * the error, logout and progress helpers come from [BaseFragment].
 */
open class ToolbarFragment : BaseFragment()
