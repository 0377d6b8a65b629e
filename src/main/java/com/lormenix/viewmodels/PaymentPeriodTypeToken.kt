/*
 * Captures MonthAva as a Gson TypeToken so Gson can deserialize JSON into that type.
 */
package com.lormenix.viewmodels

import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.payExpense.MonthAva

class PaymentPeriodTypeToken : TypeToken<MonthAva>()
