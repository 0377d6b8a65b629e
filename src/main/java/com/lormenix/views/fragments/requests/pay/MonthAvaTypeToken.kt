/*
 * A TypeToken subclass that captures the MonthAva type, for use with Gson.
 */
package com.lormenix.views.fragments.requests.pay

import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.payExpense.MonthAva

class MonthAvaTypeToken : TypeToken<MonthAva>()
