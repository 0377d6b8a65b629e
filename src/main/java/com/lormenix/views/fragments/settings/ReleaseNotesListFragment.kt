/*
 * Shows release notes as a scrolling list. On view creation it sets up the toolbar, builds an
 * observer, gets a ReleaseNotesViewModel through a factory that wraps a new
 * ReleaseNotesRepository, and observes fetchReleases(). The observer shows the loader while
 * loading and hides it on success or error. On success it flattens each release into a header
 * entry followed by its feature titles and hands them to a new adapter. Tapping a release opens a
 * ReleaseNotesDialog.
 */
package com.lormenix.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.databinding.FragmentReleaseNotesListBinding
import com.lormenix.repository.ReleaseNotesRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ReleaseNotesViewModel
import com.lormenix.viewmodels.ReleaseNotesViewModelFactory
import com.lormenix.views.adapters.ReleaseNotesListAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ReleaseNotesDialog

class ReleaseNotesListFragment : BaseFragment() {

    private lateinit var binding: FragmentReleaseNotesListBinding
    private lateinit var releaseNotesViewModel: ReleaseNotesViewModel
    private lateinit var releaseNotesObserver: Observer<Resource<ReleaseNotesList>>
    /**
     * Reused across loads and cleared on each success, so a repeated emission does not append
     * duplicate rows.
     */
    var preList = arrayListOf<String>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReleaseNotesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        val releaseNotesViewModelFactory = ReleaseNotesViewModelFactory(ReleaseNotesRepository())
        releaseNotesViewModel = ViewModelProvider(
            this,
            releaseNotesViewModelFactory
        )[ReleaseNotesViewModel::class.java]
        // Observing with viewLifecycleOwner ties updates to the view, so they stop after
        // onDestroyView.
        releaseNotesViewModel.fetchReleases().observe(viewLifecycleOwner, releaseNotesObserver)


    }

    private fun setupObservers() {
        releaseNotesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    startProgress(false)
                    it.data?.let { data ->
                        // Section titles are marked with a "$%$" prefix for the adapter
                        preList.clear()
                        // For example, a release titled A with features x and y adds "$%$A", "x",
                        // "y".
                        for (items in data.items) {
                            preList.add("$%$" + items.title)
                            for (items in items.featureItems!!) {
                                preList.add(items.title)
                            }
                        }
                        // A fresh adapter is built for every successful load and kept only
                        // by this view's list.
                        val adapterRelease = ReleaseNotesListAdapter(preList, data.items.map { it.id })
                        showReleaseNotes(adapterRelease)
                        // The click handler is attached to the adapter built for this load.
                        adapterRelease.setOnReleaseClick {
                            // The tag check stops repeated taps from stacking a second dialog
                            // while one is already showing.
                            if (childFragmentManager.findFragmentByTag("ReleaseDialog")==null){
                                ReleaseNotesDialog.newInstance(it).show(childFragmentManager,"ReleaseDialog")
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val message = ErrorParse().transform(it.message!!, requireContext())
                    onError(message)
                    startProgress(false)
                }

                Resource.Status.LOADING -> {
                    startProgress(true)
                }

                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        binding.title.apply {
            toolbarTitle.text = getString(R.string.EC_NAV_RELEASE_NOTES)
            toolbarInfo.visibility = View.GONE
            toolbarBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }
    /**
     * Passing true shows the loader; passing false sets it to GONE, so it takes no layout space.
     */
    private fun startProgress(start: Boolean) {
        binding.progressGlobal.let {
            if (start)
                ViewUtil.show(it.loader)
            else
                ViewUtil.gone(it.loader)
        }
    }

    private fun showReleaseNotes(releaseNotes: ReleaseNotesListAdapter) {

        binding.releaseNotesListAll.apply {
            // Each successful load sets a new layout manager and adapter, replacing the previous
            // ones.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = releaseNotes
        }

    }

}
