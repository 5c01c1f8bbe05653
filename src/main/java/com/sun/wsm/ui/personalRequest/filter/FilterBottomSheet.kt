/*
 * Shows filter items in a bottom sheet and returns the user's edits through a callback.
 * setListData wraps each FilterItem in an ItemViewHolder, keeps the wrappers in listItem and
 * submits a copy to the FilterAdapter. Row edits come back through updateData, which swaps in the
 * matching item and resubmits the list. Reset rebuilds every item with its selections cleared, and
 * apply passes the current item data to the setOnApply callback before dismissing.
 */
package com.sun.wsm.ui.personalRequest.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.shared.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.LayoutFilterBinding
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterAdapter
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem

class FilterBottomSheet: BottomSheetDialogFragment(){

    /**
     * Null until setOnApply is called; until then pressing apply only dismisses the sheet.
     */
    private var onApply: ((List<FilterItem>) -> Unit)? = null

    private val binding by lazy { LayoutFilterBinding.inflate(layoutInflater) }
    /**
     * updateData is registered as the adapter is built, so every row holder the adapter creates
     * receives the callback.
     */
    private val adapter by lazy {
        FilterAdapter().apply {
            setOnDataUpdate(::updateData)
        }
    }
    /**
     * Working copy of the rows; the adapter only ever receives snapshots of it.
     */
    private val listItem = mutableListOf<ItemViewHolder<FilterItem>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            filterRecyclerView.adapter = this@FilterBottomSheet.adapter
            filterRecyclerView.itemAnimator = null
            titleCancelTextView.setOnClickListener { dismiss() }
            titleResetTextView.setOnClickListener {
                // Items with pickType 1 lose their selected month; every other item keeps its
                // options but with isSelected set to false.
                setListData(listItem.map { item ->
                    val newData = when (item.itemData.pickType) {
                        1 -> item.itemData.copy(selectMonth = "")
                        else -> item.itemData.copy(
                            listOption = item.itemData.listOption.map { option ->
                                option.copy(isSelected = false)
                            }
                        )
                    }
                    newData
                })
            }
            // Expands the sheet fully when it is shown; this is skipped if the dialog is not a
            // BottomSheetDialog or has no sheet view.
            dialog?.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as? BottomSheetDialog
                val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet ?: return@setOnShowListener
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            applyFilterButton.setOnClickListener {
                onApply?.invoke(listItem.map { it.itemData })
                dismiss()
            }
        }
    }

    fun setListData(list: List<FilterItem>) {
        val listHolderUi = list.map { ItemViewHolder(it) }
        listItem.clear()
        listItem.addAll(listHolderUi)

        // A copy is submitted so that later clear and addAll calls on listItem do not change the
        // list the adapter holds.
        adapter.submitList(listItem.toList())
    }

    private fun updateData(data: FilterItem) {
        // Replaces every holder whose item id equals the edited item's id; if none matches, the
        // same rows are resubmitted.
        val editedData = listItem.map { item ->
            if (item.itemData.id == data.id) ItemViewHolder(data) else item
        }
        listItem.clear()
        listItem.addAll(editedData)
        adapter.submitList(listItem.toList())
    }

    fun setOnApply(action: (List<FilterItem>) -> Unit) {
        onApply = action
    }
}
