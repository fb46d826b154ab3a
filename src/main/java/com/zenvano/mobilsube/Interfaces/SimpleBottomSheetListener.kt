/*
 * Serializable, so a listener can travel in Serializable arguments; the close callback does
 * nothing by default, so overriding it is optional.
 */
package com.zenvano.mobilsube.Interfaces

import java.io.Serializable

interface SimpleBottomSheetListener : Serializable {
    fun clickedYesButton()
    fun clickedNoButton()
    fun clickedCloseButton(){}
}
