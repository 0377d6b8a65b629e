/*
 * Base screen for document lists: it inflates the shared layout binding, hides the embedded list's
 * own title and pops the navigation back stack when the back button is tapped. Subclasses reach
 * the views through the protected binding, which is set only once onCreateView has run. They
 * register a search listener, which this class stores.
 */
package com.lormenix.views.fragments.dashboard.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lormenix.databinding.DashboardDocumentsBaseFragmentBinding
import com.lormenix.views.listeners.ListSearchListener

open class DocumentsBaseFragment : Fragment() {
    /**
     * Holds the inflated layout; reading it before onCreateView runs throws because it is
     * lateinit.
     */
    protected lateinit var binding: DashboardDocumentsBaseFragmentBinding

    private var listSearchListener: ListSearchListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DashboardDocumentsBaseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewFragment.recyclerViewTitle.visibility = View.GONE

        binding.dashboardDocumentsBaseBackButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun setSearchListener(searchListener: ListSearchListener) {
        listSearchListener = searchListener
    }

    companion object {
        /**
         * Argument key under which callers pass the document type string; subclasses read it in
         * onCreate.
         */
        const val DOCUMENT_TYPE = "document_type"
    }
}
