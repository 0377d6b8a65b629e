/*
 * Shows one people list in a RecyclerView, chosen by the integer "LIST_TYPE" argument read in
 * onCreate. onViewCreated picks a LiveData from the activity-scoped PeopleViewModel; each emission
 * goes to showPeople, which rebuilds the adapter and then either shows the list or an empty
 * screen. Two kinds of fragment results go to the parent fragment manager: "LIST_TYPE" when the
 * user settles at the bottom of the list, and "EMPLOYEE_ID" when an item is clicked.
 */
package com.lormenix.views.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RecyclerViewFragmentBinding
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.PeopleListAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.PeopleDisplayItem

class PeopleListFragment : BaseFragment() {

    private lateinit var binding: RecyclerViewFragmentBinding
    private lateinit var viewAdapter: PeopleListAdapter
    /**
     * Null when the fragment has no arguments at all. It selects the data source, the adapter mode
     * and the empty-screen art, and it is sent back in the scroll result.
     */
    private var peopleListType: Int? = null

    private var liveData: LiveData<Resource<List<PeopleDisplayItem>>>? = null
    /**
     * Scoped to the host activity, so every fragment using activityViewModels in that activity
     * shares one instance; the factory runs only when none exists yet.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peopleListType = arguments?.getInt("LIST_TYPE")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewFragmentBinding.inflate(inflater, container, false)
        return binding.root


    }

    private fun assignLiveData() {
        // ALL and WHO_IS_IN assign liveData; the view model holds the other types in other
        // shapes, so they leave it null and no observer is attached in onViewCreated.
        when(peopleListType){
            AppEnums.PeopleListType.ALL.value -> liveData = peopleViewModel.pagingLiveDataPeople
            AppEnums.PeopleListType.WHO_IS_IN.value -> liveData = peopleViewModel.pagingLiveDataRemoteWork
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.recyclerViewTitle.visibility = View.GONE


        assignLiveData()

        // Tied to viewLifecycleOwner, so the observer is removed with the view; after the view is
        // recreated, LiveData delivers its latest value again and the list is rebuilt.
        liveData?.observe(viewLifecycleOwner) {
            showPeople(it)
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom of the list: tell the parent which list needs more items
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This fires on every idle scroll at the bottom, so the parent can get
                    // repeated requests for the same list. The value is null when no type was
                    // passed.
                    setFragmentResult("LIST_TYPE", bundleOf("LIST_TYPE" to peopleListType))
                }
            }
        })
    }

    private fun isSimpleItem(): Int{
        // With no type set, the adapter gets the ALL value.
        return peopleListType ?: AppEnums.PeopleListType.ALL.value
    }

    private fun showPeople(resources: Resource<List<PeopleDisplayItem>>) {
        // Each emission builds a fresh layout manager and adapter and replaces the old ones.
        // viewAdapter is assigned here, before updateUi reads its itemCount.
        val layoutManager = LinearLayoutManager(context)
        viewAdapter = PeopleListAdapter(requireContext(), resources.data ?: listOf(), isSimpleItem()) {employeeId ->
            this.parentFragmentManager.setFragmentResult("EMPLOYEE_ID", bundleOf("EMPLOYEE_ID" to employeeId))
        }
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = viewAdapter
        }

        // When data is null, the list is bound empty but both views keep their current visibility.
        if (resources.data != null)
            updateUi()
    }

    private fun updateUi() {
        // A non-null empty list gives zero items and shows the empty screen.
        if (viewAdapter.itemCount == 0) {
            showEmptyScreen()
        } else {
            showRecyclerView()
        }
    }

    private fun showEmptyScreen() {
        // A type with no branch here leaves the views as they are, with an empty list.
        when (peopleListType) {
            AppEnums.PeopleListType.ALL.value -> updateUiEmptyScreen(R.drawable.empty_screen_people, getString(R.string.GENERAL_NO_OUT))
            AppEnums.PeopleListType.WHO_IS_IN.value -> updateUiEmptyScreen(R.drawable.empty_screen_people, getString(R.string.GENERAL_NO_REMOTE))
            AppEnums.PeopleListType.WHO_IS_OUT.value -> updateUiEmptyScreen(R.drawable.empty_screen_people, getString(R.string.GENERAL_NO_OUT))
            AppEnums.PeopleListType.BIRTHDAY.value -> updateUiEmptyScreen(R.drawable.empty_screen_birthday, getString(R.string.GENERAL_NO_BIRTHDAYS))
            AppEnums.PeopleListType.ANNIVERSARY.value -> updateUiEmptyScreen(R.drawable.empty_screen_anniversary, getString(R.string.GENERAL_NO_ANNIVERSARIES))
        }
    }

    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }

    /**
     * imageId is passed to setImageResource, so it is a drawable id.
     */
    private fun updateUiEmptyScreen(imageId: Int, text: String) {
        binding.recyclerViewEmptyImage.setImageResource(imageId)
        binding.recyclerViewEmptyText.text = text

        // The list and the empty container are never shown together, because showRecyclerView sets
        // the opposite pair.
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }
}
