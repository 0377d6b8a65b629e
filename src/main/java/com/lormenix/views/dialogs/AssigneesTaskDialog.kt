/*
 * Shows a full-screen dialog for choosing a task's assignees from a searchable pool of people. The
 * current selection is held in `assignees` and the pool in `assigneesList`. After every add,
 * remove or search result, checkDifference rebuilds `difference` (the pool minus the selection,
 * matched by id), and both adapters are refreshed from these lists. Each text change in the search
 * field goes through listSearchListener, which is the dialog itself, to getAssignees; that method
 * requests employees with a JSON filter and replaces the pool. Pressing done passes the selection
 * to the callback given to newInstance and dismisses the dialog.
 */
package com.lormenix.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.DialogAssigneesTaskBinding
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.AssigneesListTaskAdapter
import com.lormenix.views.adapters.AssigneesTaskAdapter
import com.lormenix.views.listeners.ListSearchListener

class AssigneesTaskDialog : DialogFragment(), ListSearchListener {

    private lateinit var binding: DialogAssigneesTaskBinding
    private lateinit var viewAssigneesAdapter: AssigneesTaskAdapter
    private lateinit var viewAssigneesListAdapter: AssigneesListTaskAdapter
    private var title: String? = null
    private var assignees: ArrayList<Creator>? = null
    private var assigneesList: ArrayList<Creator>? = ArrayList()
    private lateinit var listSearchListener: ListSearchListener
    val viewManager: LinearLayoutManager = LinearLayoutManager(context)
    private val peopleListViewManager: LinearLayoutManager = LinearLayoutManager(context)
    /**
     * The people in the pool whose id is not selected; the people list adapter is refreshed from
     * it, with null treated as empty.
     */
    var difference: List<Creator>? = emptyList()

