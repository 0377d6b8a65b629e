/*
 * Wraps a single observable string value in LiveData.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.MutableLiveData

class SharedData {
    /**
     * Reassigning this var leaves existing observers on the old instance.
     */
    var dataObject = MutableLiveData<String>()
}
