package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.OnboardingPagerLayoutBinding
import com.zenvano.mobilsube.databinding.OnboardingTextContentLayoutBinding
import kotlin.math.abs

/**
 * Runs the onboarding pages inside rootLayout (the onboarding_main_layout containers): the page's
 * colour fills the background, its picture and text fill the content containers, and the page bar
 * shows one icon per page with the current one highlighted. toggleContent and a sideways swipe move
 * one page; the change listener gets the old and the new index. hideTitle leaves the titles out.
 */
@SuppressLint("ClickableViewAccessibility")
class PaperOnboardingEngine(
    rootLayout: View,
    private val elements: ArrayList<PaperOnboardingPage>,
    private val appContext: Context,
    private val hideTitle: Boolean
) {
    private val backgroundContainer = rootLayout.findViewById<FrameLayout>(R.id.onboardingBackgroundContainer)!!
    private val iconContainer = rootLayout.findViewById<FrameLayout>(R.id.onboardingContentIconContainer)!!
    private val textContainer = rootLayout.findViewById<FrameLayout>(R.id.onboardingContentTextContainer)!!
    private val pagerIconsContainer = rootLayout.findViewById<LinearLayout>(R.id.onboardingPagerIconsContainer)!!
    // Layouts inflate with the screen's theme; the application context only makes the pictures.
    private val inflater = LayoutInflater.from(rootLayout.context)
    private val pagerIcons = ArrayList<ImageView>()
    private var activeIndex = 0
    private var onChangeListener: ((oldElementIndex: Int, newElementIndex: Int) -> Unit)? = null

    init {
        elements.forEach { page ->
            val pagerItem = OnboardingPagerLayoutBinding.inflate(inflater, pagerIconsContainer, false)
            val icon = ImageView(appContext).apply { setImageResource(page.bottomBarIconRes) }
            pagerItem.root.addView(icon)
            pagerIconsContainer.addView(pagerItem.root)
            pagerIcons.add(icon)
        }
        var downX = 0f
        rootLayout.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downX = event.x
                MotionEvent.ACTION_UP -> {
                    val dx = event.x - downX
                    if (abs(dx) > rootLayout.width / 5f) toggleContent(dx > 0)
                }
            }
            true
        }
        showPage(activeIndex)
    }

    /** One page back when prev is true, else one page on; nothing happens past either end. */
    fun toggleContent(prev: Boolean) {
        val newIndex = if (prev) activeIndex - 1 else activeIndex + 1
        if (newIndex !in elements.indices) return
        val oldIndex = activeIndex
        activeIndex = newIndex
        showPage(newIndex)
        onChangeListener?.invoke(oldIndex, newIndex)
    }

    fun getActiveElementIndex(): Int = activeIndex

    fun setOnChangeListener(listener: (oldElementIndex: Int, newElementIndex: Int) -> Unit) {
        onChangeListener = listener
    }

    private fun showPage(index: Int) {
        val page = elements[index]
        backgroundContainer.setBackgroundColor(page.bgColor)

        iconContainer.removeAllViews()
        iconContainer.addView(ImageView(appContext).apply { setImageResource(page.contentIconRes) })

        textContainer.removeAllViews()
        val text = OnboardingTextContentLayoutBinding.inflate(inflater, textContainer, true)
        text.tvObTitle.text = page.titleText
        text.tvObTitle.visibility = if (hideTitle) View.GONE else View.VISIBLE
        text.tvObText.text = page.descriptionText

        pagerIcons.forEachIndexed { i, icon ->
            val active = i == index
            icon.alpha = if (active) 1f else 0.5f
            icon.scaleX = if (active) 1f else 0.6f
            icon.scaleY = icon.scaleX
        }
    }
}
