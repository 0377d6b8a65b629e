package com.lormenix.viewmodels

import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.utils.Resource

/** Callback that publishes the "who is out" result to the people view model's live data. */
internal class WhoIsOutPoster(private val model: PeopleViewModel) : Function1<Resource<List<WhoIsOutItem>>, Unit> {
    override fun invoke(resource: Resource<List<WhoIsOutItem>>) {
        // postValue works off the main thread; rapid successive posts may deliver only the latest.
        model._whoIsOutLiveData.postValue(resource)
    }
}
