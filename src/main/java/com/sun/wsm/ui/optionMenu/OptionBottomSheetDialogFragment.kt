/*
 * Shows a titled list of options in a bottom sheet and reports the one the user taps. newInstance
 * puts the title and an OptionData parcel into arguments, and items marks the entry matching
 * current as selected. onViewCreated submits items to OptionAdapter, and its click positions come
 * back to onSelectItem. onSelectItem rewrites the selection, calls onItemSelectedListener and
 * dismisses the sheet.
 */
package com.sun.wsm.ui.optionMenu

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.FragmentOptionBottomSheetDialogBinding

class OptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _viewBinding: FragmentOptionBottomSheetDialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _viewBinding.
     */
    val viewBinding get() = _viewBinding!!

    val optionAdapter by lazy { OptionAdapter(onSelectItem = ::onSelectItem) }

    /**
     * API 33 and above use the typed overload, while older versions cast the untyped result;
     * missing arguments or a missing parcel give null.
     */
    val currentItem by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("BUNDLE_DATA", OptionData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_DATA") as? OptionData
            }
        }?.current
    }

    /**
     * An entry is selected only when both id and title match current, so an entry with the same id
     * but a different title starts unselected. Missing data gives an empty list.
     */
    val items: MutableList<OptionItem> by lazy {
        val data = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("BUNDLE_DATA", OptionData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_DATA") as? OptionData
            }
        }
        data?.items?.map {
            val isSelected = currentItem?.id == it.id && it.title == currentItem?.title
            it.copy(isSelected = isSelected)
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Called only from onSelectItem; until the caller assigns it, a selection notifies nobody.
     */
    var onItemSelectedListener: ((OptionItem) -> Unit) = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _viewBinding = FragmentOptionBottomSheetDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            // The sheet's height is read only once the dialog is showing.
            setOnShowListener {
                setupBottomSheet(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            textTitle.text = arguments?.getString("BUNDLE_TITLE") ?: ""
            recyclerOptions.adapter = optionAdapter
            optionAdapter.submitList(items.map(::ItemViewHolder))
        }
    }

    fun onSelectItem(position: Int) {
        // Deselect all items before selecting the new one
        val updatedItems = items.mapIndexed { index, item ->
            item.copy(isSelected = index == position)
        }

        // Update the list with selection
        items.clear()
        // The list is refilled in place, so later reads of items see the new selection.
        items.addAll(updatedItems)
        optionAdapter.submitList(items.map(::ItemViewHolder))

        // Check if position is valid and perform actions
        if (position in items.indices) {
            // Skipped for an out-of-range position, but the sheet still dismisses.
            onItemSelectedListener(items[position])
        }

        // Dismiss the modal
        dismiss()
    }


    // Makes the sheet background transparent and shows it at full height without hiding
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) // Material design
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // Requires the sheet's parent to be a CoordinatorLayout; otherwise the cast throws.
        val coordinator = bottomSheet?.parent as CoordinatorLayout
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        // A peek height equal to the full height shows the whole sheet when collapsed, and
        // isHideable false stops it being swiped away.
        behaviour.peekHeight = bottomSheet.height
        behaviour.isHideable = false
        coordinator.parent.requestLayout()
    }


    companion object {
        fun newInstance(
            title: String,
            data: OptionData
        ): OptionBottomSheetDialogFragment {
            return OptionBottomSheetDialogFragment().apply {
                // These keys must match the ones read back in currentItem, items and
                // onViewCreated.
                arguments = bundleOf(
                    "BUNDLE_TITLE" to title,
                    "BUNDLE_DATA" to data
                )
            }
        }
    }
}
