/*
 * Gson wrapper that reads the JSON "items" array as SubOrdinates objects.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

class SubordinatesResponse(@SerializedName("items") val items: ArrayList<SubOrdinates>)
