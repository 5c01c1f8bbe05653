/*
 * Renders the header of a request create or edit screen: staff code, staff name and workspace rows
 * in a nested FormCreateRequestAdapter, plus a chip group for the request's groups. bind works out
 * the company id, default workspace and default group from the bound user, the request-type
 * setting and, when editing, the existing request. It then fills the rows and rebuilds the chips.
 * Workspace and group pickers, chip close icons and the overtime group search fragment all change
 * the shared state workspaceDefault and groupsChosen. setupAndUpdateGroupsHandleFrom and
 * handleApply both finish in createHeaderRequest, which sends the company id, workspace and chosen
 * groups out through handleHeaderCreateRequest.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItem
import com.sun.wsm.util.extension.checkNotNulls
import com.sun.wsm.util.getWorkspaceDefault
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.showMultiSelectAlertDialog
import com.sun.wsm.util.type.GroupSelectionType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.AlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import java.util.Locale

class HeaderCreateRequestViewHolder(
    val viewBinding: ItemCreateRequestHeaderBinding,
    val requestType: RequestType,
    val handleHeaderCreateRequest: (
        companyId: Int,
        workspace: Workspace,
        idTitles: List<GroupAttributes>,
    ) -> Unit = HeaderCreateRequestViewHolderClosure,
    val handleOpenFragment: (
        listener: (List<GroupAttributes>) -> Unit, groupsChosen: List<GroupAttributes>
    ) -> Unit = HeaderCreateRequestViewHolderClosure2,
    val isUpdate: Boolean = false,
    val request: Any? = null,
) : BaseViewHolder<ItemViewHolder<HeaderFormInfo>, ItemCreateRequestHeaderBinding>(viewBinding) {
    /**
     * Group that seeds the chips when nothing is chosen yet. bind sets it from the user's default
     * group for this request type, or else the last entry of formGroups.
     */
    var formGroupDefault: GroupAttributes? = null
    /**
     * Workspace sent to handleHeaderCreateRequest. bind keeps a value set before a rebind in place
     * of a newly computed default.
     */
    var workspaceDefault: Workspace? = null
    /**
     * Taken from the user's company in bind. While it is null, createHeaderRequest sends nothing.
     */
    var companyId: Int? = null
    /**
     * Built on first use in init. It gets this holder through a closure object.
     */
    val formCreateRequestAdapter by lazy {
        FormCreateRequestAdapter(
            isUpdate,
            HeaderCreateRequestViewHolderFormCreateRequestAdapterClosure2x1(this),
        )
    }
    /**
     * Live selection shared by chip rendering, the dialogs and the outgoing callbacks. The same
     * list object is passed to handleHeaderCreateRequest and handleOpenFragment, so later edits to
     * it are visible through those references.
     */
    val groupsChosen: MutableList<GroupAttributes> by lazy(HeaderCreateRequestViewHolderGroupsChosenClosure2)
    /**
     * Groups the user may pick from. bind and updateFormGroup replace it.
     */
    var formGroups: List<GroupAttributes> = emptyList()
    /**
     * Styling template for the rows. The other rows copy it, and updateHeaderContent fills in
     * content.
     */
    var formStaffCode: FormItem = FormItem(
        title = R.string.staff_code,
        background = R.drawable.bg_grey100_border_gray400_radius_4,
        colorTitle = R.color.colorTextDark,
        fontTitle = R.font.open_sans_semi_bold,
    )
    var formStaffName: FormItem = formStaffCode.copy(
        title = R.string.staff_name,
    )
    var formWorkspace: FormItem = formStaffCode.copy(
        title = R.string.workspace,
        rightIcon = R.drawable.ic_dropdown,
        background = R.drawable.bg_white_border_gray400_radius_4,
    )
    /**
     * When editing, uses the grey background of the read-only staff rows instead of the white one.
     */
    var formGroup: FormItem = formWorkspace.copy(
        title = R.string.group,
        background = if (isUpdate) {
            R.drawable.bg_grey100_border_gray400_radius_4
        } else {
            R.drawable.bg_white_border_gray400_radius_4
        },
    )

    /**
     * Pair of (workspace name, first group) from the request being edited, read by casting request
     * to the class that matches requestType. If request is null or of another class, both values
     * are null. For example, OFF with a RemoteRequest gives null to null.
     */
    val workspaceGroup by lazy {
        when (requestType) {
            RequestType.OFF -> (request as? OffRequest)?.workspace?.name to (request as? OffRequest)?.groups?.firstOrNull()
            RequestType.SENIORITY_OFF -> (request as? SeniorityOffRequest)?.workspace?.name to (request as? SeniorityOffRequest)?.groups?.firstOrNull()
            RequestType.OTHER -> (request as? OtherRequest)?.workspace?.name to (request as? OtherRequest)?.groups?.firstOrNull()
            RequestType.REMOTE -> (request as? RemoteRequest)?.workspace?.name to (request as? RemoteRequest)?.groups?.firstOrNull()
            RequestType.OVERTIME -> (request as? OvertimeRequest)?.workspace?.name to (request as? OvertimeRequest)?.groups?.firstOrNull()
            else -> null to null
        }
    }

    /**
     * Groups saved on the request being edited. It is empty when request is not a RequestAbstract
     * or has no selectedGroups.
     */
    val groupBeforeEdit by lazy {
        (request as? RequestAbstract)?.selectedGroups ?: emptyList()
    }

    init {
        viewBinding.requestDetailRecyclerView.adapter = formCreateRequestAdapter
    }

    override fun bind(item: ItemViewHolder<HeaderFormInfo>) {
        super.bind(item)
        // Without a user the holder keeps whatever state it had from an earlier bind.
        val user = item.itemData.user ?: return
        companyId = user.company?.id
        val workspaces = item.itemData.user?.workspaces
        // Read before the defaults are recomputed so that the assignment after the edit branch can
        // restore it.
        val workspaceChosen = workspaceDefault // kept when the header is bound again
        // The size check is also true for a null list, and then the result is just
        // getWorkspaceDefault(). An empty list leaves workspaceDefault unchanged.
        if (workspaces?.size != 0) workspaceDefault =
            user.getWorkspaceDefault() ?: workspaces?.last()

        // WORKING_PLAN has no group type, so no user default group can match and the fallback
        // below applies.
        val groupTypeId: Int? = when (requestType) {
            RequestType.WORKING_PLAN -> null
            RequestType.OFF -> user.requestSettings?.dayOffSetting?.groupTypeId
            RequestType.SENIORITY_OFF -> user.requestSettings?.senioritySetting?.groupTypeId
            RequestType.OTHER -> user.requestSettings?.leaveSetting?.groupTypeId
            RequestType.REMOTE -> user.requestSettings?.remoteSetting?.groupTypeId
            RequestType.OVERTIME -> user.requestSettings?.otSetting?.groupTypeId
        }
        formGroups = item.itemData.formGroups

        // Takes the first user default group of this group type, then swaps it for the formGroups
        // entry with the same id. If that finds nothing, it falls back to the last formGroups
        // entry, or null when formGroups is empty. Example: default id 7, formGroups ids [3, 7, 9]
        // gives 7; with no matching default it gives 9.
        formGroupDefault =
            user.groupDefault?.firstOrNull { groupTypeId != null && it.groupTypeId == groupTypeId }
                .run { formGroups.firstOrNull { this != null && it.id == this.id } }
                ?: if (formGroups.isNotEmpty()) formGroups.last() else null
        // Matches the edited request's workspace against the user's list by trimmed name. No match
        // sets workspaceDefault to null.
        if (isUpdate) {
            workspaceGroup.first?.let { workspaceText ->
                workspaceDefault =
                    workspaces?.firstOrNull { it.name.trim() == workspaceText.trim() }
            }
        }
        workspaceDefault = workspaceChosen ?: workspaceDefault
        createHeaderRequest()
        // On a first edit bind, the label shows the request's own workspace name even if no user
        // workspace matched it.
        updateHeaderContent(
            staffCode = user.employeeCode,
            staffName = user.name,
            workspaceName = if (isUpdate && workspaceChosen == null) workspaceGroup.first else workspaceDefault?.name,
            groupName = formGroupDefault?.name,
        )

        // Seeds the chips from the saved groups once, when editing with MULTIPLE selection and
        // nothing is chosen yet.
        if (isUpdate && groupsChosen.isEmpty() && item.itemData.userRequestSetting?.groupSelectionType == GroupSelectionType.MULTIPLE.title) {
            groupsChosen.addAll(groupBeforeEdit)
        }
        if (groupsChosen.isNotEmpty()) {
            // Drops chosen groups whose id is no longer in formGroups. Example: chosen ids [2, 5]
            // and form ids [5, 8] leave only 5.
            val listRemove = groupsChosen.filter { item -> formGroups.firstOrNull { it.id == item.id } == null }
            if (listRemove.isNotEmpty()) {
                groupsChosen.removeAll(listRemove)
            }
        }
        setupAndUpdateGroupsHandleFrom()
    }

    /**
     * Clears and redraws every chip from groupsChosen according to the item's selection type, then
     * reports the state. If the type matches none of the branches, no chips are drawn but the
     * report still happens.
     */
    fun setupAndUpdateGroupsHandleFrom() {
        viewBinding.chipGroup.removeAllViews()
        when (item?.itemData?.userRequestSetting?.groupSelectionType) {
            // Every group is shown as a fixed chip, and the selection is replaced with all of
            // formGroups.
            GroupSelectionType.ALL.title -> {
                formGroups.forEach { group ->
                    val chip = createGroupChip(group, GroupSelectionType.ALL)
                    viewBinding.chipGroup.addView(chip)
                }
                groupsChosen.clear()
                groupsChosen.addAll(formGroups)
            }

            GroupSelectionType.MULTIPLE.title -> {
                // Adds the default group only when the selection is empty, so an empty result
                // after removals gets refilled on the next rebuild.
                if (groupsChosen.isEmpty() && formGroupDefault != null) groupsChosen.add(
                    formGroupDefault!!
                )
                groupsChosen.forEach { group ->
                    val chip = createGroupChip(group, GroupSelectionType.MULTIPLE)
                    viewBinding.chipGroup.addView(chip)
                }
                // The add button stays while some group is unchosen or none is chosen, and it
                // always appears for overtime.
                if (groupsChosen.size < formGroups.size || groupsChosen.isEmpty() || requestType == RequestType.OVERTIME) viewBinding.chipGroup.addView(
                    createAddGroupsButton()
                )
            }

            GroupSelectionType.SINGLE.title -> {
                // Only the first chosen group is shown. With no selection the default group is
                // chosen, and the add button appears only when there is no default either.
                when (groupsChosen.isNotEmpty()) {
                    true -> {
                        val group = groupsChosen.first()
                        val chip = createGroupChip(group, GroupSelectionType.SINGLE)
                        viewBinding.chipGroup.addView(chip)
                    }

                    else -> formGroupDefault?.let { group ->
                        groupsChosen.add(group)
                        val chip = createGroupChip(group, GroupSelectionType.SINGLE)
                        viewBinding.chipGroup.addView(chip)
                    } ?: viewBinding.chipGroup.addView(createAddGroupsButton())
                }
            }
        }
        createHeaderRequest()
    }

    /**
     * For SINGLE, the close icon shows a dropdown and a tap on the chip reopens the selector. For
     * MULTIPLE, the close icon removes the group. For ALL, the chip is grey and has no close icon.
     */
    fun createGroupChip(group: GroupAttributes, type: GroupSelectionType): Chip {
        return Chip(viewBinding.root.context).apply {
            text = group.name
            setTextColor(viewBinding.root.context.getColor(R.color.colorTextDark))
            when (type) {
                GroupSelectionType.SINGLE -> {
                    setCloseIconResource(R.drawable.ic_dropdown)
                    setCloseIconTintResource(R.color.colorBlueGray200)
                    setOnClickListener {
                        openGroupSelector()
                    }
                    setChipBackgroundColorResource(R.color.color_white)
                }

                GroupSelectionType.MULTIPLE -> {
                    setCloseIconResource(R.drawable.ic_close_circle)
                    setCloseIconTintResource(R.color.colorPrimary)
                    setChipBackgroundColorResource(R.color.color_white)
                    setOnCloseIconClickListener {
                        // The rebuild also sends the smaller selection out through
                        // createHeaderRequest.
                        groupsChosen.removeIf(HeaderCreateRequestViewHolderCreateGroupChipClosure1x1x1(group))
                        setupAndUpdateGroupsHandleFrom()
                    }
                }

                else -> {
                    setChipBackgroundColorResource(R.color.grey100)
                }
            }
            setChipStrokeColorResource(R.color.colorGrey400)
            // The corner, height, stroke and close-icon sizes are raw pixels. textSize goes
            // through TextView's setter and is in sp.
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(6f).build()
            chipMinHeight = 112f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            chipStrokeWidth = 2f
            typeface = ResourcesCompat.getFont(context, R.font.roboto)
            textSize = 16f
            isCloseIconVisible = type != GroupSelectionType.ALL
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            closeIconSize = 36f
        }
    }

    /**
     * An icon-only chip, so contentDescription gives it an accessible label. It opens the same
     * selector as the chips.
     */
    fun createAddGroupsButton(): Chip {
        return Chip(viewBinding.root.context).apply {
            setChipBackgroundColorResource(R.color.colorTransparent)
            setChipIconResource(R.drawable.ic_add_filled)
            contentDescription = context.getString(R.string.choose)
            textStartPadding = 0f
            textEndPadding = 0f
            setOnClickListener {
                openGroupSelector()
            }
        }
    }

    fun showPopupGroupMultipleChoice() {
        // With no groups, the user gets a notice instead of an empty dialog.
        if (formGroups.isEmpty()) {
            showNoDataAvailable(R.string.group)
            return
        }
        // Each row is marked selected when its id is already in groupsChosen. The OK button's
        // result goes to a closure that holds this holder.
        viewBinding.root.context.showMultiSelectAlertDialog(formGroups.map {
            AlertDialogItem(
                title = it.name ?: "",
                selected = groupsChosen.any { item -> item.id == it.id },
                id = it.id,
            )
        }) {
            title(this@HeaderCreateRequestViewHolder.context.getString(R.string.groups))
            leftButton(viewBinding.root.context.getString(R.string.cancel))
            rightButton(
                viewBinding.root.context.getString(R.string.ok),
                HeaderCreateRequestViewHolderShowPopupGroupMultipleChoiceClosure2x1(this@HeaderCreateRequestViewHolder),
            )
            requireSelectNumber = null
            setSelectedItems(formGroups.filter { item ->
                groupsChosen.contains(
                    item
                )
            }.map { group -> group.id })
            show()
        }
    }

    /**
     * A single-choice list over formGroups with the current choice marked by id. Apply is handled
     * by a closure that holds this holder.
     */
    fun showPopupGroupSingleChoice() {
        if (formGroups.isEmpty()) {
            showNoDataAvailable(R.string.group)
            return
        }
        viewBinding.root.context.showItemsAlertDialog(
            items = formGroups.map {
                AlertDialogItem(
                    title = it.name ?: "",
                    selected = groupsChosen.any { item -> item.id == it.id },
                    id = it.id,
                )
            },
        ) {
            this@HeaderCreateRequestViewHolder.context.getString(R.string.group).let { title(it) }
            this@HeaderCreateRequestViewHolder.context.getString(R.string.cancel).let { leftButton(it) }
            this@HeaderCreateRequestViewHolder.context.getString(R.string.apply).let {
                rightButton(it, HeaderCreateRequestViewHolderShowPopupGroupSingleChoiceClosure2x1(this@HeaderCreateRequestViewHolder))
            }
        }
    }

    /**
     * Dispatches on the row's title resource, so the workspace and group rows must keep those
     * titles.
     */
    fun handleRightImageButtonSelected(item: FormItem, index: Int) {
        when (item.title) {
            R.string.workspace -> openWorkspaceMenu()
            R.string.group -> {
                openGroupSelector()
            }
        }
    }

    /**
     * A null workspace list does nothing, and an empty list shows a notice. run is inline, so
     * return exits this method.
     */
    fun openWorkspaceMenu() {
        context.run {
            item?.itemData?.user?.workspaces?.let { workspaces ->
                if (workspaces.isEmpty()) {
                    showNoDataAvailable(R.string.workspace)
                    return
                }
                showItemsAlertDialog(
                    items = workspaces.map {
                        AlertDialogItem(
                            title = it.name,
                            selected = it.id == workspaceDefault?.id,
                        )
                    },
                    completion = HeaderCreateRequestViewHolderOpenWorkspaceMenuClosure1x1(
                        this,
                        this@HeaderCreateRequestViewHolder,
                        workspaces,
                    ),
                )
            }
        }
    }

    /**
     * Overtime always uses the search fragment, whatever the selection type. Other types get the
     * single list only for SINGLE and the multi-select dialog for everything else, including ALL
     * or no setting.
     */
    fun openGroupSelector() {
        when (requestType) {
            RequestType.OVERTIME -> {
                openGroupSearchFragment()
            }

            else -> {
                when (item?.itemData?.userRequestSetting?.groupSelectionType) {
                    GroupSelectionType.SINGLE.title -> showPopupGroupSingleChoice()
                    else -> showPopupGroupMultipleChoice()
                }
            }
        }
    }

    /**
     * Opens the fragment only when the default group has a name, and hands it the live
     * groupsChosen list.
     */
    fun openGroupSearchFragment() {
        context.run {
            if (formGroups.isEmpty()) {
                showNoDataAvailable(R.string.group)
                return
            }
            formGroupDefault?.name?.let {
                handleOpenFragment(
                    HeaderCreateRequestViewHolderOpenGroupSearchFragmentClosure1x1x1(this@HeaderCreateRequestViewHolder),
                    groupsChosen,
                )
            }
        }
    }

    /**
     * A null result leaves the selection as it was. Otherwise the fragment's list replaces the
     * selection and the chips are rebuilt.
     */
    fun onGroupOTSelected(list: List<GroupAttributes>?) {
        list ?: return
        groupsChosen.clear()
        groupsChosen.addAll(list)
        setupAndUpdateGroupsHandleFrom()
    }

    /**
     * Updates the row text whose title matches, then reports the current state.
     */
    fun handleApply(title: Int, value: String?) {
        when (title) {
            R.string.workspace -> updateHeaderContent(workspaceName = value)
            R.string.group -> updateHeaderContent(groupName = value)
        }
        createHeaderRequest()
    }

    /**
     * Falls back to a seniority-off request's workspace when none was resolved. The callback runs
     * only after checkNotNulls on both the company id and the workspace, and it gets groupsChosen
     * itself.
     */
    fun createHeaderRequest() {
        if (workspaceDefault == null) workspaceDefault = (request as? SeniorityOffRequest)?.workspace
        checkNotNulls(companyId, workspaceDefault) {
            handleHeaderCreateRequest(companyId!!, workspaceDefault!!, groupsChosen)
        }
    }

    /**
     * A null argument keeps that row's current content, so callers pass only what changed. All
     * three listed rows are resubmitted each time.
     */
    fun updateHeaderContent(
        staffCode: String? = null,
        staffName: String? = null,
        workspaceName: String? = null,
        groupName: String? = null,
    ) {
        formStaffCode = if (staffCode == null) formStaffCode else formStaffCode.copy(content = staffCode)
        formStaffName = if (staffName == null) formStaffName else formStaffName.copy(content = staffName)
        formWorkspace =
            if (workspaceName == null) formWorkspace else formWorkspace.copy(content = workspaceName)
        formGroup = if (groupName == null) formGroup else formGroup.copy(content = groupName)
        formCreateRequestAdapter.submitList(listOf(
            ItemViewHolder(formStaffCode),
            ItemViewHolder(formStaffName),
            ItemViewHolder(formWorkspace),
        ))
    }

    /**
     * index is a string resource naming the missing item. It is lowercased with the default locale
     * into the message, and the dialog is shown at once and returned.
     */
    fun showNoDataAvailable(index: Int): AlertDialog {
        val context = this.context
        return AlertDialog(context).apply {
            title(context.getString(R.string.notification))
            message(
                context.getString(
                    R.string.no_data_group_workspace,
                    context.getString(index).lowercase(Locale.getDefault())
                )
            )
            midButton(context.getString(R.string.ok))
        }.also { it.show() }
    }

    /**
     * Replaces only the candidate list. Chips and selection stay as they are until the next bind
     * or rebuild.
     */
    fun updateFormGroup(groups: List<GroupAttributes>) {
        formGroups = groups
    }
}
