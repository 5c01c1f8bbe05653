/*
 * Shows onboarding pages in a list adapter. Each wrapped item supplies an image resource and
 * string resource IDs for its title and description. The root view of each page sends finger press
 * and release to the two callbacks passed to the constructor. The diff callback treats two items
 * as the same page when their image resource IDs match.
 */
package com.sun.wsm.ui.main.splash.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.FragmentDetailSrceenIntroductionOnboardingItemBinding
import com.sun.wsm.ui.main.splash.IntroductionOnBoardingItem

class IntroductionOnBoardingViewPagerAdapter constructor(
    val onFingerHoldEvent: () -> Unit,
    val onFingerOutEvent: () -> Unit
) : BaseAdapter(
    INTRODUCTION_ON_BOARDING_DIFF_UTIL
) {

    companion object {

        @JvmField
        val INTRODUCTION_ON_BOARDING_DIFF_UTIL =
            object : BaseDiffUtil<ItemViewHolder<IntroductionOnBoardingItem>>() {

                // Identity depends only on imageResourceID, so two pages that use the same image
                // are matched as the same item during diffing.
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<IntroductionOnBoardingItem>,
                    newItem: ItemViewHolder<IntroductionOnBoardingItem>
                ): Boolean {
                    return oldItem.itemData.imageResourceID ==
                           newItem.itemData.imageResourceID
                }
            }
    }

    /**
     * Each page's binding is inflated against the parent so it can take the parent's layout
     * parameters.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            inflateViewBinding(
                FragmentDetailSrceenIntroductionOnboardingItemBinding::inflate,
                parent
            )
        )

    inner class ViewHolder(
        val viewBinding: FragmentDetailSrceenIntroductionOnboardingItemBinding
    ) : BaseViewHolder<ItemViewHolder<IntroductionOnBoardingItem>, FragmentDetailSrceenIntroductionOnboardingItemBinding>(
        viewBinding
    ) {

        override fun bind(item: ItemViewHolder<IntroductionOnBoardingItem>) {
            super.bind(item)

            viewBinding.apply {

                val introductionOnBoardingItem = item.itemData

                imageViewOnboardingPage.setImageResource(
                    introductionOnBoardingItem.imageResourceID
                )
                // headText and descriptionText hold string resource IDs, not literal text. They
                // are resolved through the root view's resources at bind time.
                textTitleOnboardingIntroducePage.text =
                    root.resources.getString(introductionOnBoardingItem.headText)

                textDescriptionOnboardingIntroducePage.text = root.resources.getString(
                    introductionOnBoardingItem.descriptionText
                )

                // Reports press and release to the caller without consuming the touch.
                root.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            onFingerHoldEvent.invoke()
                        }
                        // ACTION_CANCEL is included so the release callback still runs when a
                        // parent takes over the gesture, such as a swipe between pages.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            onFingerOutEvent.invoke()
                        }
                    }
                    return@setOnTouchListener false
                }
            }
        }
    }
}
