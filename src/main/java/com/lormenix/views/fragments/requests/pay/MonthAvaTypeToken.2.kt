package com.lormenix.views.fragments.requests.pay

import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.payExpense.MonthAva

/**
 * The subclass keeps MonthAva available at runtime for Gson deserialization.
 */
class MonthAvaTypeToken : TypeToken<MonthAva>()
