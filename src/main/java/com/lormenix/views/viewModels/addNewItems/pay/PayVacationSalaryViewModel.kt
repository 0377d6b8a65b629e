package com.lormenix.views.viewModels.addNewItems.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.VacationRequestHolder

/**
 * Turns a selected vacation's payslip options into the months that can be chosen for payment, and
 * exposes duration and amount read-only. getPaymentPeriod takes the vacation as a parameter that
 * shadows the private selectedVacation field, which this method does not read.
 */
class PayVacationSalaryViewModel : ViewModel() {

    private val _duration = MutableLiveData<Duration>()
    val duration: LiveData<Duration> = _duration

    private var selectedVacation: VacationRequestHolder? = null

    private val _amount = MutableLiveData<Double>()
    val amount: LiveData<Double> = _amount

    val approvalFlowLiveData = MutableLiveData<Boolean>()

    /**
     * Returns an empty list when the vacation is null, has no payslipOptions, or has no "months"
     * entry. Otherwise it returns one MonthAva per key, in the JSON object's key order; for
     * example, keys "1" and "2" give two items.
     */
    fun getPaymentPeriod(selectedVacation: VacationRequestHolder?): ArrayList<MonthAva> {
        val availableMonths = ArrayList<MonthAva>()
        if (selectedVacation != null) {
            if (selectedVacation.payslipOptions != null) {
                // The ?. only covers a missing key; if "months" exists but is not a JSON object,
                // asJsonObject throws.
                val monthsJson = selectedVacation.payslipOptions!!.get("months")?.asJsonObject
                if (monthsJson != null) {
                    monthsJson.keySet().forEach { key ->
                        val monthsAvaJson = monthsJson.get(key)?.asJsonObject
                        val gson = Gson()
                        // A new Gson instance and TypeToken are created for each key.
                        val type = object : TypeToken<MonthAva>() {}.type
                        val monthAva: MonthAva = gson.fromJson<MonthAva>(monthsAvaJson, type)
                        availableMonths.add(monthAva)
                    }
                }
            }
        }
        return availableMonths
    }
}
