package com.sun.wsm

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.sun.shared.LocaleHelper
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.menu.MenuFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.ui.personalRequest.filter.FilterBottomSheet
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.ui.signIn.SignInFragment
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import wsm.backend.WsmBackend
import java.nio.file.Paths
import java.time.Duration
import java.time.Instant

/**
 * The backend replacement for a test, with the app pointed at it (wsm.base_url), the phone's clock at the real time
 * (Robolectric's starts in 1970), past the first-launch onboarding,
 * the phone on a network with internet access, and the phone's Google account of a seeded user; sign-in goes through
 * the Credential Manager's Google provider, as on a phone without the framework's credential service.
 */
class Backend(private val googleAccount: String = "member@wsm.example") : ExternalResource() {
    lateinit var server: WsmBackend

    override fun before() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        server = WsmBackend.start(Paths.get("stubs/wsm/backend/seed.json"))
        System.setProperty("wsm.base_url", server.url())
        val application = RuntimeEnvironment.getApplication()
        LocaleHelper.setFirstTimeLaunch(application, false)
        shadowOf(AccountManager.get(application)).addAccount(Account(googleAccount, "com.google"))
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    override fun after() {
        server.stop()
        // Robolectric puts its clock back for the next test, but the main thread's frame and animation times stay:
        // stamped with the real time, they would hold back every frame and animation of the tests after this one
        Choreographer::class.java.getDeclaredField("mLastFrameTimeNanos").run {
            isAccessible = true
            setLong(Choreographer.getInstance(), 0L)
        }
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").run {
            isAccessible = true
            get(null)
        } as ThreadLocal<*>).remove()
    }
}

/** Runs the main looper until [condition] holds: the app's calls run on other threads and come back to it. */
fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper for a while, as the app's calls come back. */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Presses a view as a user does, a moment after the previous press (the app ignores presses that come too fast). */
fun press(view: View) {
    advance(600)
    view.performClick()
}

/** Taps the screen with a finger at the centre of [view], as laid out, once it shows (a form hides itself while it loads):
 *  the touch goes through its window to whatever is on top at that point, so a view of no size or one covered by
 *  another doesn't get it, and one off the screen fails. */
fun tap(view: View) {
    waitUntil { view.isShown }
    advance(600)
    val location = IntArray(2).also { view.getLocationInWindow(it) }
    val x = location[0] + view.width / 2f
    val y = location[1] + view.height / 2f
    check(x >= 0 && y >= 0 && x < view.rootView.width && y < view.rootView.height) { "the centre of $view is off its window" }
    val time = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    idleFor(100)
}

/** Scrolls the lists and scroll views that hold [view] until the whole of it shows, as a user does before a tap. */
fun scrollOnto(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    idleFor(50)
}

/** Starts the program as Android does: MainActivity, through MainApplication. */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The screen shown in MainActivity's container. */
fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

/** Signs in on the sign-in screen with the phone's Google account; returns Home once the profile is loaded. */
fun signIn(activity: MainActivity = launch()): HomeFragment {
    waitUntil { activity.screen() is SignInFragment }
    (activity.screen() as SignInFragment).viewBinding.signInButton.performClick()
    waitUntil { activity.screen() is HomeFragment }
    val home = activity.screen() as HomeFragment
    waitUntil { home.viewModel.user.value != null }
    return home
}

/** Opens Home's menu tab and taps the item of [type] in the personal menu, or in the members' one (managers only). */
fun HomeFragment.openMenuItem(type: RequestType, members: Boolean = false) {
    viewBinding.homeBottomNavigation.selectedItemId = R.id.menu
    idleFor(100)
    val menu = childFragmentManager.fragments.filterIsInstance<MenuFragment>().single().viewBinding
    val items = if (members) menu.layoutMenuMembersRequest.menuMembersRequestRecyclerView
    else menu.layoutMenuPersonalRequest.menuPersonalRequestRecyclerView
    waitUntil { items.adapter?.itemCount ?: 0 > 0 }
    val title = getString(type.title)
    items.children.first { it.findViewById<TextView>(R.id.titleMenuTextView).text == title }.performClick()
    idleFor(100)
}

/** The signed-in member's list of requests of [type], opened from the menu. */
fun openMyRequests(home: HomeFragment, type: RequestType): PersonalRequestsFragment {
    home.openMenuItem(type)
    return home.requireActivity().let { it as MainActivity }.screen() as PersonalRequestsFragment
}

/** Flings a list up with the finger until its end shows, as a user scrolls to load more. */
fun RecyclerView.dragToEnd() {
    scrollBy(0, -height / 2) // from a little above the end, wherever the list stands
    val x = width / 2f
    val count = adapter!!.itemCount
    var drags = 0
    do {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height * 0.8f, 0))
        for (step in 1..5) {
            dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, height * (0.8f - step * 0.1f), 0))
        }
        dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, height * 0.3f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    } while (canScrollVertically(1) && adapter!!.itemCount == count && ++drags < 20)
}

/** Swipes the row at [position] of a list in [direction] (ItemTouchHelper.LEFT or RIGHT), if its swipe rule allows it;
 *  returns the directions the rule allows. */
fun RecyclerView.swipe(position: Int, direction: Int): Int {
    val helper = (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        .get(helper) as ItemTouchHelper.Callback
    val holder = findViewHolderForAdapterPosition(position)!!
    val allowed = callback.getMovementFlags(this, holder) shr 8 and 0xff
    if (allowed and direction != 0) callback.onSwiped(holder, direction)
    idleFor(50)
    return allowed
}

/** The texts shown in a view and its children, in order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
    else -> emptyList()
}

/** The filter sheet of a request list (opened with its toolbar's filter icon), driven as a user does. */
class FilterSheet(host: Fragment, filterIcon: View) {
    private val sheet: FilterBottomSheet
    private val context = host.requireContext()

    init {
        advance(600) // past the icon's guard against double taps
        filterIcon.performClick()
        idleFor(200)
        sheet = host.childFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
    }

    private fun row(title: Int) = sheet.requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).children
        .first { texts(it).contains(context.getString(title)) }

    private fun dialogRows() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRecyclerView).children

    private fun dialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idleFor(100)
    }

    /** Ticks or unticks options of a row of several choices, in the dialog of its "add" chip. */
    fun toggle(title: Int, vararg options: String) = apply {
        row(title).findViewById<ViewGroup>(R.id.contentContainer).let { it.getChildAt(it.childCount - 1) }.performClick()
        idleFor(100)
        options.forEach { option -> dialogRows().first { texts(it).contains(option) }.performClick() }
        dialogButton(R.id.rightButton)
    }

    /** Chooses the one option of a row. */
    fun choose(title: Int, option: String) = apply {
        row(title).findViewById<View>(R.id.contentFormTextView).performClick()
        idleFor(100)
        dialogRows().first { texts(it).contains(option) }.performClick()
        dialogButton(R.id.rightButton)
    }

    /** Picks a month (1-12) of a year in the month row's picker. */
    fun month(year: Int, month: Int) = apply {
        row(R.string.month).findViewById<View>(R.id.contentFormTextView).performClick()
        idleFor(100)
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.datePicker).updateDate(year, month - 1, 1)
        dialogButton(R.id.rightButton)
    }

    /** Clears the month row. */
    fun noMonth() = apply {
        tap(row(R.string.month).findViewById(R.id.rightImageButton))
    }

    fun apply() {
        sheet.requireView().findViewById<View>(R.id.applyFilterButton).performClick()
        idleFor(100)
    }
}
