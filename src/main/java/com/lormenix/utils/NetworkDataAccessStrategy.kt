/*
 * Runs a suspend network call on the IO dispatcher and reports it as Resource states: loading
 * first, then success with the call's data or error with its message. One function exposes the
 * states as LiveData; the other pushes them to a callback on the main thread and returns the Job
 * so the caller can cancel it.
 */
package com.lormenix.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T : Any?> performGetOperationByLiveData(
    networkCall: suspend () -> Resource<T>
): LiveData<Resource<T>> =
    liveData(Dispatchers.IO) {
        emit(Resource.loading())
        val responseStatus = networkCall.invoke()
        // Any status other than SUCCESS or ERROR leaves loading as the last state reported.
        if (responseStatus.status == Resource.Status.SUCCESS) {
            emit(Resource.success(responseStatus.data))
        } else if (responseStatus.status == Resource.Status.ERROR) {
            emit(Resource.error(responseStatus.message!!))
        }
    }

fun <T : Any?> performGetOperationByObserver(
    networkCall: suspend () -> Resource<T>, observer: (Resource<T>) -> (Unit)
): Job {
  return  MainScope().launch(Dispatchers.IO) {
      withContext(Dispatchers.Main) {
          observer(Resource.loading())
      }
        val responseStatus = networkCall.invoke()
        if (responseStatus.status == Resource.Status.SUCCESS) {
            withContext(Dispatchers.Main) {
                observer(Resource.success(responseStatus.data))
            }
        } else if (responseStatus.status == Resource.Status.ERROR) {
            withContext(Dispatchers.Main) {
                observer(Resource.error(responseStatus.message ?: ""))
            }
        }
    }
}
