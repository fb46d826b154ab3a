/*
 * Keeps a row of dot views in step with a ViewPager2: a page-change callback restyles the dots and
 * an adapter observer rebuilds them when items change, are inserted or are removed. setViewPager2
 * moves both registrations from any earlier pager and adapter to the new ones and builds the first
 * set. refreshDots inflates one dot per adapter item, and select gives each dot a fresh background
 * and width so that the dot at the given position looks selected and the rest do not.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.WormDotLayoutBinding

/**
 * A row of page dots for a ViewPager2 (worm_dot_layout each): the current page's dot is filled
 * with dotsColor and twice as wide, the others are outlined in dotsStrokeColor. Tapping a dot
 * opens its page.
 */
class WormDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dotsColor: Int
    private val dotsStrokeColor: Int
    private val dotsSize: Int
    private val dotsSpacing: Int
    private val dotsCornerRadius: Float
    private val dotsStrokeWidth: Int
    /**
     * Bindings in page order; select relies on index i being page i.
     */
    private val dots = ArrayList<WormDotLayoutBinding>()
    private var pager: ViewPager2? = null
    // The adapter the data observer is registered with: the pager may have been given another since.
    private var adapter: RecyclerView.Adapter<*>? = null
    private var contents: List<DotsContentModel>? = null

    init {
        orientation = HORIZONTAL
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.WormDotsIndicator)
        dotsColor = a.getColor(R.styleable.WormDotsIndicator_dotsColor, Color.BLUE)
        // With no attributes the stroke matches the fill, and a 16dp size with a corner radius of
        // half the size makes round dots.
        dotsStrokeColor = a.getColor(R.styleable.WormDotsIndicator_dotsStrokeColor, dotsColor)
        dotsSize = a.getDimensionPixelSize(R.styleable.WormDotsIndicator_dotsSize, (16 * density).toInt())
        dotsSpacing = a.getDimensionPixelSize(R.styleable.WormDotsIndicator_dotsSpacing, (4 * density).toInt())
        dotsCornerRadius = a.getDimension(R.styleable.WormDotsIndicator_dotsCornerRadius, dotsSize / 2f)
        dotsStrokeWidth = a.getDimensionPixelSize(R.styleable.WormDotsIndicator_dotsStrokeWidth, (2 * density).toInt())
        a.recycle()
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            refreshDots()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshDots()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshDots()
        }
    }

    /** Follows viewPager2; contents, when given, label the dots in page order. */
    fun setViewPager2(viewPager2: ViewPager2, contents: List<DotsContentModel>? = null) {
        // Unregistering first stops a pager that is no longer followed from still driving this
        // view.
        pager?.unregisterOnPageChangeCallback(pageCallback)
        adapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager2
        adapter = viewPager2.adapter
        this.contents = contents
        viewPager2.registerOnPageChangeCallback(pageCallback)
        adapter?.registerAdapterDataObserver(dataObserver)
        refreshDots()
    }

    private fun refreshDots() {
        val viewPager2 = pager ?: return
        // Every dot is rebuilt from scratch, so count and labels match the adapter at the moment
        // of the call.
        removeAllViews()
        dots.clear()
        val count = viewPager2.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            val dot = WormDotLayoutBinding.inflate(LayoutInflater.from(context), this, false)
            (dot.root.layoutParams as? MarginLayoutParams)?.setMargins(dotsSpacing, 0, dotsSpacing, 0)
            dot.root.contentDescription = contents?.getOrNull(i)?.contentDescription
            // Setting currentItem makes the pager call onPageSelected, which restyles the dots
            // through select.
            dot.root.setOnClickListener { viewPager2.currentItem = i }
            addView(dot.root)
            dots.add(dot)
        }
        // A position with no dot, such as 0 when there are no pages, leaves every dot unselected.
        select(viewPager2.currentItem)
    }

    private fun select(position: Int) {
        dots.forEachIndexed { i, dot ->
            val selected = i == position
            dot.wormDot.background = GradientDrawable().apply {
                cornerRadius = dotsCornerRadius
                // The selected dot is filled; the others get only a stroke and stay hollow.
                if (selected) setColor(dotsColor) else setStroke(dotsStrokeWidth, dotsStrokeColor)
            }
            dot.wormDot.layoutParams = dot.wormDot.layoutParams.apply {
                // The selected dot is twice as wide, 32dp against 16dp with the defaults;
                // reassigning layoutParams makes the row lay out again.
                width = if (selected) dotsSize * 2 else dotsSize
                height = dotsSize
            }
            dot.root.isSelected = selected
        }
    }
}
