/*
 * Builds task step icons the same way as StepsRequestItem, reading each task step's status in
 * order and handing the list to transformStepsByString.
 */
package com.lormenix.views.models

import com.lormenix.api.models.tasks.Steps

class StepsTaskItem() : StepsItem<com.lormenix.api.models.tasks.Steps>() {
    override fun transformSteps(stepsResponse: List<Steps>) {
        val listOfStates = mutableListOf<String>()
        stepsResponse.forEach { step ->
            listOfStates.add(step.status)
        }
        transformStepsByString(listOfStates)
    }

}
