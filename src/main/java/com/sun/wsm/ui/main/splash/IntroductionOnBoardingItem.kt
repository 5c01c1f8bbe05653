package com.sun.wsm.ui.main.splash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IntroductionOnBoardingItem(
    @DrawableRes val imageResourceID: Int,
    @StringRes val headText: Int,
    @StringRes val descriptionText: Int,
    @StringRes val textButtonResourceID: Int
)
