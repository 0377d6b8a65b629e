/*
 * Loads release notes through ReleaseNotesRepository inside viewModelScope and republishes the
 * repository's callback results as LiveData: one note set through releaseNotes, and the full list
 * through the LiveData that fetchReleases returns.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.repository.ReleaseNotesRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class ReleaseNotesViewModel(
    val repository: ReleaseNotesRepository
) : ViewModel() {

    private val _releaseNotes = MutableLiveData<Resource<ReleaseNotes>>()
    /**
     * Exposed only as the return value of fetchReleases, which hands back this same instance on
     * every call.
     */
    private val allReleaseNotes = MutableLiveData<Resource<ReleaseNotesList>>()
    val releaseNotes: LiveData<Resource<ReleaseNotes>> get() = _releaseNotes

    fun getReleaseNotes() {
        viewModelScope.launch {
            repository.getReleaseNotes() { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> _releaseNotes.postValue(resource)
                    // Null clears old notes while loading; errors are posted so observers see
                    // the failure.
                    Resource.Status.LOADING -> _releaseNotes.postValue(null)
                    else -> _releaseNotes.postValue(resource)
                }
            }
        }
    }

    fun fetchReleases(): LiveData<Resource<ReleaseNotesList>> {
        // Marks the list as loading before the repository is called, so observers get a loading
        // state first.
        allReleaseNotes.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getAllReleaseNotes(
                { resource -> allReleaseNotes.postValue(resource) }
            )
        }
        // Callers observe the returned LiveData, and the result arrives later through postValue.
        return allReleaseNotes
    }
}
