package com.lormenix.repository

import com.lormenix.utils.Resource

/**
 * The suspending callback the repositories hand their Resource to, as every other repository here
 * writes out in full.
 */
typealias KListener<T> = suspend (Resource<T>) -> Unit
