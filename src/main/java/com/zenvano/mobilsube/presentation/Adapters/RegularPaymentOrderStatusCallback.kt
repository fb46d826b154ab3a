/*
 * Handles the regular-payment-order status reply for a pension row of FastAccessProductsAdapter.
 * On success it packs the product, the reply and the contract info into a
 * CreditCardInstructionEditModel serialised as JSON under "passData". It opens the edit screen
 * when an instruction already exists and the create screen otherwise, then dismisses the adapter's
 * stateful bottom sheet. Any failure is instead shown as an error in that bottom sheet, whose
 * listener dismisses it.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.CreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.CreditCardInstructionEditActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.domain.model.CreditCardInstructionEditModel
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegularPaymentOrderStatusCallback(
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val data: ProductGeneralOneListModel,
    private val contractInfo: GetContractInfoDetailResponse,
    private val adapter: FastAccessProductsAdapter
) : Callback<RegularPaymentOrderStatusResponse> {

    override fun onResponse(
        call: Call<RegularPaymentOrderStatusResponse>,
        response: Response<RegularPaymentOrderStatusResponse>
    ) {
        // Both the HTTP status and the body's success flag must hold. A null body or a false flag
        // falls through to the operation_error branch.
        if (response.isSuccessful && response.body()?.success == true) {

            // A null exists flag throws here. True means an instruction is already on file, so the
            // edit activity is chosen.
            val intent = if (response.body()!!.exists!!) {
                Intent(holder.itemView.context, CreditCardInstructionEditActivity::class.java).putExtra(
                    "passData",
                    Gson().toJson(
                        CreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToPension(
                                data.product!!
                            ), response.body()!!, contractInfo
                        )
                    )
                )

            } else {
                // Both branches send the same payload and differ only in the target activity.
                Intent(holder.itemView.context, CreditCardInstructionActivity::class.java).putExtra(
                    "passData",
                    Gson().toJson(
                        CreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToPension(
                                data.product!!
                            ), response.body()!!, contractInfo
                        )
                    )
                )
            }

            // The new screen is started before the sheet is dismissed. The non-null assertion
            // requires the bottom sheet's dialog to still exist at this point.
            holder.itemView.context.startActivity(intent)
            adapter.statefulBottomSheet.dialog!!.controlledDismiss()
        } else {
            // Handle response error or failure
            adapter.statefulBottomSheet.showError(
                text = holder.itemView.context.getString(R.string.operation_error),
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    /**
     * Network or conversion failures use unknown_error, unlike the operation_error shown for an
     * unsuccessful reply.
     */
    override fun onFailure(call: Call<RegularPaymentOrderStatusResponse>, t: Throwable) {
        // Handle failure
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }
}
