/*
 * Defers a subclass's view setup until the activity's window has finished a layout pass. It stores
 * the context in onAttach, and in onCreate it registers a one-shot global layout listener on the
 * decor view that calls initView.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment() : Fragment() {
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast requires the host context to be an AppCompatActivity. Any other host throws a
        // ClassCastException here.
        val activityRootView: View =
            (mContext as AppCompatActivity).window.decorView.rootView
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means initView runs once for this registration
                    // instead of on every later layout pass.
                    activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initView()
                }
            })

    }

    abstract fun initView()
}
