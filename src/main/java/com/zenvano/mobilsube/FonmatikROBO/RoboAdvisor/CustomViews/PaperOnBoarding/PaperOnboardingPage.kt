package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One onboarding page: its title and text, background colour, main picture and the icon that
 * stands for it in the page bar.
 */
data class PaperOnboardingPage(
    val titleText: String,
    val descriptionText: String,
    @ColorInt val bgColor: Int,
    @DrawableRes val contentIconRes: Int,
    @DrawableRes val bottomBarIconRes: Int
)
