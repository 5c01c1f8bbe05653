/*
 * Shows the user's notifications as a paged list with pull-to-refresh, load-more and an
 * empty-state child fragment, and opens a related screen when an item is tapped. Refresh,
 * load-more and read-all set currentPage and ask the view model for data. The getNotifications
 * observer merges each page into listNotification, then updates the unread badge, the empty state
 * and the load-more footer. currentPage, listNotification and countUnreadNotifications are shared
 * by all these paths: page 1 means replace the list, any later page means append. Tapping an item
 * marks it read locally, lowers the unread count and navigates by the item's trackable type and
 * permission.
 */
package com.sun.wsm.ui.notification

import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.logEvent
import com.sun.shared.AnimateType
import com.sun.shared.iRecyclerview.IRecyclerView
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.user.Notification
import com.sun.wsm.databinding.FragmentNotificationBinding
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.memberRequest.MemberRequestsFragment
import com.sun.wsm.ui.noData.NoNotificationFragment
import com.sun.wsm.ui.notification.adapter.NotificationAdapter
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.ui.workingPlan.WorkingPlanFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.hideChildFragment
import com.sun.wsm.util.extension.listenAndSetColorRefreshToView
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.CustomItemDivider
import com.sun.wsm.util.widget.LoadMoreFooterView
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment :
    BaseFragment<FragmentNotificationBinding, NotificationViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    IRecyclerView.OnLoadMoreListener {

    /**
     * Taken from the server on each emission, then lowered locally as items are tapped, so the
     * badge can be cleared without waiting for a reload.
     */
    private var countUnreadNotifications: Int = 0
    private lateinit var loadMoreFooterView: LoadMoreFooterView
    /**
     * Page 1 makes handleLoader replace the list and scroll to the top; any higher page appends.
     */
    private var currentPage: Int = 1
    /**
     * Holds every loaded page in order; an item's adapter position indexes it directly, which the
     * read-marking code relies on.
     */
    private var listNotification: MutableList<ItemViewHolder<Notification>> = mutableListOf()

    /**
     * Lazy, so the adapter and its click callback exist only once the recycler view first asks for
     * them; each click is routed to handleSelectItem.
     */
    private val notificationAdapter by lazy {
        NotificationAdapter { item, position ->
            handleSelectItem(item, position)
        }
    }

    /**
     * One instance is kept so showChildFragmentEmpty can show and hide the same fragment rather
     * than adding new ones.
     */
    private val noNotificationFragment by lazy {
        NoNotificationFragment.newInstance()
    }

    override val viewModel: NotificationViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater)
    }

    override fun initialize() {
        registerEventListeners()
        viewBinding.notificationsRecyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(CustomItemDivider(context))
            iAdapter = this@NotificationFragment.notificationAdapter
            isLoadMoreEnabled = true
            setOnLoadMoreListener(this@NotificationFragment)
            // Inside apply, this.loadMoreFooterView is the recycler view's footer; the cast fails
            // if the layout supplies a different footer type.
            this@NotificationFragment.loadMoreFooterView = this.loadMoreFooterView as LoadMoreFooterView
        }
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next emission replace the list rather than append to it.
        currentPage = 1
        viewModel.getNotificationsData(currentPage, false)
    }

    override fun onLoadMore() {
        // The item count check stops load-more from firing on an empty list before the first page
        // has arrived.
        if (loadMoreFooterView.canLoadMore() && notificationAdapter.itemCount > 0) {
            loadMoreFooterView.status = LoadMoreFooterView.Status.LOADING
            // The page moves forward before the request, so handleLoader sees a page above 1 and
            // appends.
            currentPage++
            viewModel.getNotificationsData(currentPage)
        }
    }

    private fun registerEventListeners() {
        listenAndSetColorRefreshToView(viewBinding.notificationRefreshLayout)
        viewBinding.readAllNotificationTextView.setOnClickListener {
            handleReadAll()
        }
    }

    override fun registerLiveData() {
        viewModel.apply {
            exception.observe(viewLifecycleOwner) {
                (activity as? BaseActivity<*, *>)?.handleDefaultApiError(it)
            }
            getNotifications().observe(viewLifecycleOwner) { notifications ->
                countUnreadNotifications = notifications.countUnreadNotifications
                setIconBadgeHome(countUnreadNotifications)
                handleLoader(notifications.notifications)
                // Runs after handleLoader so the empty state reflects the merged list, not only
                // the latest page.
                showChildFragmentEmpty(listNotification.isEmpty())
                // The footer is checked against listNotification after the new page has been
                // merged into it.
                checkLoadMore(notifications.notifications)
                hideLoading()
            }
        }
    }

    // Shows the end marker when no further page is expected, otherwise hides the footer
    fun checkLoadMore(list: List<Notification>) {
        // For example, an empty page always gives THE_END; on page 2, a 10-item page while
        // listNotification holds 10 items also gives THE_END; on page 1, any non-empty page gives
        // GONE.
        val isEmpty = list.isEmpty()
        val equalsSize = list.size == listNotification.size
        if (isEmpty || (equalsSize && currentPage > 1)) {
            loadMoreFooterView.status = LoadMoreFooterView.Status.THE_END
        } else {
            loadMoreFooterView.status = LoadMoreFooterView.Status.GONE
        }
    }

    private fun handleLoader(list: List<Notification>) {
        // Stops the pull-to-refresh spinner for every emission, including those from load-more and
        // read-all.
        viewBinding.notificationRefreshLayout.isRefreshing = false

        if (currentPage == 1) {
            listNotification = mutableListOf()
        }
        listNotification.addAll(list.map { ItemViewHolder(it) })

        // A copy is submitted so later addAll calls on listNotification do not change the list the
        // adapter was given; the scroll runs in the commit callback, after the new items are
        // shown.
        notificationAdapter.submitList(listNotification.toList()) {
            if (currentPage == 1) {
                viewBinding.notificationsRecyclerView.scrollToPosition(0)
            }
        }
    }

    fun handleReadAll() {
        // With no unread items nothing happens: no analytics event, no loader and no request.
        if (countUnreadNotifications > 0) {
            firebaseAnalytics.logEvent("select_content") {
                param("CONTENT_NAME", "Read all")
                param("SELECT_AT_SCREEN", "Notification")
            }
            showLoading()
            // Resets paging so the reloaded list that follows the read-all request replaces the
            // current one.
            currentPage = 1
            viewModel.readNotification(NotificationRequest(0, false, true))
        }
    }

    fun handleSelectItem(item: Notification, position: Int) {
        firebaseAnalytics.logEvent("select_item") {
            param("SELECT_AT_SCREEN", "Notification")
        }
        // Only unread items send a read request; already-read items still navigate.
        if (!item.read) {
            handleReadItem(item, position)
        }
        handleNavigateScreen(item, position)
    }

    fun handleReadItem(item: Notification, position: Int) {
        // The guard keeps the local count from going below zero if it is already out of step with
        // the list.
        if (countUnreadNotifications > 0) {
            listNotification[position].itemData.read = true
            viewModel.readNotification(NotificationRequest(item.id, true, false))
            countUnreadNotifications--
            if (countUnreadNotifications == 0) {
                // The badge is only cleared here; it stays on while unread items remain.
                setIconBadgeHome(countUnreadNotifications)
            }
        }
    }

    fun handleNavigateScreen(item: Notification, position: Int) {
        val userId = viewModel.getUserId()
        // Each request type opens the personal or the member request list, filtered by its
        // RequestType, depending on the permission. Types or permissions that match no branch open
        // nothing.
        when (item.trackableType) {
            NotificationType.USER_WORKSPACE.value -> {
                if (item.permission == NotificationPermission.OTHER.permission) {
                    navigateScreen(newInstance = UserInformationFragment.newInstance())
                }
            }
            NotificationType.REQUEST_LEAVE.value -> {
                if (item.permission == NotificationPermission.PERSONAL.permission) {
                    navigateScreen(PersonalRequestsFragment.newInstance(RequestType.OTHER))
                } else if (item.permission == NotificationPermission.MEMBER.permission) {
                    navigateScreen(MemberRequestsFragment.newInstance(RequestType.OTHER))
                }
            }
            NotificationType.REQUEST_OFF.value -> {
                if (item.permission == NotificationPermission.PERSONAL.permission) {
                    navigateScreen(PersonalRequestsFragment.newInstance(RequestType.OFF))
                } else if (item.permission == NotificationPermission.MEMBER.permission) {
                    navigateScreen(MemberRequestsFragment.newInstance(RequestType.OFF))
                }
            }
            NotificationType.REQUEST_OT.value -> {
                if (item.permission == NotificationPermission.PERSONAL.permission) {
                    navigateScreen(PersonalRequestsFragment.newInstance(RequestType.OVERTIME))
                } else if (item.permission == NotificationPermission.MEMBER.permission) {
                    navigateScreen(MemberRequestsFragment.newInstance(RequestType.OVERTIME))
                }
            }
            NotificationType.REQUEST_REMOTE.value -> {
                if (item.permission == NotificationPermission.PERSONAL.permission) {
                    navigateScreen(PersonalRequestsFragment.newInstance(RequestType.REMOTE))
                } else if (item.permission == NotificationPermission.MEMBER.permission) {
                    navigateScreen(MemberRequestsFragment.newInstance(RequestType.REMOTE))
                }
            }
            "WorkingPlan" -> {
                val ownerId = item.ownerObject.id
                // The working plan opens only when the plan's owner is the signed-in user; a null
                // user id never matches.
                if (userId != null && ownerId == userId) {
                    navigateScreen(newInstance = WorkingPlanFragment.newInstance())
                }
            }
        }
        // Every tapped item is marked read locally, whether or not a screen was opened.
        listNotification[position].itemData.read = true
    }

    private fun showChildFragmentEmpty(isShow: Boolean) {
        if (isShow) {
            showChildFragment(
                view = R.id.notificationFrameLayout,
                fragment = noNotificationFragment
            )
        } else hideChildFragment(fragment = noNotificationFragment)
    }

    fun setIconBadgeHome(count: Int) {
        (parentFragment as? HomeFragment)?.enableBadge(count > 0, R.id.notification)
    }

    fun navigateScreen(newInstance: Fragment) {
        // Adds the target fragment into R.id.container with a slide animation, on top of this
        // screen.
        addFragment(
            R.id.container, newInstance, true, null,
            AnimateType.SLIDE_TO_RIGHT
        )
    }

    companion object {
        fun newInstance() = NotificationFragment()
    }
}
