/*
 * Shows a searchable list of groups passed in through the arguments bundle, lets the user pick one
 * or several, and reports the choice back through the onClick callback. newInstance packs the
 * group list, starting keyword, preselected groups and selection mode into the bundle. initialize
 * loads them into the view model and adapter, and wires the search toolbar to searchOTGroups,
 * whose LiveData result refills the adapter. Clicks flow from the adapter into onGroupClicked,
 * which stores them in groupsSelected. In single mode a click returns at once; otherwise the Apply
 * button returns the selection.
 */
package com.sun.wsm.ui.createRequest.overtime

import android.os.Build
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.databinding.FragmentSearchBinding
import com.sun.wsm.ui.createRequest.overtime.adapter.SearchGroupAdapter
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.initSearchToolBar
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.type.GroupSelectionType
import org.koin.android.ext.android.inject

/**
 * The callback lives only in this constructor argument, not in the bundle, so it falls back to the
 * no-op default whenever the fragment is built without it.
 */
class SearchFragment(
    val onClick: (groups: List<GroupAttributes>?, keyword: String) -> Unit = { _, _ -> }) : BaseFragment<FragmentSearchBinding, SearchViewModel>() {

    // Reads selectionGroupMode on first use, which reads arguments, so the adapter must not be
    // touched before arguments are set.
    private val searchGroupAdapter by lazy { SearchGroupAdapter(selectionGroupMode, this::onGroupClicked) }
    // Uses the single-mode title when the key is absent or its value is null.
    private val selectionGroupMode by lazy { arguments?.takeIf { it.containsKey(ARGUMENT_SELECTION_MODE_GROUP) }
        ?.getString(ARGUMENT_SELECTION_MODE_GROUP) ?: GroupSelectionType.SINGLE.title }

    // Holds the latest selection, from the preset arguments or from adapter clicks; Apply sends
    // this list.
    private var groupsSelected: List<GroupAttributes> = emptyList()

    override val viewModel: SearchViewModel by inject()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater)

    override fun registerLiveData() {
        super.registerLiveData()
        viewModel.apply {
            // Each result is wrapped as a copy, and once the list is applied the view scrolls the
            // adapter's selected position to 125 pixels below the top.
            otGroupsSearchedResult.observe(viewLifecycleOwner) { groups ->
                searchGroupAdapter.submitList(
                    groups.map { ItemViewHolder(it.copy()) })
                {
                    (viewBinding.recyclerViewSearch.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        layoutManager.scrollToPositionWithOffset(searchGroupAdapter.selectedGroupPos,
                            125)
                    }
                }
            }

            // Only shown when the host is a BaseActivity and the message is non-null.
            errorResponse.observe(viewLifecycleOwner) { messageResponse ->
                (activity as? BaseActivity<*, *>)?.let { activity -> messageResponse?.let {
                    showNotification(activity.getString(R.string.error), it)
                } }
            }
        }
    }

    override fun initialize() {
        // The preselection goes to the view model, the local field, the adapter and the count
        // label together, so all four start in agreement.
        arguments?.takeIf { it.containsKey(ARGUMENT_SELECTED_GROUP) }?.let { arguments ->
           (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               arguments.getParcelableArrayList(ARGUMENT_SELECTED_GROUP, GroupAttributes::class.java)
            } else {
               arguments.getParcelableArrayList(ARGUMENT_SELECTED_GROUP)
            })?.let {
               viewModel.setSelectedGroup(it.toList())
               groupsSelected = it.toList()
               searchGroupAdapter.setSelectedGroup(it)
               viewBinding.textCountSelectedGroup.text =
                   context?.getString(R.string.total_selected_group, it.size)
           }
        }
        arguments?.takeIf { it.containsKey(ARGUMENT_DEFAULT_KEYWORD) }?.let {
            it.getString(ARGUMENT_DEFAULT_KEYWORD)?.let { viewModel.setDefaultKeyword(it) }
        }
        arguments?.takeIf { it.containsKey(ARGUMENT_LIST_GROUPS) }?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARGUMENT_LIST_GROUPS, GroupAttributes::class.java)
            } else {
                it.getParcelableArrayList(ARGUMENT_LIST_GROUPS)
            })?.apply {
                // The same list seeds both the searchable source and the visible results, so every
                // group shows before any search.
                viewModel.setOTGroups(this.toList())
                viewModel.setInitialSearchResult(toList())
            }
        }
        // The keyword is read after the default keyword has been handed to the view model.
        initSearchToolBar(viewBinding.layoutSearchToolBar, keyword = viewModel.keyword.value,
            icon = R.drawable.ic_search,
            onBackPressed = { goBackFragment() },
            onSubmitKeyword = { keyword ->
                viewModel.setDefaultKeyword(keyword)
                performSearch(keyword)

        })
        activity.setupDismissKeyBoard(viewBinding.createRequestOtLayout)

        with(viewBinding.recyclerViewSearch) {
            setHasFixedSize(true)
            adapter = searchGroupAdapter
        }
        viewBinding.buttonApply.setOnClickListener {
            // Sends the stored selection with the current keyword, or an empty string when it is
            // null.
            onClick(groupsSelected, viewModel.keyword.value.orEmpty())
            goBackFragment()
        }
        viewBinding.buttonCancel.setOnClickListener {
            goBackFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the fragment stops, so the caller also receives a call with null groups
        // and the current keyword.
        onClick(null, viewModel.keyword.value.orEmpty())
        onHideSoftKeyBoard()
    }
    private fun performSearch(keyword: String) {
        viewModel.searchOTGroups(keyword)
    }
    private fun onGroupClicked(listGroups: List<GroupAttributes>) {
        viewBinding.textCountSelectedGroup.text =
            context?.getString(R.string.total_selected_group, listGroups.size)
        onHideSoftKeyBoard()
        groupsSelected = listGroups
        // For example, in single mode clicking one group sends a one-element list and leaves the
        // screen; in other modes only the count updates.
        if (selectionGroupMode == GroupSelectionType.SINGLE.title) {
            onClick(groupsSelected, viewModel.keyword.value.orEmpty())
            goBackFragment()
        }
    }
    private fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        actionConfirmText: String = getString(R.string.ok)
    ) {
        showAlertPopup {
            setCancelable()
            title(title)
            message(message)
            midButton(actionConfirmText) {
                // Closes the screen only when the button label equals the agree string; with the
                // default OK label it does nothing more.
                if (actionConfirmText == getString(R.string.agree))
                    goBackFragment()
            }
        }
    }

    companion object {
        private const val ARGUMENT_LIST_GROUPS = "ARGUMENT_LIST_GROUPS"
        private const val ARGUMENT_DEFAULT_KEYWORD = "ARGUMENT_DEFAULT_KEYWORD"
        private const val ARGUMENT_SELECTED_GROUP = "ARGUMENT_SELECTED_GROUP"
        private const val ARGUMENT_SELECTION_MODE_GROUP = "ARGUMENT_SELECTION_MODE_GROUP"

        /**
         * When selectedGroups is null, initialize finds no list under its key and skips
         * preselection.
         */
        fun newInstance(
            groups: List<GroupAttributes>,
            defaultKeyword: String,
            selectedGroups: List<GroupAttributes>?,
            selectionMode: String,
            onClick: (groups: List<GroupAttributes>?, keyword: String) -> Unit
        ) : SearchFragment =
            SearchFragment(onClick).apply {
                arguments = bundleOf(
                    ARGUMENT_LIST_GROUPS to groups,
                    ARGUMENT_DEFAULT_KEYWORD to defaultKeyword,
                    ARGUMENT_SELECTED_GROUP to selectedGroups,
                    ARGUMENT_SELECTION_MODE_GROUP to selectionMode)
            }
    }

}
