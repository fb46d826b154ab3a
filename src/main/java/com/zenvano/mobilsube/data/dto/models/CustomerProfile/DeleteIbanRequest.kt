/*
 * Request body naming a bank account by its numeric ID for deletion.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose

data class DeleteIbanRequest(
    @Expose
    val bankAccountID: Long
)
