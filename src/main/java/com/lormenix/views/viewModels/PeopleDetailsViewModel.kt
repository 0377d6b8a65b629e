/*
 * Fills liveData with a PeopleDisplayItem for one employee, either from the people-details API
 * through peopleDetails and parse, or from a cached JSON list in shared preferences through
 * getData. Both paths map fields the same way: the job name goes in two slots, the counter is 0,
 * the location is chosen by language, and the last four fields are empty. getDisplayString turns
 * any blank text into "- -".
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.people.PeopleDetailsResponse
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.views.models.PeopleDisplayItem
import java.lang.reflect.Type

class PeopleDetailsViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Both lookup paths write here, so observers see whichever path finished last.
     */
    var liveData: MutableLiveData<PeopleDisplayItem> = MutableLiveData()
    /**
     * The application context; parse uses it to pick the localized location name.
     */
    var context: Context= getApplication()
    /**
     * A response with null data is ignored, and liveData keeps its previous value.
     */
    fun peopleDetails(employeeId: Int) {
        RestApi.getInstance(getApplication()).peopleRepository(
            getApplication()
        ).getPeopleDetails(employeeId) {


            it.data?.let { peopleDetailsResponse ->
                parse(
                    peopleDetailsResponse
                )
            }
        }
    }

    /**
     * No network call; the context argument shadows the field of the same name.
     */
    fun getData(employeeId: Int, context: Context) {
        // A TypeToken keeps the generic list type, which erasure would otherwise lose, so Gson can
        // parse the list.
        val listType: Type = object : TypeToken<List<PeopleItem?>?>() {}.type
        val gson : Gson = Gson()
        // A missing key yields "", and Gson returns null for empty input, so the method returns
        // without setting a value.
        val json: String =
            SharedPrefsUtil.getSharedPrefs(context).getString("PEOPLE_QUICK", "")!!
        val people : MutableList<PeopleItem> = gson.fromJson<MutableList<PeopleItem>>(json,listType) ?: return
        // The loop does not stop at the first match; with duplicate ids, the last match is the
        // value left in liveData.
        for (item in people) {
            if(item.id == employeeId){
                // In Arabic nameArabic is used, otherwise name; a null or empty name becomes "",
                // which getDisplayString shows as "- -".
                val item=PeopleDisplayItem(
                    item.id,
                    item.fullName!!,
                    getDisplayString(item.job?.name),
                    item.avatarThumb,
                    0,
                    getDisplayString(item.contact?.mobileNumber),
                    getDisplayString (item.contact?.email),
                    getDisplayString (item.job?.name),
                    getDisplayString( if (LocalizationManager.isArabic(context)) if (item.employment?.location?.nameArabic.isNullOrEmpty()) "" else item.employment?.location?.nameArabic.toString() else if (item.employment?.location?.name.isNullOrEmpty()) "" else item.employment?.location?.name.toString() ),
                    "","","","")
                        // Setting value requires the main thread, so getData must be called from
                        // it.
                        liveData.value = item
            }

        }

    }

    /**
     * Same mapping as getData, but employment is read without a null check here.
     */
    private fun parse(peopleDetailsResponse: PeopleDetailsResponse){
        val item=PeopleDisplayItem(
            peopleDetailsResponse.id,
            peopleDetailsResponse.fullName,
            getDisplayString(peopleDetailsResponse.employment.jobTitle?.name),
            peopleDetailsResponse.avatarThumb,
            0,
            getDisplayString(peopleDetailsResponse.contact?.mobileNumber),
            getDisplayString (peopleDetailsResponse.contact?.email),
            getDisplayString (peopleDetailsResponse.employment.jobTitle?.name),
            getDisplayString( if (LocalizationManager.isArabic(context)) if (peopleDetailsResponse.employment.location?.nameArabic.isNullOrEmpty()) "" else peopleDetailsResponse.employment.location?.nameArabic.toString() else if (peopleDetailsResponse.employment.location?.name.isNullOrEmpty()) "" else peopleDetailsResponse.employment.location?.name.toString() ),
            "","","","")
        liveData.value = item
    }
    private fun getDisplayString(string: String?): String {
        // For example, null or "" gives "- -", and "Engineer" stays "Engineer".
        return if(string?.isNotEmpty() == true) string else "- -"
    }

}
