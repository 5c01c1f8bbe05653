package com.sun.wsm

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.sun.shared.LocaleHelper
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import wsm.backend.WsmBackend
import java.nio.file.Paths

/**
 * The backend replacement for a test, with the app pointed at it (wsm.base_url), past the first-launch onboarding,
 * the phone on a network with internet access, and the phone's Google account of a seeded user; sign-in goes through
 * the Credential Manager's Google provider, as on a phone without the framework's credential service.
 */
class Backend(private val googleAccount: String = "member@wsm.example") : ExternalResource() {
    lateinit var server: WsmBackend

    override fun before() {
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
