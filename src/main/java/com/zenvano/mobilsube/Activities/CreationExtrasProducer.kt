/*
 * Supplies ViewModel creation extras, using the given producer when one is passed and the
 * activity's default extras otherwise.
 */
package com.zenvano.mobilsube.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer constructor(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val activity:ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
