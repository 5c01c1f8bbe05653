/*
 * Shows a bottom sheet that lists the timesheet symbols relevant to one user. newInstance stores
 * the user and a language flag in the fragment arguments. onViewCreated reads them back in
 * initData, then initView builds the symbol list. The user's whiteList and shiftType choose which
 * list is used, MISSING_TIME is dropped when the flag is set, and the result goes to SymbolAdapter
 * before the sheet is expanded. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.sun.wsm.ui.timesheet.symbolInformation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.LayoutSymbolInformationBinding
import com.sun.wsm.ui.timesheet.symbolInformation.adapter.SymbolAdapter
import com.sun.wsm.util.type.TimesheetInfoType

class SymbolInformationBottomSheet : BottomSheetDialogFragment() {
    private var user: User? = null
    private var isJapanese: Boolean = false
    private var _viewBinding: LayoutSymbolInformationBinding? = null

    private fun initData() {
        arguments?.run {
            // The typed getParcelable overload exists only from API 33. Older devices use the
            // untyped call, where the safe cast turns a non-User value into null.
            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("USER_PROFILE", User::class.java)
            } else {
                getParcelable("USER_PROFILE") as? User
            }
            isJapanese = getBoolean("IS_JAPANESE")
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val viewBinding get() = _viewBinding!!
    private val symbolAdapter by lazy { SymbolAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = LayoutSymbolInformationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, because initView branches on user and isJapanese.
        initData()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _viewBinding = null
    }

    private fun initView() {
        viewBinding.symbolInformationRecyclerView.run {
            setHasFixedSize(true)
            adapter = symbolAdapter
        }

        val timesheetInfoTypeList = arrayListOf<SymbolItem>()

        // A null user or a null whiteList falls into the empty else branch, so the sheet shows no
        // symbols.
        when (user?.whiteList) {
            true -> {
                val listWhiteList = TimesheetInfoType.manager.map {
                    SymbolItem(it)
                }

                timesheetInfoTypeList.addAll(listWhiteList)
            }

            false -> {
                // Any shiftType other than "full_day", including null, gets the part-time list.
                when (user?.shiftType) {
                    "full_day" -> {
                        val list = TimesheetInfoType.fullTimeEmployee.map {
                            SymbolItem(it)
                        }

                        timesheetInfoTypeList.addAll(list)
                    }

                    else -> {
                        val list = TimesheetInfoType.partTimeEmployee.map {
                            SymbolItem(it)
                        }

                        timesheetInfoTypeList.addAll(list)
                    }
                }
            }

            else -> {}
        }

        // Maps the rows to their types so indexOf and contains can be used; for example,
        // MISSING_TIME at position 3 gives index 3.
        val isMissingTimeInfoTypeExists = timesheetInfoTypeList.map {
            it.timesheetInfoType
        }
        val timesheetInfoTypeIndex =
            isMissingTimeInfoTypeExists.indexOf(TimesheetInfoType.MISSING_TIME)

        // When MISSING_TIME is absent, indexOf returns -1; the contains check keeps removeAt from
        // ever receiving -1.
        if (isJapanese && isMissingTimeInfoTypeExists.contains(TimesheetInfoType.MISSING_TIME)) {
            // Removes only the first MISSING_TIME entry.
            timesheetInfoTypeList.removeAt(timesheetInfoTypeIndex)
        }

        // toList hands the adapter a separate list instead of the mutable ArrayList itself.
        symbolAdapter.submitList(timesheetInfoTypeList.toList())

        val behavior = BottomSheetBehavior.from(viewBinding.standardBottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun newInstance(
            user: User?,
            isJapanese: Boolean,
        ) = SymbolInformationBottomSheet().apply {
            arguments = bundleOf(
                "USER_PROFILE" to user,
                "IS_JAPANESE" to isJapanese,
            )
        }
    }
}
