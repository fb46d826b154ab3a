package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews

import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet

/**
 * The shared-element move between the profile card and its detail page: bounds, transform and
 * image change together.
 */
class DetailsTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
        addTransition(ChangeImageTransform())
    }
}
