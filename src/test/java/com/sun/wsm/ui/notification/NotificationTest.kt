package com.sun.wsm.ui.notification

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequestData
import com.sun.wsm.dragToEnd
import com.sun.wsm.idleFor
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.notification.adapter.NotificationAdapter
import com.sun.wsm.ui.workingPlan.WorkingPlanFragment
import com.sun.wsm.util.scheduler.DataResult
import com.sun.wsm.util.widget.LoadMoreFooterView
import com.sun.wsm.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.sun.wsm.data.model.user.Notification as WsmNotification

@RunWith(WsmTestRunner::class)
class NotificationTest {
    @get:Rule
    val backend = Backend()

    private fun HomeFragment.notificationTab() =
        childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()

    private val NotificationFragment.adapter get() = viewBinding.notificationsRecyclerView.iAdapter as NotificationAdapter

    /** The row's colour: unread ones are marked. */
    private fun NotificationFragment.colorOf(position: Int): Int {
        val list = viewBinding.notificationsRecyclerView
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return (row.findViewById<View>(R.id.backgroundNotification).background as ColorDrawable).color
    }

    private fun HomeFragment.isBadgeShown() =
        viewBinding.homeBottomNavigation.getBadge(R.id.notification)?.isVisible == true

    private fun readOnServer(id: Int) = backend.server.data().getAsJsonArray("notifications")
        .map { it.asJsonObject }.single { it["id"].asInt == id }["read"].asBoolean

    private val unread get() = RuntimeEnvironment.getApplication().getColor(R.color.colorRed50)
    private val read get() = RuntimeEnvironment.getApplication().getColor(R.color.colorWhite)

    @Test
    fun theTabListsTheNotificationsPageByPageUntilTheEnd() {
        val home = signIn(launch())
        val tab = home.notificationTab()
        waitUntil { tab.adapter.itemCount == 20 }
        assertTrue(home.isBadgeShown())
        assertEquals(unread, tab.colorOf(0))
        assertEquals(read, tab.colorOf(2))

        tab.onLoadMore()
        waitUntil { tab.adapter.itemCount == 25 }
        val footer = tab.viewBinding.notificationsRecyclerView.loadMoreFooterView as LoadMoreFooterView
        assertEquals(LoadMoreFooterView.Status.GONE, footer.status)
        tab.onLoadMore()
        waitUntil { footer.status == LoadMoreFooterView.Status.THE_END }
        tab.onLoadMore()
        idleFor(500)
        assertEquals(25, tab.adapter.itemCount)
    }

    @Test
    fun tappingAnUnreadNotificationMarksItReadAndOpensWhatItIsAbout() {
        val activity = launch()
        val tab = signIn(activity).notificationTab()
        waitUntil { tab.adapter.itemCount > 0 }
        assertEquals(unread, tab.colorOf(0))
        tab.viewBinding.notificationsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the member's own working plan
        waitUntil { activity.screen() is WorkingPlanFragment }
        waitUntil { readOnServer(600) }
        assertEquals(read, tab.colorOf(0))
        assertFalse(readOnServer(601))
    }

    @Test
    fun readAllMarksEveryNotificationReadAndHidesTheBadge() {
        val home = signIn(launch())
        val tab = home.notificationTab()
        waitUntil { tab.adapter.itemCount == 20 && home.isBadgeShown() }
        tab.viewBinding.notificationsRecyclerView.dragToEnd()
        waitUntil { tab.adapter.itemCount == 25 }
        tab.viewBinding.readAllNotificationTextView.performClick()
        waitUntil { !home.isBadgeShown() }
        assertTrue((600..624).all { readOnServer(it) })
        waitUntil { tab.adapter.itemCount != 25 } // the list is loaded again, from its first page
        @Suppress("UNCHECKED_CAST")
        val ids = tab.adapter.currentList.map { (it as ItemViewHolder<WsmNotification>).itemData.id }
        assertEquals((600..619).toList(), ids)
        waitUntil { tab.colorOf(0) == read }
    }

