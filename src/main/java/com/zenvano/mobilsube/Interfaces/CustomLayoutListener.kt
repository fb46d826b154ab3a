/*
 * One required no-argument callback that signals readiness without passing any data.
 */
package com.zenvano.mobilsube.Interfaces

interface CustomLayoutListener {
    fun onReady()
}
