package com.sun.wsm

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.animation.AnimationUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.sun.shared.LocaleHelper
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.signIn.SignInFragment
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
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
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    view.performClick()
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
