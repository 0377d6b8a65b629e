/*
 * Declares a LiveData subtype with no members of its own, so it offers only the inherited
 * observation API.
 */
package com.lormenix.paging

import androidx.lifecycle.LiveData

class MultipleRequestLiveData<T> : LiveData<T>()
