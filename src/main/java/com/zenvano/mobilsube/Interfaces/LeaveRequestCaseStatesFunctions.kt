package com.zenvano.mobilsube.Interfaces

import android.content.Context
import android.graphics.drawable.Drawable

interface LeaveRequestCaseStatesFunctions {
    /**
     * Icon lookup needs a Context, so callers must pass a live one.
     */
    fun getIcon(mContext:Context):Drawable
    fun stateName():String
    fun getIndex():Int
}

/** Callers read the position as a property. */
val LeaveRequestCaseStatesFunctions.index: Int get() = getIndex()
