/*
 * Pairs each request kind with the lowercase string held in value.
 */
package com.lormenix.views.viewModels.addNewItems.time

enum class RequestNames(val value: String) {
    VACATION("vacation")
}
