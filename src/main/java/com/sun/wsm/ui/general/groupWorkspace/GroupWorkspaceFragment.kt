/*
 * Shows the signed-in user's default attribute for each group type and their default workspace as
 * tappable rows, lets the user pick new defaults from item dialogs, and submits them through
 * GroupWorkspaceViewModel. When the user LiveData emits, the fragment fills workspaces,
 * workspaceDefault, workspaceDefaultId and groupDefaultsMap, then rebuilds the rows from them. The
 * dialogs and handleClickButtonUpdate read that same shared state. handleClickButtonUpdate
 * compares it with currentUserSetting before building an UpdateGroupWorkspace request, so it
 * relies on both the user and the user-setting observers having delivered values.
 */
package com.sun.wsm.ui.general.groupWorkspace

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.databinding.FragmentGroupWorkspaceBinding
import com.sun.wsm.databinding.ItemGroupWorkspaceBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.getGroupDefaultByType
import com.sun.wsm.util.getWorkspaceDefault
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class GroupWorkspaceFragment :
    BaseFragment<FragmentGroupWorkspaceBinding, GroupWorkspaceViewModel>() {
    /**
     * Holds the selected attribute per groupTypeId. It is filled on each user emission and read
     * when rows, dialogs and the update request are built.
     */
    val groupDefaultsMap = mutableMapOf<Int, GroupAttributes>()
    /**
     * Keeps the default workspace id from the last user load, so the update check sees a workspace
     * change only when workspaceDefault is reassigned after that load.
     */
    var workspaceDefaultId: Int? = null
    var workspaceDefault: Workspace? = null
    var currentUserSetting: UserSetting? = null
    /**
     * Created on first access in initialize and placed in the bottom frame as the update button.
     */
    private val buttonFragment: ButtonFragment by lazy {
        ButtonFragment.getInstance(R.string.update, GroupWorkspaceFragmentButtonFragmentClosure2x1(this))
    }
    /**
     * Starts as an empty list and is replaced by the user's workspaces on each emission, which may
     * be null.
     */
    var workspaces: List<Workspace>? = listOf()
    override val viewModel: GroupWorkspaceViewModel by lazy(
        GroupWorkspaceFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )

    companion object {
        fun newInstance(): GroupWorkspaceFragment {
            return GroupWorkspaceFragment()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentGroupWorkspaceBinding {
        return FragmentGroupWorkspaceBinding.inflate(inflater)
    }

    override fun initialize() {
        showChildFragment(R.id.bottomUpdateGroupWorkspaceFrameLayout, buttonFragment)
        initToolbar(viewBinding.groupWorkspaceToolBar, getString(R.string.group_and_workspace))
        initView()
        initListener()
    }

    override fun registerLiveData() {
        with(viewModel) {
            super.registerLiveData()
            // Each emission overwrites groupDefaultsMap entries by group type but never clears the
            // map, then redraws every row.
            user.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { value: Any? ->
                (value as User?)?.let { user ->
                    workspaces = user.workspaces
                    // When the list is empty or null, workspaceDefault and workspaceDefaultId keep
                    // whatever they held before.
                    if (workspaces?.isNotEmpty() == true) {
                        // Falls back to the last workspace, so with workspaces [A, B, C] and no
                        // stored default, C becomes the default.
                        workspaceDefault = user.getWorkspaceDefault() ?: workspaces?.last()
                        workspaceDefaultId = workspaceDefault?.id
                    }
                    user.groups?.forEach { group ->
                        val groupTypeId = group.groupTypeId
                        // Group types without attributes get no map entry, so later they are
                        // neither shown nor compared.
                        if (group.groupAttributes.isNotEmpty()) {
                            // Uses the user's stored default for this type, or else the type's
                            // last attribute.
                            val groupDefault = user.getGroupDefaultByType(groupTypeId)
                                ?: group.groupAttributes.last()
                            groupDefaultsMap[groupTypeId] = groupDefault
                        }
                    }
                    setDataForGroupWorkspace()
                }
            })
            userSettingLocal.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { value: Any? ->
                currentUserSetting = value as UserSetting?
            })
            messageUpdate.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { value: Any? ->
                val message = value as String?
                message?.let {
                    showNotification(getString(R.string.information), message)
                }
            })

            // The error is shown only while the fragment is attached to a BaseActivity, and the
            // title comes from that activity's resources.
            errorResponse.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { value: Any? ->
                val message = value as String?
                (activity as? BaseActivity<*, *>)?.let { base ->
                    message?.let {
                        showNotification(base.getString(R.string.error), message)
                    }
                }
            })
        }
    }

    private fun initView() {
        with(viewBinding.workspaceLayout) {
            titleGroupWorkspaceTextView.text = getString(R.string.default_workspace_tittle)
        }

    }

    fun setDataForGroupWorkspace() {
        // Clears the old rows first so that repeated user emissions do not stack duplicate rows.
        viewBinding.groupsContainer.removeAllViews()
        (viewModel.user.value)?.groups?.let { groups ->
            groups.forEachIndexed { index, group ->
                if (group.groupAttributes.isNotEmpty()) {
                    val groupItemBinding = ItemGroupWorkspaceBinding.inflate(
                        layoutInflater,
                        viewBinding.groupsContainer,
                        false
                    ).apply {
                        titleGroupWorkspaceTextView.text =
                            getString(R.string.group_title_chart, group.groupTypeName)
                        // Shows the fullName of the attribute whose id matches the mapped default,
                        // or an empty string when none matches.
                        contentGroupWorkspaceTextView.text =
                            group.groupAttributes.firstOrNull { groupAttribute ->
                                groupAttribute.id == groupDefaultsMap[group.groupTypeId]?.id
                            }?.fullName.orEmpty()
                        contentGroupWorkspaceTextView.setOnClickListener {
                            // index is the position in the full groups list, which also counts the
                            // skipped groups that have no attributes.
                            openGroupMenu(
                                group.groupAttributes,
                                index,
                                group.groupTypeId,
                                group.groupTypeName
                            )
                        }
                        // Replaces the inflated layout params with full width, wrap height and a
                        // bottom margin.
                        setLayoutParams(this)
                    }
                    viewBinding.groupsContainer.addView(groupItemBinding.root)
                }
            }

            // Runs only when the user has a non-null groups list, so otherwise the workspace row
            // text is left unchanged.
            with(viewBinding.workspaceLayout) {
                contentGroupWorkspaceTextView.text = workspaceDefault?.name
            }
        }

    }

    fun initListener() {
        // Logged every time initialize runs, since initListener is called from there.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Group and workspace")
        }
        viewBinding.workspaceLayout.contentGroupWorkspaceTextView.setOnClickListener {
            openWorkspaceMenu()
        }
    }

    fun openGroupMenu(
        attributeItems: List<GroupAttributes>,
        groupPosition:
        Int,
        groupTypeId: Int,
        groupName: String
    ) =
        context?.let { context ->
            if (attributeItems.isEmpty()) {
                showAlertPopup(R.string.group)
            } else {
                val items = attributeItems.map { item ->
                    val isHighlighted = groupDefaultsMap[groupTypeId]?.let {
                        item.id == it.id
                    } ?: false
                    AlertDialogItem(
                        title = item.name ?: "",
                        selected = isHighlighted,
                        id = item.id
                    )
                }
                context.showItemsAlertDialog(
                    items,
                    completion = GroupWorkspaceFragmentOpenGroupMenuClosure1x1(
                        context,
                        groupName,
                        attributeItems,
                        this,
                        groupTypeId,
                        groupPosition
                    )
                )
            }
        }

    fun openWorkspaceMenu() =
        context?.let { context ->
            if (workspaces?.isNotEmpty() == true) {
                // Workspace items get only a title and a selected flag, with no id, unlike the
                // group items.
                val workspaceItems = workspaces?.map {
                    val isHighlighted = it.id == workspaceDefault?.id
                    AlertDialogItem(
                        title = it.name,
                        selected = isHighlighted
                    )
                } ?: listOf()
                context.showItemsAlertDialog(
                    workspaceItems,
                    completion = GroupWorkspaceFragmentOpenWorkspaceMenuClosure1x1x1(context, this)
                )
            } else showAlertPopup(R.string.workspace)
        }

    // Sends the update only when a group default or the default workspace has changed.
    fun handleClickButtonUpdate() {
        val listGroup = (viewModel.user.value)?.groups ?: listOf()
        // all() is true on an empty list, so a user with no groups at all also gets the no-data
        // popup.
        val isEmptyGroup = listGroup.all { group -> group.groupAttributes.isEmpty() }
        if (isEmptyGroup) {
            showAlertPopup(R.string.group)
        } else {
            // Each mapped default must equal the defaultId stored for the same type in
            // currentUserSetting. For example, map {1 → attribute 5} against a stored entry
            // {groupTypeId 1, defaultId 5} counts as unchanged. A missing setting or a missing
            // entry makes the right-hand side null. An empty map counts as unchanged.
            val isNoChangesGroup = groupDefaultsMap.all {
                it.value.id == currentUserSetting?.groupDefault?.firstOrNull { groupDefaultItem ->
                    groupDefaultItem.groupTypeId == it.key
                }?.defaultId
            }
            // Both the groups and the workspace must be unchanged for the request to be skipped.
            if (isNoChangesGroup && workspaceDefaultId == workspaceDefault?.id) {
                showNotification(
                    getString(R.string.information),
                    getString(R.string.you_have_not_change_the_information)
                )
            } else {
                val update = UpdateGroupWorkspace()
                val updateUserSetting = update.userSettingData
                // Covers every group of the user, not only the mapped ones. For example, type 2
                // with no map entry and attributes [7, 9] becomes 2 to 7, and a type with no
                // attributes maps to null.
                updateUserSetting.groupDefaults =
                    viewModel.user.value?.groups?.map { groupItem ->
                        val defaultId =
                            when (groupDefaultsMap[groupItem.groupTypeId]?.id) {
                                null -> groupItem.groupAttributes.firstOrNull()?.id
                                else -> groupDefaultsMap[groupItem.groupTypeId]?.id
                            }
                        groupItem.groupTypeId to defaultId
                    }?.toMap() ?: mapOf()
                // Sends the current workspace id, which may be null when the user has no
                // workspaces.
                updateUserSetting.workspaceDefault = workspaceDefault?.id

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                    param("CONTENT_NAME", "Update group and workspace")
                    param("SELECT_AT_SCREEN", "Group and workspace")
                }
                viewModel.updateGroupWorkspace(update)
            }
        }
    }

    fun setLayoutParams(binding: ItemGroupWorkspaceBinding) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
        }
        binding.root.layoutParams = params
    }

    /**
     * Lowercases the text of the given resource and inserts it into the no-data message.
     */
    fun showAlertPopup(@StringRes dataResId: Int) {
        showAlertPopup {
            title(getString(R.string.notification))
            message(getString(R.string.no_data_group_workspace, getString(dataResId).lowercase()))
            midButton(getString(R.string.ok))
            show()
        }
    }

    /**
     * Title and button text default to the generic notification title and OK when they are not
     * given.
     */
    private fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        buttonText: String = getString(R.string.ok)
    ) {
        showAlertPopup(
            GroupWorkspaceFragmentShowNotificationClosure(
                title,
                message,
                buttonText, this
            )
        )
    }
}
