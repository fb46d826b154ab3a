package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation

/**
 * An effect that follows the stepper's paging: it gets the page on the left of the scroll and how
 * far (0 to 1) the scroll has gone past it.
 */
interface SCViewAnimation {
    fun applyAnimation(page: Int, positionOffset: Float)
}
