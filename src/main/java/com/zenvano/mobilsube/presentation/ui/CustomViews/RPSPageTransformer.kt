/*
 * ViewPager transformer that shifts each page's options card upward in proportion to the page's
 * distance from center, up to the page height minus the card height.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.R
import kotlin.math.abs

class RPSPageTransformer : ViewPager.PageTransformer {

    private val CARD_INITIAL_OFFSET = .9f
    private var counter = 0
    override fun transformPage(page: View, position: Float) {
        var position = position
        // Only the second transformPage call is forced to 0.9; counter stops at 3, so this
        // override never fires again.
        if (counter == 1) {
            position = CARD_INITIAL_OFFSET
        }
        if (counter <= 2) counter++
        if (position.toInt() in -1..1) {
            val translation = abs(position) * -1
            // Posted so the heights are read after layout.
            page.findViewById<ConstraintLayout>(R.id.layout_rps_question_card).post {
                val height = page.height - page.findViewById<CardView>(R.id.cv_rps_options).height
                page.findViewById<CardView>(R.id.cv_rps_options).translationY = height * translation
            }
        }
    }
}
