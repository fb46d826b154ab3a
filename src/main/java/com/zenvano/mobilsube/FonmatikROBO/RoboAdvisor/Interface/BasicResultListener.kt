/*
 * A callback that reports an operation's success or failure, with no arguments.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Interface

interface BasicResultListener {
    fun onSuccess()
    fun onFail()
}
