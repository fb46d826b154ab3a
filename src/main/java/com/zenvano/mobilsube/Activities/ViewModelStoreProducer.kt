/*
 * Supplies the activity's ViewModelStore on demand, reading it from the activity each time it is
 * invoked.
 */
package com.zenvano.mobilsube.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity:ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
