/*
 * Extends ViewPager with a fixed 500 ms decelerating page scroll, a switch that blocks swipe
 * input, and forwarding of scroll progress to a list of SCViewAnimation objects. Both constructors
 * swap in the scroller by reflection, create the empty animation list, and register a page-change
 * listener, in that order. While a page scrolls, each animation receives the position and offset.
 * When scrolling settles, every index from childCount down to 0 is reset with offset 0, and then
 * every index before currentItem is set to offset 1.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

class ViewPagerStepper : ViewPager {
    /**
     * Read by both scroll callbacks; each receives a page index and an offset from 0 to 1.
     */
    private lateinit var mViewAnimation: ArrayList<SCViewAnimation>

    constructor(context: Context) : super(context) {
        setMyScroller()
        mViewAnimation = ArrayList()
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
        mViewAnimation = ArrayList()
        setListener()
    }

    /**
     * Ignores the requested duration, so every scroll started through this scroller takes the same
     * time, eased by the decelerating interpolator.
     */
    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Fixed scroll duration in milliseconds
            super.startScroll(startX, startY, dx, dy, 500)
        }
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection; if the field is missing or
     * inaccessible, the exception is only printed and the default scroller stays in place.
     */
    private fun setMyScroller() {
        try {
            val viewPager: Class<*> = ViewPager::class.java
            val scroller: Field = viewPager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            scroller.set((this), MyScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When false, both touch handlers return false without calling ViewPager, so swipes neither
     * start nor get intercepted, while page changes made from code still work.
     */
    private var isPagingEnabled = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.isPagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    /**
     * Kept in step with onTouchEvent, so that while paging is off, child views keep the touch
     * stream.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }

    private fun setListener() {
        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
            }

            // Example: with childCount 3 and currentItem 2, indices 3, 2, 1 and 0 get offset 0,
            // and then indices 0 and 1 get offset 1, so pages before the current one end in their
            // finished state.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Start animation on coming pages
                    var i = childCount
                    while (i > -1) {
                        for (j in 0 until mViewAnimation.size) {
                            mViewAnimation[j].applyAnimation(i, 0f)
                        }
                        i--
                    }


                    // Start animation that were on previous pages
                    for (i2 in 0 until currentItem) {
                        for (i1 in 0 until mViewAnimation.size) {
                            mViewAnimation[i1].applyAnimation(i2, 1.toFloat())
                        }
                    }
                }
            }

        })
    }

    /**
     * Calls super first so ViewPager's own scroll handling runs, then forwards the raw values; for
     * example, position 1 with offset 0.25 means a quarter of the way from page 1 to page 2.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        for (i in 0 until mViewAnimation.size) {
            mViewAnimation[i].applyAnimation(position, positionOffset)
        }
    }
}
