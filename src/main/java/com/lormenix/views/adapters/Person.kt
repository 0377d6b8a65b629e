/*
 * Holds a person's name, id and avatar; toString returns only the name.
 */
package com.lormenix.views.adapters

data class Person(val name: String, val id: Int, val avatar: String) {
    override fun toString(): String {
        return name
    }
}
