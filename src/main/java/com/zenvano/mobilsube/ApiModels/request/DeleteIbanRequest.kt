/*
 * Without SerializedName, the key under default naming is the property name "bankAccountID".
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose

data class DeleteIbanRequest(
  @Expose
  val bankAccountID: Long
)
