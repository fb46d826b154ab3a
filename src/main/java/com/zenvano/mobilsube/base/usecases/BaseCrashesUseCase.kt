/*
 * Declares hooks for recording a user id, key-value pairs, log lines and caught exceptions.
 */
package com.zenvano.mobilsube.base.usecases

interface BaseCrashesUseCase {
    fun setUserId(manId: String)
    fun setCustomKeyValue(key: String, value: String)
    fun setCustomLog(log: String)
    fun setCatchExceptionLog(exception: Exception, keysAndValues: Map<String, String>? = null)
}
