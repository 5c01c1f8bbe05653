/*
 * Hosts the single fragment container, plays an animated logo splash and then picks the first
 * screen. On first launch it shows onboarding; otherwise it asks MainViewModel to check the stored
 * tokens, and the isLogged observer adds the home or sign-in fragment. onTokenExpired clears
 * stored data, and the isClearData observer then swaps in sign-in. Locale and a fixed font scale
 * are applied when the base context is attached, and touch actions are forwarded to the view
 * model.
 */
package com.sun.wsm.ui.main

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sun.shared.LocaleHelper
import com.sun.shared.extensions.gone
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.databinding.ActivityMainBinding
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.main.splash.IntroductionOnBoardingFragment
import com.sun.wsm.ui.notification.NotificationReceiver
import com.sun.wsm.ui.signIn.SignInFragment
import com.sun.wsm.util.extension.addFragmentToActivity
import com.sun.wsm.util.extension.replaceFragmentInActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override val viewModel: MainViewModel by viewModel()

    /**
     * The result callback is empty, so granting or denying the notification permission triggers
     * nothing further here.
     */
    private  val requestNotification: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {

    }
    /**
     * Reads the "message" extra on first access, giving false when there are no extras or the key
     * is absent.
     */
    val isFromNotificationIntent: Boolean by lazy {
        intent.extras?.getBoolean("message") ?: false
    }
    /**
     * Null when the launching intent carries no "type" extra.
     */
    val screenTypeFromNotification: String? by lazy {
        intent.extras?.getString("type")
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    /**
     * The configuration is copied from the localized context, so the locale from LocaleHelper is
     * kept while fontScale is forced to 1.0, ignoring the user's system font size.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.onAttach(newBase)
        super.attachBaseContext(context)
        val config = Configuration(context.resources.configuration)
        config.fontScale = 1.0f // Set the default font size here
        applyOverrideConfiguration(config)
    }

    /**
     * The splash starts before any fragment is added. The first-launch flag is cleared before
     * onboarding is shown, so the next launch takes the login check instead. The notification
     * channel is created on every initialize.
     */
    override fun initialize() {
        logoSplash()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            LocaleHelper.onAttach(this)
        }
        if (LocaleHelper.isFirstTimeLaunch(this)) {
            LocaleHelper.setFirstTimeLaunch(this, false)
            addFragmentToActivity(R.id.container, IntroductionOnBoardingFragment.newInstance(), false)
        } else {
            viewModel.isLoginUser()
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationReceiver.createNotificationChannel(notificationManager)
    }

    override fun registerLiveData(savedInstanceState: Bundle?) {
        super.registerLiveData(savedInstanceState)
        // When savedInstanceState is non-null, the fragment manager has already restored the
        // previous fragments, so the result is ignored to avoid stacking a second fragment in the
        // container.
        viewModel.isLogged.observe(this) {
            if (savedInstanceState == null) {
                if (it == true) {
                    addFragmentToActivity( R.id.container, HomeFragment.newInstance(), false)
                } else {
                    addFragmentToActivity(R.id.container, SignInFragment.newInstance(false), false)
                }
            }
        }
        // Replace rather than add, so that whatever fragment is showing, such as home, is removed
        // when the data is cleared.
        viewModel.isClearData.observe(this){
            if(it == true){
                replaceFragmentInActivity(R.id.container, SignInFragment.newInstance(), false)
            }
        }
    }


    /**
     * The set's duration and interpolator apply to both child animators, and the later 2000 ms
     * replaces the earlier 1000 ms. Both scales therefore shrink the logo from 1.2x to 1x together
     * over 2 seconds.
     */
    fun logoSplash() {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(viewBinding.logoImageView, "scaleX", 1.2f, 1f)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 1000
        val builder = animatorSet.play(scaleX)

        val scaleY = ObjectAnimator.ofFloat(viewBinding.logoImageView, "scaleY", 1.2f, 1f)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 2000
        builder.with(scaleY)
        animatorSet.start()

        // The listener is attached right after start, which is still before the 2-second run ends,
        // so onAnimationEnd is delivered.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                val view = viewBinding.splashConstraintLayout
                view.startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade_out))
              view.gone()
                // Notification permission is requested only after the splash is hidden, and only
                // if it is not already granted.
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestNotification.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    /**
     * Clearing the data leads to isClearData becoming true, which the observer turns into the
     * sign-in screen.
     */
    override fun onTokenExpired(){
        viewModel.clearData()
    }
    /**
     * Returns true so the activity consumes every touch it receives. The stored action is null
     * when the event is null.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewModel.setCurrentTouchEvent(event?.action)
        return true
    }

    companion object
}
