package com.lormenix.views.fragments.dashboard.companyFiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.CompanyFilesAdapter
import com.lormenix.views.listeners.LoadMoreListener
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel

/**
 * To show the files in various tabs.
 * */
class CompanyFilesListFragment(
    private val typeOfFile: Int,
    private val liveData: PagingLiveData<List<CompanyFilesItem>>,
    private val loadMoreListener: LoadMoreListener,
    private val refreshViewModel: RefreshMyRequestsViewModel,
    private val onSelected: (Pair<CompanyFilesItem, String>) -> Unit
) : Fragment() {
    /** The system rebuilds a shown page with this after a restore; having lost its list and callbacks, it goes in onCreate. */
    constructor() : this(0, PagingLiveData(), object : LoadMoreListener { override fun onLoadMore(which: Int) = false }, RefreshMyRequestsViewModel(), {})

    private lateinit var binding: com.lormenix.databinding.RecyclerViewFragmentBinding

    var elements: CompanyFilesItem? = null

    /**
     * Observer to observe the files LiveData
     * */
    private lateinit var filesObserver: Observer<Resource<List<CompanyFilesItem>>>

    /**
     * The [CompanyFilesAdapter] to show the companies files
     * */
    private lateinit var viewAdapter: CompanyFilesAdapter

    /**
     * Set from the scroll listener's result. While true, the next emission from liveData is
     * handled as a further page instead of a fresh list.
     */
    private var isLoadMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page rebuilt from saved state has lost its list and callbacks; the parent's pager builds it anew.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            com.lormenix.databinding.RecyclerViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // keeps observers from stacking up when the view is recreated.
        filesObserver = Observer { resource -> showFiles(resource) }
        liveData.observe(this.viewLifecycleOwner, filesObserver)
        binding.recyclerViewTitle.visibility = View.GONE


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // This fires only when the list cannot scroll further down and scrolling has
                // stopped. So at most one load-more request is made each time the list comes to
                // rest at the end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The listener's return value decides whether the next data emission goes down
                    // the append path.
                    isLoadMore = loadMoreListener.onLoadMore(typeOfFile)
                }
            }
        })

    }

    /**
     * Set the files data to RecyclerView adapter
     *
     * @param resources The loaded files.
     */
    private fun showFiles(resources: Resource<List<CompanyFilesItem>>) {
        val binding = this.binding
        val data = resources.data ?: emptyList()

        // The flag is cleared first, so any later emission rebuilds the list. viewAdapter must
        // already exist here; it is created on the first emission that does not follow a
        // load-more.
        if (isLoadMore) {
            isLoadMore = false
            // This is the item count before the new data is set. The inserted range starts at this
            // position.
            val lastPosition = viewAdapter.itemCount
            viewAdapter.setItems(data)

            viewAdapter.notifyItemRangeInserted(lastPosition, viewAdapter.itemCount - lastPosition)
            updateUi()
        } else {
            // Any emission outside the load-more path replaces both the layout manager and the
            // adapter with new ones built from data.
            val viewManager = LinearLayoutManager(this.context)
            viewAdapter =
                CompanyFilesAdapter(requireContext(), data, onSelected)
            binding.recyclerView.apply {
                // use a linear layout manager
                layoutManager = viewManager

                // specify the viewAdapter
                adapter = viewAdapter

            }

            // When resources.data is null, the list is shown with no items, but neither the empty
            // screen nor the list visibility is changed.
            if (resources.data != null) {
                updateUi()
            }
        }
    }

    /**
     * To get the text of page title
     *
     * @param total: The number of documents.
     * @param type: The type of page to set the page title according to its type.
     * 0: the page designed for company files.
     * 1: the page designed for the user documents (personal documents).
     * @return The list title.
     * */
    private fun getListTitle(total: Int, type: Int) =
        when (type) {
            0 -> getString(R.string.GENERAL_COMPANY_FILES)
            1 -> getString(R.string.GENERAL_MY_DOCUMENTS)
            else -> ""
        }


    private fun updateUi() {
        // This is decided from the adapter's current item count rather than from the last
        // emission's size.
        if (viewAdapter.itemCount == 0) {// If there is no data
            updateUiEmptyScreen(
                R.drawable.empty_screen_documents,
                getString(R.string.GENERAL_THERE_ARE_NO_ITEMS)
            )

        } else {
            showRecyclerView()
        }
    }

    /**
     * To show all the necessary UI Elements
     * */
    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerViewEmptyContainer.visibility = View.GONE
    }


    /**
     * To update the UI by showing the empty screen.
     * There is no data to show.
     *
     * @param imageId The empty screen image identification.
     * @param text The empty screen text.
     * */
    private fun updateUiEmptyScreen(
        imageId: Int,
        text: String
    ) {
        this.binding.recyclerViewEmptyImage.setImageResource(imageId)
        this.binding.recyclerViewEmptyText.text = text
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewEmptyContainer.visibility = View.VISIBLE
    }

}