    /** Firebase hands the service a data message; returns the notification it shows. */
    private fun push(type: String, message: String): Notification {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) // messages come one after another
        val service = Robolectric.buildService(WsmFirebaseMessaging::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("wsm@fcm.googleapis.com").addData("type", type).addData("message", message).build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == message }
    }

    /** Tapping the notification starts what its intent names. */
    private fun tap(notification: Notification) =
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntents.single()).setup()

    @Test
    fun aPushMessageShowsANotificationThatOpensItsScreen() {
        signIn(launch()).requireActivity().finish()
        val notification = push("Working Plan", "Your working plan of 1/2027 was approved")
        assertEquals("WSM", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("WSM channel id", notification.channelId)
        val activity = tap(notification).get()
        waitUntil { activity.screen() is WorkingPlanFragment }
        assertTrue(activity.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun theMessageTypeChoosesTheScreenItsNotificationOpens() {
        signIn(launch()).requireActivity().finish()
        val untyped = push("", "You have a new notification")
        val other = push("RequestOff", "Your day off request was approved")
        for ((notification, tab) in listOf(untyped to R.id.notification, other to R.id.timesheet)) {
            val started = tap(notification)
            waitUntil { started.get().screen() is HomeFragment }
            val home = started.get().screen() as HomeFragment
            assertTrue(home.viewBinding.homeBottomNavigation.menu.findItem(tab).isChecked)
            assertEquals(if (tab == R.id.notification) 2 else 1, home.viewBinding.homeViewPaper.currentItem)
            started.pause().stop().destroy()
        }
    }

    /** Signs in with the phone's Google account of that user, ending the session there was. */
    private fun signInAs(email: String): HomeFragment {
        GlobalContext.get().get<TokenRepository>().clearToken()
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).apply {
            removeAllAccounts()
            addAccount(Account(email, "com.google"))
        }
        return signIn(launch())
    }

    /** The newest notification of the tab, once it shows, unread. */
    private fun HomeFragment.newestNotification(): WsmNotification {
        val tab = notificationTab()
        waitUntil { tab.adapter.itemCount > 0 && isBadgeShown() }
        assertEquals(unread, tab.colorOf(0))
        @Suppress("UNCHECKED_CAST")
        return (tab.adapter.currentList.first() as ItemViewHolder<WsmNotification>).itemData
    }

    private val requests get() = GlobalContext.get().get<RequestRepository>()

    @Test
    fun aMembersNewRequestIsNotifiedToTheManagerOfTheGroupHandlingIt() {
        signIn(launch())
        val overtime = CreateOtRequestData(
            workspaceId = 1, selectionGroupIds = listOf(10), reasonOTTypeId = 1, reason = "Release",
            fromTime = "2026-12-02T18:00:00.000+0700", endTime = "2026-12-02T20:00:00.000+0700"
        )
        assertTrue(runBlocking { requests.createOtRequest(CreateOtRequest(overtime)) } is DataResult.Success)
        val newest = signInAs("manager@wsm.example").newestNotification()
        assertEquals("Nguyen Thi Member created a new overtime request", newest.message)
        assertEquals(NotificationPermission.MEMBER.permission, newest.permission)
    }

    @Test
    fun aManagersDecisionIsNotifiedToTheRequestsOwner() {
        signInAs("manager@wsm.example")
        val rejection = ApprovalsRequest(typeRequest = "ot", requestId = 240, rejectionReason = "Not this week")
        assertTrue(runBlocking { requests.rejectRequest(rejection) } is DataResult.Success)
        val newest = signInAs("member@wsm.example").newestNotification()
        assertEquals("Your overtime request was rejected", newest.message)
        assertEquals(NotificationPermission.PERSONAL.permission, newest.permission)
        assertEquals("RequestOt", newest.trackableType)
    }
}
