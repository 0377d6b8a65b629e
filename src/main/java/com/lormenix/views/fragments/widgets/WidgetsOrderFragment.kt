/*
 * Shows a bottom sheet where widgets are split by isVisible into an active list, which can be
 * reordered by dragging, and an inactive list. Toggling a widget in either adapter calls
 * handleVisibility, which moves it to the other list. Any dismissal, including the save button,
 * goes through onDismiss to onDialogDismiss. That renumbers the widgets, rewrites the caller's
 * list in place and passes the list to onSaveTapped.
 */
package com.lormenix.views.fragments.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.databinding.FragmentWidgetOrderBinding
import com.lormenix.models.widgets.Widget
import com.lormenix.views.adapters.widgets.WidgetsOrderAdapter
import com.lormenix.views.custom.dragView.ItemMoveCallback
import com.lormenix.views.custom.dragView.StartDragListener

class WidgetsOrderFragment(private val title: String, private val widgets: ArrayList<Widget>,val onSaveTapped: (widgets : ArrayList<Widget>) -> Unit) : BottomSheetDialogFragment(),
    StartDragListener {

    /** The system rebuilds a shown sheet with this after a restore; having no widgets, it closes in onCreate. */
    constructor() : this("", arrayListOf(), {})

    private lateinit var binding: FragmentWidgetOrderBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var activeWidgetsAdapter: WidgetsOrderAdapter
    private lateinit var inActiveWidgetsAdapter: WidgetsOrderAdapter

    /**
     * These are the working lists given to the two adapters; handleVisibility edits them and then
     * refreshes both adapters.
     */
    private var inActiveWidgets = arrayListOf<Widget>()
    private var activeWidgets = arrayListOf<Widget>()

    /**
     * Stays null until onViewCreated, so a requestDrag call before then does nothing.
     */
    private var touchHelper: ItemTouchHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its widgets and callback with its caller.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            bottomSheetDialog = dialog
        }
    }


    /**
     * The save work runs before super.onDismiss, so the callback fires on every dismissal, not
     * only after a save tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDialogDismiss()
        super.onDismiss(dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWidgetOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only true and false are matched, so a widget whose isVisible is null goes into neither
        // list.
        inActiveWidgets.addAll(widgets.filter { it.isVisible == false })
        activeWidgets.addAll(widgets.filter { it.isVisible == true })

        binding.titleMaterialTextView.text = title

        val activeRecyclerview = binding.activeRecyclerview
        activeRecyclerview.layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

        // Only this adapter gets the fragment as its drag listener; the inactive adapter gets null
        // and ignores the list callback.
        activeWidgetsAdapter = WidgetsOrderAdapter(
            activeWidgets, this, requireContext(),
            isActive = true,
            { data: List<Widget> ->
                activeWidgetsAdapter.notifyDataSetChanged()
            },
            { widget: Widget -> handleVisibility(widget) },
        )
        activeRecyclerview.adapter = activeWidgetsAdapter
        val itemTouchHelper =
            ItemTouchHelper(ItemMoveCallback(activeWidgetsAdapter))
        touchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(activeRecyclerview)


        val inActiveRecyclerview = binding.inActiveRecyclerview
        inActiveRecyclerview.layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

        inActiveWidgetsAdapter = WidgetsOrderAdapter(
            inActiveWidgets, null, requireContext(),
            isActive = false,
            { _: List<Widget> -> },
            { widget: Widget -> handleVisibility(widget) },
        )
        inActiveRecyclerview.adapter = inActiveWidgetsAdapter

        binding.saveMaterialTextView.setOnClickListener {
            // Saving has no separate path: dismissNow leads into onDismiss, which does the save.
            dismissNow()
        }
    }

    private fun onDialogDismiss() {
        // Active widgets are numbered from 1 in display order, and every inactive widget gets 999.
        // Because sortBy is stable, inactive widgets keep their relative order after the active
        // ones. For example, active [B, A] and inactive [C] become B=1, A=2, C=999, giving [B, A,
        // C].
        activeWidgets.forEachIndexed { index, widget -> widget.widgetOrder = index + 1 }
        inActiveWidgets.forEach { it.widgetOrder = 999 }

        widgets.clear()
        widgets.addAll(activeWidgets)
        widgets.addAll(inActiveWidgets)
        widgets.sortBy { it.widgetOrder }

        onSaveTapped.invoke(widgets)
    }

    /**
     * The widget goes to the end of the list matching its current isVisible; removing it from a
     * list that lacks it has no effect.
     */
    private fun handleVisibility(widget: Widget) {
        if (widget.isVisible == true) {
            inActiveWidgets.remove(widget)
            activeWidgets.add(widget)
        } else {
            inActiveWidgets.add(widget)
            activeWidgets.remove(widget)
        }
        inActiveWidgetsAdapter.notifyDataSetChanged()
        activeWidgetsAdapter.notifyDataSetChanged()
    }


    /**
     * Called from the active adapter's drag handle and passed on to the ItemTouchHelper attached
     * to the active list.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }
}
