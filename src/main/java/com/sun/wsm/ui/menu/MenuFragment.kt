/*
 * Builds a menu screen with up to three sections: a member-request list shown only to managers, a
 * personal-request list driven by the shared home user, and a personal-statistics entry. Each list
 * item and the statistics entry open a detail fragment in R.id.container, added to the back stack
 * with a slide animation. Two MenuRequestAdapter instances differ only in their click handlers.
 * The manager flag is read once in initialize, while both user observers rebuild their sections on
 * every LiveData emission.
 */
package com.sun.wsm.ui.menu

import android.view.LayoutInflater
import android.view.View
import com.sun.shared.AnimateType
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.FragmentMenuBinding
import com.sun.wsm.ui.main.home.HomeViewModel
import com.sun.wsm.ui.memberRequest.MemberRequestsFragment
import com.sun.wsm.ui.menu.adapter.MenuRequestAdapter
import com.sun.wsm.ui.menu.adapter.MenuRequestItem
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.ui.statistics.DetailedStatisticFragment
import com.sun.wsm.ui.workingPlan.WorkingPlanFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.type.MenuType
import com.sun.wsm.util.type.RequestType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment<FragmentMenuBinding, MenuViewModel>() {

    companion object {

        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    override val viewModel: MenuViewModel by viewModel()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its user is the same one other
     * fragments sharing HomeViewModel observe.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentMenuBinding =
        FragmentMenuBinding.inflate(inflater)

    /**
     * Lazy, so repeated setup calls reuse one adapter; its items open MemberRequestsFragment.
     */
    private val menuMembersAdapter: MenuRequestAdapter by lazy {
        MenuRequestAdapter(this::onClickMenuMemberRequestItem)
    }

    /**
     * Items open either WorkingPlanFragment or PersonalRequestsFragment, depending on the request
     * type chosen in onClickMenuItem.
     */
    private val menuPersonalAdapter: MenuRequestAdapter by lazy {
        MenuRequestAdapter(this::onClickMenuItem)
    }

    override fun initialize() {
        setupMenu(viewModel.isManager)
    }

    override fun registerLiveData() {
        super.registerLiveData()

        // Each emission rebuilds the personal list from scratch, so whitelist and seniority
        // changes are picked up.
        homeViewModel.user.observe(viewLifecycleOwner) {
            setupMenuPersonalRequest(it)
        }

        // This observes the locally stored user, not the home user, so the statistics entry
        // follows local data.
        viewModel.user.observe(viewLifecycleOwner) {
            setupMenuStatistic(it)
        }
    }

    private fun setupMenu(isManager: Boolean?) {
        with(viewBinding) {
            // Compared with true so that a null manager flag counts as not a manager.
            if (isManager == true) {
                layoutMenuMembersRequest.apply {
                    root.visible()
                    setupMenuMembersRequest()
                    MenuType.values()
                }
            }

            // Scroll to the bottom once the layout has been laid out
            menuNestedScrollView.post {
                // Posting defers the scroll until after layout, when the content height is known.
                menuNestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun setupMenuStatistic(user: User?) {
        // A null user or a missing contract date changes nothing, leaving the statistics group as
        // it was.
        user?.contractDate?.let {
            viewBinding.groupPersonalStatistic.visible()

            with(viewBinding.personalStatistic) {
                iconMenuImageView.setImageResource(R.drawable.ic_person_statistic)
                titleMenuTextView.setText(R.string.personal_statistics)
                root.setOnClickListener {
                    addFragment(
                        containerResId = R.id.container,
                        fragment = DetailedStatisticFragment.newInstance(),
                        addToBackStack = true,
                        animateType = AnimateType.SLIDE_TO_RIGHT
                    )
                }
            }
        }
    }

    private fun setupMenuMembersRequest() {
        viewBinding.layoutMenuMembersRequest.menuMembersRequestRecyclerView.apply {
            setHasFixedSize(true)
            adapter = menuMembersAdapter.apply {
                // Lists every RequestType except the last declared entry, in declaration order.
                submitList(RequestType.entries.toMutableList().apply {
                    removeLast()
                }.map { MenuRequestItem(it) })
            }
        }
    }

    private fun setupMenuPersonalRequest(user: User) {
        // A null whitelist flag leaves the section untouched.
        user.whiteList?.let { isWhiteList ->
            if (isWhiteList) {
                viewBinding.layoutMenuPersonalRequest.root.visibility = View.GONE
            } else {
                viewBinding.layoutMenuPersonalRequest.menuPersonalRequestRecyclerView.apply {
                    setHasFixedSize(true)
                    adapter = menuPersonalAdapter.apply {
                        submitList(RequestType.entries.toMutableList().apply {
                            // A null or false seniority flag drops SENIORITY_OFF, so non-senior
                            // users never see that request type.
                            if (user.isSeniority != true) {
                                removeIf { it == RequestType.SENIORITY_OFF }
                            }
                        }.map { MenuRequestItem(requestType = it, color = R.color.colorBlue) })
                    }
                }
            }
        }
    }

    /**
     * WORKING_PLAN gets its own screen; any other type is passed to PersonalRequestsFragment.
     */
    private fun onClickMenuItem(item: MenuRequestItem) {
        addFragment(
            containerResId = R.id.container,
            fragment = if (item.requestType == RequestType.WORKING_PLAN) {
                WorkingPlanFragment.newInstance()
            } else {
                PersonalRequestsFragment.newInstance(item.requestType)
            },
            addToBackStack = true,
            animateType = AnimateType.SLIDE_TO_RIGHT
        )
    }

    private fun onClickMenuMemberRequestItem(item: MenuRequestItem) {
        addFragment(
            containerResId = R.id.container,
            fragment = MemberRequestsFragment.newInstance(item.requestType),
            addToBackStack = true,
            animateType = AnimateType.SLIDE_TO_RIGHT
        )
    }
}
