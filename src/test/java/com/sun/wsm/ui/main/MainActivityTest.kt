package com.sun.wsm.ui.main

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.sun.shared.LocaleHelper
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.ui.main.splash.IntroductionOnBoardingFragment
import com.sun.wsm.ui.signIn.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(WsmTestRunner::class)
class MainActivityTest {

    @Test
    fun firstLaunchShowsTheOnboardingPagesAndTheLastOneLeadsToSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.container) as IntroductionOnBoardingFragment
        val binding = onboarding.viewBinding
        assertEquals(activity.getString(R.string.text_button_onboarding_introduce_first_page), binding.buttonIntroduceScreen.text)

        // a page moves on by itself after a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, binding.viewPagerIntroductionFragment.currentItem)
        assertEquals(activity.getString(R.string.text_button_onboarding_introduce_second_page), binding.buttonIntroduceScreen.text)

        binding.buttonIntroduceScreen.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPagerIntroductionFragment.currentItem)
        assertEquals(activity.getString(R.string.text_button_onboarding_introduce_third_page), binding.buttonIntroduceScreen.text)

        binding.buttonIntroduceScreen.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SignInFragment)
        assertTrue(!LocaleHelper.isFirstTimeLaunch(activity))
    }

    @Test
    fun laterLaunchWithoutStoredTokensGoesStraightToSignIn() {
        LocaleHelper.setFirstTimeLaunch(RuntimeEnvironment.getApplication(), false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInFragment
        // the screen says what it is and what its button does
        assertEquals("Sign in with Google", signIn.viewBinding.signInButton.text.toString())
        assertEquals("WSM", signIn.viewBinding.titleAppTextView.text.toString())
        assertEquals("Sign in", signIn.viewBinding.titleLoginTextView.text.toString())
    }
}
