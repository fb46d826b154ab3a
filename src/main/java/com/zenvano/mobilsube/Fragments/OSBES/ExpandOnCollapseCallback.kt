/*
 * Bottom sheet callback that keeps the sheet from being dragged: the start of a drag forces it
 * back to EXPANDED, and other states are left alone.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnCollapseCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any drag snaps the sheet back to fully expanded
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Slide offsets are ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
