/*
 * Gson wrapper that reads the JSON "chart" array into a serializable list of Employee.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee
import java.io.Serializable

class TeamHeads(@SerializedName("chart") val chart: List<Employee>) : Serializable
