/*
 * Shows a bottom sheet with a number picker that is limited to the min and max passed in and
 * starts at a default value. On OK it sends the chosen number and the half-day flag to
 * onItemSelectedListener. The values travel in the fragment's arguments. formatter and
 * onItemSelectedListener are plain fields that the caller sets after newInstance, and they are not
 * part of the arguments. When the dialog is shown, the sheet's peek height is set to its laid-out
 * height and hiding is turned off.
 */
package com.sun.wsm.ui.numberPicker

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.wsm.R
import com.sun.wsm.databinding.FragmentNumberPickerBinding

class NumberPickerSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read in initViews and initData, which onViewCreated calls
     * afterwards.
     */
    private lateinit var viewBinding: FragmentNumberPickerBinding

    var formatter: NumberPicker.Formatter? = null
    /**
     * Holds a no-op until the caller replaces it, so pressing OK without setting it only closes
     * the sheet.
     */
    var onItemSelectedListener: (Int, isNeedToIgnoreHalfDay: Boolean) -> Unit = { _, _ -> }

    companion object {
        private const val BUNDLE_DEFAULT = "BUNDLE_DEFAULT"
        private const val BUNDLE_MIN = "BUNDLE_MIN"
        private const val BUNDLE_MAX = "BUNDLE_MAX"
        private const val NEED_TO_IGNORE_HALF_DAY = "NEED_TO_IGNORE_HALF_DAY"

        fun newInstance(defaultValue: Int, min: Int, max: Int, needToIgnoreHalfDay: Boolean) =
            NumberPickerSheetFragment().apply {
                arguments = bundleOf(
                    BUNDLE_DEFAULT to defaultValue, BUNDLE_MIN to min, BUNDLE_MAX to max, NEED_TO_IGNORE_HALF_DAY to needToIgnoreHalfDay
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentNumberPickerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, when the sheet has been laid out and its height can be
        // read.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    fun initViews() {
        viewBinding.apply {
            textCancel.setOnClickListener { dismiss() }
            textOK.setOnClickListener {
                // If the flag is absent from the arguments, getBoolean returns false, so false is
                // passed.
                onItemSelectedListener.invoke(numberPicker.value, arguments?.getBoolean(NEED_TO_IGNORE_HALF_DAY) == true)
                dismiss()
            }
        }
    }

    fun initData() {
        val args = arguments ?: return

        val max = args.getInt(BUNDLE_MAX)
        val min = args.getInt(BUNDLE_MIN)
        val default = args.getInt(BUNDLE_DEFAULT)
        // Leaves the picker untouched unless both bounds are non-negative and min ≤ default ≤ max.
        // For example, min 0, max 10 and default 12 returns here. Passing the check also means min
        // ≤ max.
        if (max < 0 || min < 0 || max < default || min > default) return

        viewBinding.apply {
            numberPicker.apply {
                // Clears the input filters on the picker's inner EditText so they no longer
                // restrict what that text field accepts.
                children.forEach { editText ->
                    if (editText is EditText) {
                        editText.filters = emptyArray()
                    }
                }
                maxValue = max
                minValue = min
                // The value is set after both bounds so that it lies inside the new range.
                value = default
                formatter?.let { setFormatter(it) }
                // Invoked through reflection so the picker redraws its formatted value
                try {
                    // getDeclaredMethod searches only the picker's exact runtime class. If the
                    // method is absent there, the exception is caught, printed, and the picker
                    // keeps the value set above.
                    val method = viewBinding.numberPicker::class.java.getDeclaredMethod(
                        "changeValueByOne",
                        Boolean::class.java
                    )
                    method.isAccessible = true
                    method.invoke(viewBinding.numberPicker, true)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material container that wraps this fragment's view, and it is
        // given a transparent background.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val parent = bottomSheet?.parent as CoordinatorLayout
        val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        // View.height is in pixels, and peekHeight takes pixels, so the sheet opens showing its
        // full current height.
        val peekHeightDp = bottomSheet.height
        behaviour.peekHeight = peekHeightDp
        // Turning off hiding stops the sheet from being swiped down out of view. Cancel and OK
        // still close it.
        behaviour.isHideable = false
        parent.parent.requestLayout()
    }

}
