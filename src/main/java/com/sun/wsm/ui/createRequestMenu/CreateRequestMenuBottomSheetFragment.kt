/*
 * Bottom-sheet menu that starts an overtime, day-off, remote or other-leave request. newInstance
 * packs the user and leave settings into the arguments bundle, and onViewCreated reads them back,
 * shows the timesheet date and filters the settings. Callers set currentDate and
 * timeSheetAttributes as plain fields rather than through arguments. onClick builds the chosen
 * request screen, hooks its completion callback so it opens the personal-requests list for that
 * request type, then adds the screen to R.id.container and dismisses the sheet. The "other" card
 * instead shows a picker built from the filtered leave settings.
 */
package com.sun.wsm.ui.createRequestMenu

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.shared.AnimateType
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.FragmentCreateRequestMenuBinding
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.listenOnSafeClickedViews
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.type.CompensationKindType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import java.util.Date
import java.util.Locale

class CreateRequestMenuBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private var _viewBinding: FragmentCreateRequestMenuBinding? = null
    /**
     * Non-null accessor that throws outside the span between onCreateView and onDestroyView, when
     * the backing field is null.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Only read by the remote branch, which hands it to the remote screen through setCurrentDate.
     */
    var currentDate: Date? = null
    /**
     * Formatted into the date label and passed on to the overtime and day-off screens.
     */
    var timeSheetAttributes: TimesheetAttributes? = null
    private var user: User? = null
    /**
     * Replaced in onViewCreated by the list from the arguments; it is mutable so removeIf can
     * filter it in place.
     */
    private var leaveSettings: MutableList<LeaveRequestSetting> = mutableListOf()
    var oldTimeSheetDate: String = ""

    companion object {
        fun newInstance(user: User, listLeaveSettings: List<LeaveRequestSetting>): CreateRequestMenuBottomSheetFragment {
            return CreateRequestMenuBottomSheetFragment().apply {
                // These keys must match the ones read back in onViewCreated.
                arguments = bundleOf("ARGUMENT_USER" to user, "ARGUMENT_LEAVE_SETTINGS" to listLeaveSettings)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentCreateRequestMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sheet sizing needs the dialog's inflated views, so it runs once the dialog is shown.
        dialog.setOnShowListener { di -> setupBottomSheet(di) }

        dialog.window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = arguments?.getParcelable("ARGUMENT_USER")
        // A missing argument gives an empty list, so the "other" picker then shows no items.
        leaveSettings = arguments?.getParcelableArrayList("ARGUMENT_LEAVE_SETTINGS") ?: arrayListOf()

        // Parsed with the yyyy-MM-dd pattern and reformatted with format_date_mm_dd_yyyy; a null
        // anywhere in the chain sets null text, which shows as empty.
        viewBinding.datePickedTextView.text = timeSheetAttributes?.date?.toDate("yyyy-MM-dd")
            ?.toString(getString(R.string.format_date_mm_dd_yyyy))

        // Successive leave types that need no compensation are not offered to users of gender "other"
        if (user?.gender?.lowercase(Locale.ROOT) == requireContext().getString(R.string.gender_other).lowercase(Locale.ROOT)) {
            // Both sides are lowercased with Locale.ROOT so the match ignores case; a null user or
            // gender never matches, and nothing is removed.
            leaveSettings.removeIf { it.isSuccessive && it.compensationKind == CompensationKindType.NOT_REQUIRE.value }
        }

        // Clicks on these four cards all reach onClick, which dispatches on the view id.
        listenOnSafeClickedViews(
            viewBinding.overtimeCardView,
            viewBinding.otherCardView,
            viewBinding.dayOffCardView,
            viewBinding.remoteCardView,
        )
    }

    override fun onClick(view: View?) {
        // Stays null for otherCardView and unknown ids, so only the three screen branches reach
        // addFragment below.
        var fragment: BaseFragment<*, *>? = null
        when (view?.id) {
            R.id.overtimeCardView -> {
                fragment = CreateRequestOtFragment.newInstance().apply {
                    // When the overtime screen reports an update, this sheet opens the overtime
                    // list on R.id.container.
                    eventUpdateOvertimeRequests = {
                        addFragment(R.id.container, PersonalRequestsFragment.newInstance(RequestType.OVERTIME), true)
                    }
                    timeSheetAttributes = this@CreateRequestMenuBottomSheetFragment.timeSheetAttributes
                }
            }

            R.id.dayOffCardView -> {
                // Free-session users get an alert instead, and the sheet is already dismissed by
                // validateUser.
                if (!validateUser()) return
                fragment = CreateRequestDayOffFragment.newInstance(timeSheetAttributes).apply {
                    eventUpdateOffRequest = {
                        addFragment(R.id.container, PersonalRequestsFragment.newInstance(RequestType.OFF), true)
                    }
                }
            }

            R.id.remoteCardView -> {
                // A null user, address or remote address also counts as blank here.
                if (user?.address?.remoteAddress.isNullOrBlank()) {
                    showDialogNotCreateFormRemote()
                    return
                }
                fragment = CreateRequestRemoteFragment.newInstance().apply {
                    setCurrentDate(this@CreateRequestMenuBottomSheetFragment.currentDate)
                    eventUpdateRemoteRequests = {
                        addFragment(R.id.container, PersonalRequestsFragment.newInstance(RequestType.REMOTE), true)
                    }
                }
            }
        }

        // The when has no branch for this card, so it is handled here and returns before the add
        // step.
        if (view?.id == R.id.otherCardView) {
            showDialogSelectTypeOther()
            return
        }

        fragment?.let {
            addFragment(R.id.container, it, true, null, AnimateType.SLIDE_TO_RIGHT)
            // Dismisses only after a screen was added; the early returns above leave dismissal to
            // their own paths.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _viewBinding = null
    }

    private fun validateUser(): Boolean {
        if (user?.isFreeSession == true) {
            dismiss()

            (activity as? BaseActivity<*, *>)?.let {
                // If the activity is not a BaseActivity, no alert appears, but the sheet is still
                // dismissed.
                it.showAlertPopup(CreateRequestMenuBottomSheetFragmentValidateUserClosure1x1x1(it))
            }

            return false
        }
        return true
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // Looks up the Material library's container view that holds the sheet content.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        val parent = bottomSheetInternal?.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal!!)
        // A peek height equal to the full height shows the whole menu when collapsed, and with
        // hiding disabled it cannot be swiped away.
        bottomSheetBehavior.peekHeight = bottomSheetInternal.height

        bottomSheetBehavior.isHideable = false

        // Asks the coordinator's parent to lay out again so the new peek height takes effect.
        parent.parent.requestLayout()
    }

    private fun showDialogNotCreateFormRemote() {
        (activity as? BaseActivity<*, *>)?.showAlertPopup {
            title(R.string.notification)
            message(R.string.msg_error_create_remote_request)
            midButton(R.string.ok) {
                // From the alert, the user is sent to the user-information screen so a remote
                // address can be added.
                this@CreateRequestMenuBottomSheetFragment.addFragment(
                    R.id.container,
                    UserInformationFragment.newInstance(true),
                    true,
                    null,
                    AnimateType.SLIDE_TO_RIGHT
                )
                this@CreateRequestMenuBottomSheetFragment.dismiss()
            }
        }
    }

    private fun showDialogSelectTypeOther() {
        val listItems = leaveSettings.map {
            // Only entries sharing the first setting's id start selected; for ids 7, 9, 12 the
            // flags are true, false, false.
            AlertDialogItem(it.name, it.id == leaveSettings[0].id)
        }

        requireContext().showItemsAlertDialog(listItems) {
            title(this@CreateRequestMenuBottomSheetFragment.getString(R.string.choose))
            leftButton(this@CreateRequestMenuBottomSheetFragment.getString(R.string.cancel))
            // The apply handler receives the filtered settings and this sheet to act on the
            // choice.
            rightButton(
                this@CreateRequestMenuBottomSheetFragment.getString(R.string.apply),
                CreateRequestMenuBottomSheetFragmentShowDialogSelectTypeOtherClosure1x2x1(leaveSettings, this@CreateRequestMenuBottomSheetFragment)
            )
        }
    }
}
