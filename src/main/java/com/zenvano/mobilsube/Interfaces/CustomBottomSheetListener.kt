/*
 * Two no-argument callbacks, one for each slide direction, and the implementer must provide both.
 */
package com.zenvano.mobilsube.Interfaces

interface CustomBottomSheetListener {
    fun onUpSlide()
    fun onDownSlide()
}
