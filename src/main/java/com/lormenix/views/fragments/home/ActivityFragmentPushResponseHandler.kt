/*
 * Ignores the response resource it receives, because invoke does nothing for any value, including
 * null.
 */
package com.lormenix.views.fragments.home

import com.lormenix.utils.Resource
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

internal object ActivityFragmentPushResponseHandler : Lambda<Unit>(1), Function1<Resource<out ResponseBody>?, Unit> {
    override fun invoke(resource: Resource<out ResponseBody>?) {}
}
