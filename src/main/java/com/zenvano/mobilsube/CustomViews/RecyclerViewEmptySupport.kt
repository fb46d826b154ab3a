/*
 * Provides a RecyclerView that hides itself and shows a separate empty view when its adapter has
 * no items. An observer on the current adapter recomputes visibility on full changes and on
 * item-range inserts and removals. setAdapter also runs it once right away.
 */
package com.zenvano.mobilsube.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport : RecyclerView {
    private var emptyView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private val emptyObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            // The local copy makes the null check and the itemCount read refer to the same
            // adapter.
            val adapter = adapter
            if (adapter != null) {
                // With no empty view set, an empty list falls to the else branch and stays
                // visible.
                if (adapter.itemCount == 0 && emptyView != null) {
                    Log.d("emptyView","boş liste ise")
                    emptyView!!.visibility = View.VISIBLE
                    // GONE, so the list takes no layout space while the empty view shows.
                    this@RecyclerViewEmptySupport.visibility = View.GONE
                    val animation: Animation = AnimationUtils.loadAnimation(
                        context,
                        android.R.anim.fade_in
                    )
                    emptyView!!.startAnimation(animation)
                } else {
                    Log.d("emptyView","normal liste")
                    if(emptyView!=null) emptyView!!.visibility = View.GONE
                    this@RecyclerViewEmptySupport.visibility = View.VISIBLE
                }
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the previous adapter first stops a replaced adapter from toggling
        // visibility later.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        // Item-range inserts and removals also update the empty state; other item-range
        // notifications leave it as it was.
        if (adapter != null) adapter.registerAdapterDataObserver(emptyObserver)
        // This runs even for a null adapter, where it changes nothing, and it only sees an empty
        // view that was already set.
        emptyObserver.onChanged()
    }

    fun setEmptyView(emptyView: View) {
        // Setting the view does not refresh visibility, so call this before setAdapter, or the
        // state waits for the next adapter notification.
        this.emptyView = emptyView
    }
}
