/*
 * One required no-argument click callback, with no data passed and no return value.
 */
package com.zenvano.mobilsube.Interfaces

interface FreeFundsInterface {
    fun clickDidntFindItButton()
}