    companion object {
        const val TAG = "AssigneesTaskDialog"
        private const val SELECTED_ITEMS = "selected_items"
        private const val TITLE = "title"
        private const val ASSIGNEES = "assigneesTask"
        // This lives in the companion object, so every instance shares it and the most recent
        // newInstance call decides which callback the done button invokes.
        private lateinit var onSelected: (ArrayList<Creator>) -> Unit

        fun newInstance(
            title: String,
            assignees: ArrayList<Creator>?,
            assigneesList: ArrayList<Creator>?,
            onSelected: (ArrayList<Creator>) -> Unit
        ): AssigneesTaskDialog {
            this.onSelected = onSelected
            val dialog = AssigneesTaskDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            // The pool goes under ASSIGNEES and the selection under SELECTED_ITEMS; onCreate reads
            // them back under the same keys, so the two must stay paired.
            args.putSerializable(ASSIGNEES, assigneesList)
            args.putSerializable(SELECTED_ITEMS, assignees)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null here, which checkDifference and the adapters treat as an
        // empty selection.
        assignees = requireArguments().getSerializable(
            SELECTED_ITEMS
        ) as ArrayList<Creator>?
        title = requireArguments().getString(TITLE, "")
        assigneesList = requireArguments().getSerializable(
            ASSIGNEES
        ) as ArrayList<Creator>?
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAssigneesTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // This must run after binding exists, because it writes the count label, and before the
        // adapters are built, because the people list adapter is seeded with `difference`.
        checkDifference(assignees)

        // This initializes listSearchListener, which onTextChanged dereferences, so it has to run
        // before any text can be typed.
        setSearchListener(this)

        binding.tvAssigneesTitle.text = title

        binding.baseListEditSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.i("Search", "after")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.i("Search", "before")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke starts a network search, including when the field is cleared; an
                // empty query sends only the status filter.
                listSearchListener.onSearch(s.toString())
            }
        })

        activity?.let {
            // The adapter gets a copy, so changes to `assignees` reach it only through refresh;
            // its callback receives the position of the removed row.
            viewAssigneesAdapter = AssigneesTaskAdapter(ArrayList(assignees ?: emptyList()), requireContext()) {
                // The position is valid for `assignees` only because both adapters are refreshed
                // from the same list after every change.
                this@AssigneesTaskDialog.assignees?.removeAt(it)
                checkDifference(this@AssigneesTaskDialog.assignees)
                viewAssigneesAdapter.refresh(
                    ArrayList(
                        this@AssigneesTaskDialog.assignees
                    )
                )
                viewAssigneesListAdapter.refresh(
                    difference
                        ?: emptyList()
                )

            }
            // Picking a person appends them to the selection, and checkDifference then drops them
            // from `difference`, so they move from one list to the other.
            viewAssigneesListAdapter = AssigneesListTaskAdapter(requireContext(), difference ?: emptyList()) {
                this@AssigneesTaskDialog.assignees?.add(it)
                checkDifference(this@AssigneesTaskDialog.assignees)
                viewAssigneesAdapter.refresh(
                    ArrayList(
                        this@AssigneesTaskDialog.assignees ?: emptyList()
                    )
                )
                viewAssigneesListAdapter.refresh(
                    difference
                        ?: emptyList()
                )
            }


        }
        // Both adapters are lateinit and are only assigned inside activity?.let above.
        binding.assigneesRV.layoutManager = viewManager
        binding.assigneesRV.adapter = viewAssigneesAdapter

        binding.peopleListRV.layoutManager = peopleListViewManager
        binding.peopleListRV.adapter = viewAssigneesListAdapter

        binding.tvDone.setOnClickListener {
            // Hands over the dialog's own list object, not a copy.
            onSelected(assignees ?: ArrayList())
            dismiss()
        }


    }

    private fun setSearchListener(listSearchListener: ListSearchListener) {
        this.listSearchListener = listSearchListener
        binding.baseListEditSearch.visibility = View.VISIBLE
    }

    override fun onSearch(text: String) {
        getAssignees(text)
    }


    // Keeps the people from assigneesList that are not yet selected and shows their count.
    private fun checkDifference(list: List<Creator>?) {
        // The pool and the selection are compared by id. For example, a pool with ids 1, 2, 3 and
        // a selection with id 2 gives a difference of ids 1 and 3, and a count of 2. A null
        // selection leaves the whole pool.
        difference = list?.let{
            assigneesList?.filter {
                !(list.map { selected -> selected.id }).contains(it.id)
            }
        } ?: assigneesList
        binding.peopleListCount.text =
            String.format("%s ( %s )", getString(R.string.GENERAL_PEOPLE), difference?.size)
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full screen with a transparent background, so only the layout's own
        // drawing shows.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    private fun getAssignees(search: String?) {
        // Only SUCCESS is handled; any other status leaves the current pool and list unchanged.
        RestApi.getInstance(requireContext()).taskRepository(requireContext())
            .searchEmployee(
                getHashMapFilter(search ?: "")
            ) { response ->
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // The response can arrive after the view is destroyed, and touching
                        // binding or the adapters then would fail.
                        if (!isAdded || view == null) return@searchEmployee
                        assigneesList = ArrayList(response.data?.items)
                        checkDifference(assignees)
                        viewAssigneesListAdapter.refresh(difference ?: emptyList())
                    }
                    else -> {

                    }
                }
            }
    }

    /**
     * For example, "ann" becomes a JSON array holding a like filter on e.fullName with value
     * "ann", followed by an in filter on e.status with values [0, 1]. Key order inside each object
     * follows HashMap iteration.
     */
    private fun getHashMapFilter(search: String): String {
        val searchFilter = if (search.isNotEmpty()) getHashMapForSearch(search) else null
        val names = ArrayList<Any>()
        if (searchFilter != null)
            names.add(searchFilter)
        names.add(getHashMapForOffBoarded())
        return Gson().toJson(names)
    }

    private fun getHashMapForSearch(search: String): HashMap<String, Any?> {
        val searchFilter = HashMap<String, Any?>()
        searchFilter["field"] = "e.fullName"
        searchFilter["type"] = "like"
        searchFilter["value"] = search
        return searchFilter
    }

    /**
     * Limits results to e.status 0 or 1, and this filter is sent with every search.
     */
    private fun getHashMapForOffBoarded(): HashMap<String, Any?> {
        val statusFilter = HashMap<String, Any?>()
        val offBoardedValue = ArrayList<Int>()
        offBoardedValue.add(0)
        offBoardedValue.add(1)
        statusFilter["field"] = "e.status"
        statusFilter["type"] = "in"
        statusFilter["value"] = offBoardedValue
        return statusFilter
    }
}
