/*
 * Wraps an Account under the "account" key; by default it holds an Account whose fields are null.
 */
package com.lormenix.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountSubscription(
    @SerializedName("account")
    var account: Account? = Account()
): Serializable
