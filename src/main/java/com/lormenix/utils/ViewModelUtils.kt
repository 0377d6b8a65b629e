package com.lormenix.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object ViewModelUtils {
    // Observes the LiveData until a SUCCESS resource arrives, then stops observing
    fun <T> LiveData<Resource<T>>.observeOnce(
        lifecycleOwner : LifecycleOwner,
        observer: Observer<Resource<T>>
    ) {
        // Observe the LiveData
        this.observe(lifecycleOwner, object : Observer<Resource<T>> {
            // Removal happens after delivery, so the SUCCESS value still reaches the observer.
            // LOADING and ERROR values pass through and keep the observer attached.
            override fun onChanged(value: Resource<T>) {
                // Pass the value to the observer
                observer.onChanged(value)
                // Remove the observer if the status is SUCCESS
                if (value.status == Resource.Status.SUCCESS) {
                    this@observeOnce.removeObserver(this)
                }
            }
        })
    }
}
