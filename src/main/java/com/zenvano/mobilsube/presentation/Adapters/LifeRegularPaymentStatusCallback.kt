/*
 * Handles a life regular-payment-status response for an insurance row in the fast-access list by
 * opening one of two credit-card instruction screens. Both branches build the same
 * InsuranceCreditCardInstructionEditModel from the product, as converted by MenuHelper, and the
 * whole response body. They serialise it into the passData extra, and only the target activity
 * differs. After either launch the adapter's shared bottom sheet is closed. An unsuccessful reply
 * or a network failure leaves the sheet showing an error instead.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.InsuranceCreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.InsuranceCreditCardInstructionEditActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.domain.model.InsuranceCreditCardInstructionEditModel
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LifeRegularPaymentStatusCallback(
    private val holder: FastAccessProductsAdapter.InsuranceViewHolder,
    private val model: ProductGeneralOneListModel,
    private val adapter: FastAccessProductsAdapter
) : Callback<GetLifeRegularPaymentStatusResponse> {

    override fun onResponse(
        call: Call<GetLifeRegularPaymentStatusResponse>,
        response: Response<GetLifeRegularPaymentStatusResponse>
    ) {
        if (response.isSuccessful && response.body()?.success == true) {
            response.body()?.let {
                // With no credit card info in the body the plain instruction screen opens, and
                // when card info is present the edit screen opens.
                if (it.creditCardInfo == null) {
                    val intent =
                        Intent(
                            holder.itemView.context,
                            InsuranceCreditCardInstructionActivity::class.java
                        )
                    // productGeneralToInsurance maps the row's product into the insurance shape
                    // used by the destination model. model.product is asserted non-null here.
                    intent.putExtra(
                        "passData",
                        Gson().toJson(
                            InsuranceCreditCardInstructionEditModel(
                                MenuHelper(holder.itemView.context).productGeneralToInsurance(
                                    model.product!!
                                ),
                                response.body()!!
                            )
                        )
                    )
                    holder.itemView.context.startActivity(intent)
                } else {
                    val intent =
                        Intent(
                            holder.itemView.context,
                            InsuranceCreditCardInstructionEditActivity::class.java
                        )
                    intent.putExtra(
                        "passData",
                        Gson().toJson(
                            InsuranceCreditCardInstructionEditModel(
                                MenuHelper(holder.itemView.context).productGeneralToInsurance(
                                    model.product!!
                                ),
                                response.body()!!
                            )
                        )
                    )
                    holder.itemView.context.startActivity(intent)
                }

                // This runs inside the let, after startActivity has returned, so the sheet stays
                // open until the launch call is made.
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        } else {
            // A server-supplied message is preferred, and the generic operation-error text covers
            // a null body or a missing message.
            adapter.statefulBottomSheet.showError(
                text = response.body()?.message ?: holder.itemView.context.getString(R.string.operation_error),
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    /**
     * Transport failures get the unknown-error text, which is separate from the operation-error
     * text used for rejected responses.
     */
    override fun onFailure(call: Call<GetLifeRegularPaymentStatusResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }
}
