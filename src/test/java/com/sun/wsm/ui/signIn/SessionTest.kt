package com.sun.wsm.ui.signIn

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import android.widget.TextView
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.idleFor
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.ui.general.GeneralFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.timesheet.TimesheetFragment
import com.sun.wsm.util.scheduler.DataResult
import com.sun.wsm.util.type.GeneralSettingType
import com.sun.wsm.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(WsmTestRunner::class)
class SessionTest {
    @get:Rule
    val backend = Backend()

    private val tokens get() = GlobalContext.get().get<TokenRepository>()
    private val users get() = GlobalContext.get().get<UserRepository>()

    /** The text of a view of the alert popup on top, if one shows. */
    private fun alertText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun signInWithGoogleStoresTheSessionAndOpensHome() {
        signIn(launch())
        assertTrue(tokens.getAccessToken()!!.isNotEmpty())
        assertTrue(tokens.getRefreshToken()!!.isNotEmpty())
        assertEquals(2, users.getUserId())
    }

    @Test
    fun aGoogleAccountTheServerRefusesShowsItsErrorAndStaysOnSignIn() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).apply {
            removeAllAccounts()
            addAccount(Account("stranger@wsm.example", "com.google"))
        }
        val activity = launch()
        waitUntil { activity.screen() is SignInFragment }
        (activity.screen() as SignInFragment).viewBinding.signInButton.performClick()
        waitUntil { alertText(R.id.messageTextView) != null }
        assertEquals("The account stranger@wsm.example is not a member of the company", alertText(R.id.messageTextView))
        assertTrue(activity.screen() is SignInFragment)
        assertNull(tokens.getAccessToken())
    }

    @Test
    fun aLaterLaunchRefreshesTheStoredTokensAndOpensHome() {
        val first = launch()
        signIn(first)
        val refreshToken = tokens.getRefreshToken()
        first.finish()
        val later = launch()
        waitUntil { later.screen() is HomeFragment }
        assertNotEquals(refreshToken, tokens.getRefreshToken())
    }

    @Test
    fun aRefusedRefreshAtLaunchLeadsToSignIn() {
        tokens.saveAccessToken("stale-access-token")
        tokens.saveRefreshToken("unknown-refresh-token")
        val activity = launch()
        waitUntil { activity.screen() is SignInFragment }
    }

    @Test
    fun aCallRefusedWith401RefreshesTheTokensOnceAndIsRetried() {
        signIn(launch())
        val accessToken = tokens.getAccessToken()
        backend.server.expireAccessTokens()
        val profile = runBlocking { users.getUserProfile(2) }
        assertEquals("Nguyen Thi Member", (profile as DataResult.Success).data.name)
        assertNotEquals(accessToken, tokens.getAccessToken())
    }

    @Test
    fun aFailedRefreshEndsTheSessionAndLeadsToSignIn() {
        val activity = launch()
        val home = signIn(activity)
        tokens.saveRefreshToken("unknown-refresh-token")
        backend.server.expireAccessTokens()
        home.viewModel.getUserSetting()
        waitUntil { activity.screen() is SignInFragment }
        assertNull(tokens.getAccessToken())
        assertEquals(0, users.getUserId())
    }

    @Test
    fun homeHasItsFourTabsAndLoadsTheSettingsLeaveTypesAndProfile() {
        val home = signIn(launch())
        assertEquals(4, home.viewBinding.homeViewPaper.adapter!!.itemCount)
        assertTrue(home.viewBinding.homeBottomNavigation.menu.findItem(R.id.timesheet).isChecked)
        assertEquals("Nguyen Thi Member", home.viewModel.user.value!!.name)
        waitUntil { home.viewModel.userSetting.value != null }
        assertEquals("english", home.viewModel.userSetting.value!!.language)
        var leaveTypes: List<LeaveRequestSetting>? = null
        users.getLeaveRequestSettingLocal().observeForever { leaveTypes = it }
        waitUntil { leaveTypes?.size == 4 }
        assertEquals(null, alertText(R.id.titleTextView))
    }

    @Test
    fun homeShowsADismissibleUpdateNoticeWhenTheServerNamesANewerVersion() {
        backend.server.data().getAsJsonObject("app_version").addProperty("version", "4.11.0")
        signIn(launch())
        waitUntil { alertText(R.id.messageTextView) == "4.11.0" }
        ShadowDialog.getLatestDialog().cancel()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun signOut(activity: MainActivity, home: HomeFragment) {
        // as a user who sees the month's timesheet: the calendar's list shows once its diff comes back
        val calendar = home.childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single().calendarFragment
        waitUntil { calendar.view != null && calendar.viewBinding.timesheetProgressBar.visibility == View.GONE }
        val general = home.childFragmentManager.fragments.filterIsInstance<GeneralFragment>().single()
        general.onClickGeneralSettingItem(GeneralSettingType.LOGOUT)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rightButton).performClick()
        waitUntil { activity.screen() is SignInFragment }
    }

    @Test
    fun signingInAgainAfterSigningOutKeepsTheNewSession() {
        val activity = launch()
        val first = signIn(activity)
        val timesheet = first.childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single().viewModel
        signOut(activity, first)
        // as when the cleared user reaches the timesheet (its view model is the activity's): asked without a token
        timesheet.getHolidays(2026)
        idleFor(1000)
        val home = signIn(activity)
        idleFor(1500)
        assertTrue(activity.screen() === home)
        val profile = runBlocking { users.getUserProfile(2) }
        assertEquals("Nguyen Thi Member", (profile as DataResult.Success).data.name)
    }

    @Test
    fun signOutFromGeneralClearsTheSessionAndLeadsToSignIn() {
        val activity = launch()
        val home = signIn(activity)
        val accessToken = tokens.getAccessToken()
        signOut(activity, home)
        assertNull(tokens.getAccessToken())
        assertEquals(0, users.getUserId())
        // the server ended the session too
        tokens.saveAccessToken(accessToken!!)
        assertTrue(runBlocking { users.getUserProfile(2) } is DataResult.Error)
    }
}
