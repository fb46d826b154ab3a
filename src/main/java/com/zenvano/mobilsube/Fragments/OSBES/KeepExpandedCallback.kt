package com.zenvano.mobilsube.Fragments.OSBES

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class KeepExpandedCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                // Re-applies EXPANDED whenever the sheet reports it; dragging also returns it to
                // EXPANDED, and every other state is not acted on.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {}
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
