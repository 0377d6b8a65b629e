/*
 * Fetches an employee's assets through ProfileViewModel and keeps the last successful result in
 * assetsList. Every display goes through updateUI, which filters that copy by the current search
 * text. Both the response observer and the search watcher call updateUI, so the list on screen
 * reflects the newest data and the newest query together. Errors are passed through ErrorParse to
 * onError, and loading changes nothing on screen.
 */
package com.lormenix.views.fragments.profile.workspace

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentAssetsBinding
import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.AssetsAdapter
import com.lormenix.views.base.BaseFragment

/**
 * Lists the assets assigned to args.employeeId (name, type, handover and return date). The
 * search field narrows the list by asset name or type name; the empty state shows when nothing
 * is left.
 */
class AssetsFragment : BaseFragment() {
    private lateinit var binding: FragmentAssetsBinding
    private val args: AssetsFragmentArgs by navArgs()
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var assetsObserver: Observer<Resource<GeneralItems<AssetsItem>>>

    /**
     * Holds the unfiltered copy of the last successful response. updateUI only reads and filters
     * it and never changes it.
     */
    private val assetsList: ArrayList<AssetsItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAssetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observe() below: assetsObserver is lateinit.
        setupObserver()

        // The factory gives the view model a new ProfileRepository. The provider builds a
        // ProfileViewModel only when none exists yet for this fragment.
        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(ProfileRepository())
        )[ProfileViewModel::class.java]

        // The assets come as one list, with nothing to split into tabs.
        ViewUtil.gone(binding.assetTabLayout)

        binding.assetsLayout.recordsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed while
        // the fragment itself lives on.
        profileViewModel.getAssets(args.employeeId).observe(viewLifecycleOwner, assetsObserver)

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.searchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the full assetsList again, not the list currently shown.
                updateUI()
            }
        })
    }

    private fun setupObserver() {
        assetsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The list is cleared first so a repeated SUCCESS replaces the contents
                    // instead of appending. Null data or null items leave the list empty.
                    assetsList.clear()
                    it.data?.items?.let { items -> assetsList.addAll(items) }
                    updateUI()
                }

                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message ?: "", requireContext()))
                }
            }
        }
    }

    private fun updateUI() {
        // The query is trimmed, so a query of only spaces counts as empty and shows every asset.
        val query = binding.searchAppCompatEditText.text?.toString()?.trim().orEmpty()
        // For example, the query "lap" keeps an item whose asset name is "Laptop" or whose type
        // name contains "LAP". An item with a null asset never matches.
        val list = if (query.isEmpty()) assetsList else assetsList.filter {
            it.asset?.name?.contains(query, ignoreCase = true) == true ||
                    it.asset?.type?.name?.contains(query, ignoreCase = true) == true
        }

        // A new adapter is built from the filtered list on every call; the old adapter is not
        // updated.
        binding.assetsLayout.recordsRecyclerView.adapter = AssetsAdapter(list, requireContext())

        // The empty state shows both when the server returned no assets and when the query matches
        // none of them.
        if (list.isEmpty()) {
            ViewUtil.show(binding.assetsLayout.emptyStateLinearlayout)
        } else {
            ViewUtil.gone(binding.assetsLayout.emptyStateLinearlayout)
        }
    }
}
