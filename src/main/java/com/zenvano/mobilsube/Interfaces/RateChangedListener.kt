/*
 * Callback that reports only the position whose rate changed, not the new rate value.
 */
package com.zenvano.mobilsube.Interfaces

interface RateChangedListener {
    fun onChangeRate(position: Int)
}
