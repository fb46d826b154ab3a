/*
 * Bundles a required ErrorStatus with an optional message, an optional button text and an optional
 * click listener for that button.
 */
package com.zenvano.mobilsube.domain.model

import android.view.View

import com.zenvano.mobilsube.data.dto.enums.ErrorStatus

data class ErrorModel(
    val message: String? = null,
    val buttonText: String? = null,
    val errorStatus: ErrorStatus,
    val buttonListener: View.OnClickListener? = null,
)
