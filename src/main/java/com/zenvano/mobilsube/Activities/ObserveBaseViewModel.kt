/*
 * Launches two independent coroutines in the caller's scope, one collecting the base view model's
 * loading flow and one its error flow.
 */
package com.zenvano.mobilsube.Activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeBaseViewModel(activity: BaseActivity) {
    launch {
        activity.baseViewModel.isLoading.collect(LoadingCollector(activity))
    }

    launch {
        activity.baseViewModel.errorModel.collect(ErrorModelCollector(activity))
    }
}
