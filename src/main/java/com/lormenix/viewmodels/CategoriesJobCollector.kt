/*
 * Unlike its neighbours, this is a plain, non-suspending function object rather than a
 * FlowCollector. Each call posts the Categories Resource into _categoriesLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.settings.Categories
import com.lormenix.utils.Resource

internal class CategoriesJobCollector(private val viewModel: RequestsViewModel) :
    Function1<Resource<Categories>, Unit> {
    override fun invoke(resource: Resource<Categories>) {
        viewModel._categoriesLiveData.postValue(resource)
    }
}
