/*
 * Shows a paged, searchable list of documents of one type, taken from the fragment arguments, and
 * opens a preview dialog when a row is tapped. The view model's paging LiveData drives
 * showDocuments. A scroll listener asks for the next page at the bottom and records that in
 * isLoadMore, so the next emission appends rows instead of rebuilding the adapter. Loading
 * callbacks from the view model toggle the progress overlays. Searching updates the shared filter
 * and reloads the first page.
 */
package com.lormenix.views.fragments.dashboard.documents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.DocumentAdapter
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewModels.DocumentsViewModel
import java.util.Locale

class DocumentsFragment : DocumentsBaseFragment(), LoadingListener, ListSearchListener {

    /**
     * Set by loadMore's result and cleared when the next emission is consumed; it decides whether
     * showDocuments appends or rebuilds.
     */
    private var isLoadMore: Boolean = false

    private lateinit var viewAdapter: DocumentAdapter

    private lateinit var viewModel: DocumentsViewModel

    private var type: String = ""

    private var filterItem: FilterItem = FilterItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument yields an empty type rather than null.
        type = arguments?.getString(DOCUMENT_TYPE).orEmpty()
        viewModel = ViewModelProvider(this)[DocumentsViewModel::class.java]
        viewModel.setLoadingListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen from the back stack reloads the
        // first page.
        viewModel.load(type)
        setSearchListener(this)
        viewModel.pagingLiveDataDocuments.observe(viewLifecycleOwner) {
            showDocuments(it)
        }

        binding.recyclerViewFragment.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Request the next page once the list has come to rest at its bottom
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Keeps loadMore's answer so only an emission that follows an accepted
                        // page request takes the append path.
                        isLoadMore = viewModel.loadMore()
                    }
                }
            }
        })
    }

    /**
     * Maps the known type keys to localized titles. Any other value falls back to the raw key with
     * its first letter capitalised.
     */
    private fun getTitleByType(): String? {
        return when (type) {
            "visa" -> {
                context?.getString(R.string.GENERAL_VISA)
            }
            "personal" -> {
                context?.getString(R.string.GENERAL_PERSONAL)
            }
            "ids" -> {
                context?.getString(R.string.GENERAL_IDS_TITLE)
            }
            "contracts" -> {
                context?.getString(R.string.GENERAL_CONTRACT)
            }
            "other" -> {
                context?.getString(R.string.GENERAL_OTHER)
            }
            else -> {
                // For example, "passport" becomes "Passport". Locale.ROOT keeps the result
                // independent of the device language.
                type.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            }
        }
    }

    private fun showDocuments(resources: Resource<List<DocumentDisplayItem>>) {
        val list = resources.data ?: emptyList()
        for (documentDisplayItem in list) {
            // Rewrites the known English category labels in place with their localized strings.
            val titleLocalized = when (documentDisplayItem.description) {
                "Visa" -> context?.getString(R.string.GENERAL_VISA)
                "Personal" -> context?.getString(R.string.GENERAL_PERSONAL)
                "Id's" -> context?.getString(R.string.GENERAL_IDS_TITLE)
                "Contract" -> context?.getString(R.string.GENERAL_CONTRACT)
                "Other" -> context?.getString(R.string.GENERAL_OTHER)
                else -> continue
            }
            documentDisplayItem.description = titleLocalized
        }
        if (isLoadMore) {
            isLoadMore = false
            // The count is captured before setItems. With 20 rows shown and 10 received, the
            // insertion is reported as 10 rows starting at position 20.
            val oldSize = viewAdapter.itemCount
            viewAdapter.setItems(list)
            viewAdapter.notifyItemRangeInserted(oldSize, list.size)
            updateUi()
        } else {
            // The first load and every search reload take this path: a new adapter and layout
            // manager replace the old ones, discarding any rows shown before.
            val viewManager = LinearLayoutManager(context)
            viewAdapter =
                DocumentAdapter(requireContext(), list) {
                    onItemClick(it)
                }
            binding.recyclerViewFragment.recyclerView.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
            // An emission with null data builds an empty adapter but leaves the list and
            // empty-screen visibility as they were.
            if (resources.data != null) {
                updateUi()
            }
        }
    }

    private fun updateUi() {
        // Chooses between the empty placeholder and the list from the adapter's current row count,
        // including rows appended earlier.
        if (viewAdapter.itemCount == 0) {
            showEmptyScreen()
        } else {
            showRecyclerView()
        }
    }

    private fun showEmptyScreen() {
        updateUiEmptyScreen(
            R.drawable.empty_screen_documents,
            getString(R.string.GENERAL_NO_CURRENT_DOCUMENTS)
        )
    }

    private fun showRecyclerView() {
        binding.recyclerViewFragment.apply {
            recyclerView.visibility = View.VISIBLE
            recyclerViewEmptyContainer.visibility = View.GONE
        }
    }

    private fun updateUiEmptyScreen(image: Int, text: String) {
        binding.recyclerViewFragment.apply {
            recyclerViewEmptyImage.setImageResource(image)
            recyclerViewEmptyText.text = text
            recyclerView.visibility = View.GONE
            recyclerViewEmptyContainer.visibility = View.VISIBLE
        }
    }

    override fun onStartLoading() {
        binding.progressBarContainer.visibility = View.VISIBLE
    }

    override fun onFinishLoading() {
        binding.progressBarContainer.visibility = View.GONE
    }

    override fun onStartLoadingMore() {
        binding.progressBarLoadMoreContainer?.visibility = View.VISIBLE
    }

    override fun onFinishLoadingMore() {
        binding.progressBarLoadMoreContainer.visibility = View.GONE
    }

    private fun onItemClick(documentDisplayItem: DocumentDisplayItem) {
        // The fragment's type is stamped onto the tapped item before it is handed to the preview
        // dialog.
        documentDisplayItem.type = type
        OldRequestGeneralFragment.newInstance(
            RequestsItems.getNumTypeByString("DocumentPreview"),
            null, "", true,
            documentDisplayItem, OldRequestGeneralFragment.ACTION_DOCUMENT_PREVIEW
        ).show(childFragmentManager, "AddNewGeneralItemClickDialog")
    }

    /**
     * Only the text of the shared filter changes. Reloading with the same type refreshes the list
     * through the non-append path.
     */
    override fun onSearch(text: String) {
        filterItem.text = text
        viewModel.setFilter(filterItem)
        viewModel.load(type)
    }
}
