/*
 * Moves each ViewPager page's options card vertically in proportion to how far the page is from
 * the centre. On the transformer's second call only, the position is overridden once.
 */
package com.zenvano.mobilsube.CustomViews

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.R

/***********************
 * CARD TRANSFORMER
 * This Transformer anchors the options to the bottom of the card
 **********************/
class RPSPageTransformer : ViewPager.PageTransformer {
    private val CARD_INITIAL_OFFSET = 0.90f
    private var counter: Int = 0

    override fun transformPage(page: View, position: Float) {
        var position = position
        // counter stops rising at 3, so position is forced to 0.90 on the second call only.
        if(counter == 1){
            position = CARD_INITIAL_OFFSET
        }
        if(counter <= 2)
            counter += 1

        // toInt truncates toward zero, so only positions strictly between -2 and 2 pass.
        if(position.toInt() >= -1 && position.toInt() < 2){
            val factor = -1 * Math.abs(position)
            // Posting waits for layout so the heights are measured. For example, a 1000-pixel page
            // with a 300-pixel options card at position 0.5 gets a translationY of -350.
            page.findViewById<ConstraintLayout>(R.id.layout_rps_question_card).post{
                val optionsCardY = page.height - page.findViewById<CardView>(R.id.cv_rps_options).height
                page.findViewById<CardView>(R.id.cv_rps_options).translationY = (optionsCardY * factor)
            }
        }

    }
}
