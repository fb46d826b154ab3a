/*
 * Slides each page's bottom container upward in proportion to the page's distance from the centre,
 * so pages beside the current one show less of it. One transformer instance serves every page, so
 * the call counter is shared across all pages. Translation is set inside a posted runnable so both
 * heights are read after layout.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.R

class BEHPageTransformer : ViewPager.PageTransformer {
    private val CARD_INITIAL_OFFSET = 0.9f
    /**
     * Counts calls up to 3. On the second call overall it forces the position to
     * CARD_INITIAL_OFFSET, whichever page that call is for.
     */
    private var counter = 0

    override fun transformPage(page: View, position: Float) {
        val pagerWidth = page
        var position = position
        // Calls run 0, 1, 2, 3 and then stay at 3, so only the call that sees counter == 1 is
        // overridden.
        if (counter == 1) position = CARD_INITIAL_OFFSET
        if (counter <= 2) counter++
        if (position.toInt() >= -1 && position.toInt() < 2) {
            // The further a page is from the centre, the more its bottom container is shifted up
            val hiddenPageMayBeAt: Float = Math.abs(position) * -1

            pagerWidth.findViewById<ConstraintLayout>(R.id.lay_list_item).let {
                it.post {
                    // h is the space above the bottom container. For example, with a page of 800
                    // and a container of 200, h is 600, and position 0.5 gives a translationY of
                    // -300.
                    val h: Int =
                        pagerWidth.height - pagerWidth.findViewById<ConstraintLayout>(R.id.bottomContainer).height
                    pagerWidth.findViewById<ConstraintLayout>(R.id.bottomContainer).translationY =
                        hiddenPageMayBeAt * h
                }
            }

        }
    }
}
