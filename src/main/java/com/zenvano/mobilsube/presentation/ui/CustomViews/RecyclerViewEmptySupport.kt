/*
 * RecyclerView that switches visibility with a caller-supplied empty view based on the adapter's
 * item count. An observer attached in setAdapter reruns the check on full changes, inserts and
 * removals. An empty list shows the empty view with a fade-in and hides the list; otherwise the
 * list is shown and the empty view hidden. setEmptyView only stores the view, so it takes effect
 * at the next setAdapter or data change.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport : RecyclerView {
    private var emptyView: View? = null
    private val emptyObserver: AdapterDataObserver = object : AdapterDataObserver() {
        // Item-range inserts and removals also toggle visibility through onChanged.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onChanged() {
            // With no adapter, visibility is left as it is.
            adapter?.let { a ->
                if (a.itemCount == 0 && emptyView != null) {
                    Log.d("emptyView", "boş liste ise")
                    emptyView!!.visibility = VISIBLE
                    this@RecyclerViewEmptySupport.visibility = GONE
                    val animation: Animation =
                        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                    emptyView!!.startAnimation(animation)
                } else {
                    Log.d("emptyView", "normal liste")
                    emptyView?.let { emptyView!!.visibility = GONE }
                    this@RecyclerViewEmptySupport.visibility = VISIBLE
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setAdapter(newAdapter: Adapter<*>?) {
        // Detaching from the old adapter first keeps it from toggling this view after it is
        // replaced.
        adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(newAdapter)
        newAdapter?.registerAdapterDataObserver(emptyObserver)
        // Runs the check at once so the initial state matches the new adapter.
        emptyObserver.onChanged()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }
}
