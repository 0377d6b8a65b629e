/*
 * Gson type token that captures MonthAva as a type for deserialization.
 */
package com.lormenix.views.fragments.requests.pay

import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.payExpense.MonthAva

class RequestPayLoanMonthAvaToken : TypeToken<MonthAva>()
