/*
 * Passes every emitted Boolean loading flag straight to the activity's setLoading.
 */
package com.zenvano.mobilsube.Activities

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val activity: BaseActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.setLoading(value)
    }
}
