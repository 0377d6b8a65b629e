/*
 * Relays each Resource into the model's sendVacationSalaryRequest via postValue, callable like a
 * function.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class VacationSalaryResultHandler(private val model:CreateRequestsViewModel){
    suspend operator fun invoke(resource:Resource<Any>){
        model.sendVacationSalaryRequest.postValue(resource)

    }
}
