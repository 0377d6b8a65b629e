/*
 * Passes each request step's status, in order, to the shared mapping, giving one icon and colour
 * pair per step.
 */
package com.lormenix.views.models

import com.lormenix.api.models.requests.Steps

class StepsRequestItem() : StepsItem<Steps>() {
    override fun transformSteps(stepsResponse: List<Steps>) {
        val listOfStates = mutableListOf<String>()
        stepsResponse.forEach {
            listOfStates.add(it.status)
        }
        transformStepsByString(listOfStates)
    }

}
