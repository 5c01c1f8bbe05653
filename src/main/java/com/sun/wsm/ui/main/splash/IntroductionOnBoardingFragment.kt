/*
 * Drives a three-page onboarding carousel in a ViewPager2 with a dot indicator whose tabs cannot
 * be tapped. Page selections go from the pager callback into OnBoardingViewModel, which stores the
 * position and restarts a delayed advance. The fragment observes that position and moves the
 * pager, so the view model owns the current page. Pressing a finger, either on a page or anywhere
 * the activity reports, pauses the delay, and lifting it restarts the delay. The button advances
 * at once, or on the last page replaces this screen with sign-in.
 */
package com.sun.wsm.ui.main.splash

import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.sun.shared.AnimateType
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.FragmentOnboardingIntroductionBinding
import com.sun.wsm.ui.main.MainViewModel
import com.sun.wsm.ui.main.splash.adapter.IntroductionOnBoardingViewPagerAdapter
import com.sun.wsm.ui.signIn.SignInFragment
import com.sun.wsm.util.extension.replaceFragment

class IntroductionOnBoardingFragment : BaseFragment<FragmentOnboardingIntroductionBinding, OnBoardingViewModel>() {

    /**
     * Kept so onDestroyView can unregister the same instance; it is null before initialize runs
     * and after the view is destroyed.
     */
    private var pageChangeCallback: OnPageChangeCallback? = null
    override val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Scoped to the host activity, which publishes the latest MotionEvent action id here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance(): IntroductionOnBoardingFragment = IntroductionOnBoardingFragment()
    }

    /**
     * Built lazily once per fragment instance; finger hold and release inside a page pause and
     * restart the auto-advance timer.
     */
    val introductionOnBoardingAdapter by lazy {
        IntroductionOnBoardingViewPagerAdapter(
            onFingerHoldEvent = {
                viewModel.stopDelayNavigateEvent()
            },
            onFingerOutEvent = {
                viewModel.startDelayNavigateToNextScreenEvent()
            }
        )
    }

    /**
     * Wraps each item in an ItemViewHolder, the element type the adapter's submitList takes.
     */
    fun List<IntroductionOnBoardingItem>.convertToViewHolderList() =
        this.map {
            ItemViewHolder(it)
        }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentOnboardingIntroductionBinding =
        FragmentOnboardingIntroductionBinding.inflate(inflater)

    override fun initialize() {
        val listIntroData = listOf(
            IntroductionOnBoardingItem(
                imageResourceID = R.drawable.ic_onboard_thumbnail_first_page,
                headText = R.string.text_title_onboarding_introduce_first_page,
                descriptionText = R.string.text_description_onboarding_introduce_first_page,
                textButtonResourceID = R.string.text_button_onboarding_introduce_first_page
            ),
            IntroductionOnBoardingItem(
                imageResourceID = R.drawable.ic_onboard_thumbnail_second_page,
                headText = R.string.text_title_onboarding_introduce_second_page,
                descriptionText = R.string.text_description_onboarding_introduce_second_page,
                textButtonResourceID = R.string.text_button_onboarding_introduce_second_page
            ),
            IntroductionOnBoardingItem(
                imageResourceID = R.drawable.ic_onboard_thumbnail_third_page,
                headText = R.string.text_title_onboarding_introduce_third_page,
                descriptionText = R.string.text_description_onboarding_introduce_third_page,
                textButtonResourceID = R.string.text_button_onboarding_introduce_third_page
            )
        )

        viewBinding.apply {
            // Keeps one neighbouring page on each side created, so it is ready before a swipe.
            viewPagerIntroductionFragment.offscreenPageLimit = 1
            pageChangeCallback = object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setCurrentPagePosition(position)
                    // The label follows the page; for example, selecting position 2 shows the
                    // third page's button text.
                    viewBinding.buttonIntroduceScreen.text =
                        getString(listIntroData[position].textButtonResourceID)
                    // Only positions 0 and 1 restart the timer, since lastIndex is 2, so
                    // auto-advance stops on the last page.
                    if (position < listIntroData.lastIndex) {
                        viewModel.startDelayNavigateToNextScreenEvent()
                    }
                }
            }

            // Set by hand because the callback is registered only at the end of this block, so no
            // selection event has set the label yet.
            buttonIntroduceScreen.text =
                getString(R.string.text_button_onboarding_introduce_first_page)
            viewPagerIntroductionFragment.adapter = introductionOnBoardingAdapter
            introductionOnBoardingAdapter.submitList(listIntroData.convertToViewHolderList())
            buttonIntroduceScreen.setOnClickListener {
                // On the last page, sign-in opens with isFirstTimeLaunch true. Otherwise the view
                // model advances, and the new position reaches the pager through
                // currentPagePosition.
                if (viewPagerIntroductionFragment.currentItem == listIntroData.lastIndex) {
                    replaceFragment(
                        containerViewId = R.id.container,
                        withAnimate = false,
                        fragmentName = SignInFragment.newInstance(isFirstTimeLaunch = true),
                        animateType = AnimateType.SLIDE_TO_RIGHT
                    )
                } else {
                    viewModel.navigateToNextScreenImmediately()
                }
            }

            // The tab configuration only disables clicks, so the dots follow the pager but cannot
            // select pages.
            TabLayoutMediator(tabLayoutIndicatorView, viewPagerIntroductionFragment) { tab, position ->
                tab.view.isClickable = false
            }.attach()

            pageChangeCallback?.let {
                viewPagerIntroductionFragment.registerOnPageChangeCallback(it)
            }
        }
    }

    override fun registerLiveData() {
        viewModel.currentPagePosition.observe(viewLifecycleOwner) {
            // Also applies moves the view model makes itself, when its delay fires or
            // navigateToNextScreenImmediately runs.
            viewBinding.viewPagerIntroductionFragment.setCurrentItem(it)
        }
        mainViewModel.currentTouchEventID.observe(viewLifecycleOwner) {
            // Any other action, such as ACTION_MOVE, leaves the timer as it is.
            when (it) {
                MotionEvent.ACTION_DOWN -> viewModel.stopDelayNavigateEvent()
                MotionEvent.ACTION_UP -> viewModel.startDelayNavigateToNextScreenEvent()
            }
        }
    }

    override fun onDestroyView() {
        pageChangeCallback?.let {
            viewBinding.viewPagerIntroductionFragment.unregisterOnPageChangeCallback(it)
        }
        // Cleared so a recreated view registers a fresh callback and the old one is not held.
        pageChangeCallback = null
        super.onDestroyView()
    }
}
