/*
 * Single-field body carrying cardId under the key "cardId"; it stays null until set.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCreditCardRequest {
  @SerializedName("cardId")
  @Expose
   var cardId: Long? = null

}
