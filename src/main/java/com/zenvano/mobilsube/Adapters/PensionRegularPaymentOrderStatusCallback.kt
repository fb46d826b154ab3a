/*
 * Handles the reply to the regular payment order status request for a pension contract, the step
 * that follows fetching the contract info detail. On a successful reply flagged success, it opens
 * the instruction edit screen when an order exists and the new instruction screen when it does
 * not, passing the pension, the status reply and the contract info as one Gson-serialized model.
 * It then dismisses the adapter's bottom sheet. Unsuccessful replies and failures instead show an
 * error on that sheet, and its listener dismisses the sheet.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.CreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.CreditCardInstructionEditActivity
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.ApiModels.response.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.Model.CreditCardInstructionEditModel
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionRegularPaymentOrderStatusCallback(
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val data: ProductGeneralOneListModel,
    private val contractInfo: GetContractInfoDetailResponse,
    private val adapter: FastAccessProductsAdapter
) : Callback<RegularPaymentOrderStatusResponse> {
    override fun onResponse(call: Call<RegularPaymentOrderStatusResponse>, response: Response<RegularPaymentOrderStatusResponse>) {
        // Both a 2xx status and a body whose success is true are needed; a missing body or a
        // success of false or null goes to the operation_error branch.
        if (response.isSuccessful && response.body()?.success == true) {
            if (response.body()!!.exists!!) {
                val intent = Intent(holder.itemView.context,
                    CreditCardInstructionEditActivity::class.java
                )
                intent.putExtra(
                    "passData", Gson().toJson(
                        CreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToPension(data.product!!),
                            response.body()!!,
                            contractInfo
                        )
                    )
                )
                holder.itemView.context.startActivity(intent)
            } else {
                val intent = Intent(holder.itemView.context,
                    CreditCardInstructionActivity::class.java
                )
                intent.putExtra(
                    "passData", Gson().toJson(
                        CreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToPension(data.product!!),
                            response.body()!!,
                            contractInfo
                        )
                    )
                )
                holder.itemView.context.startActivity(intent)
            }
            // Runs after startActivity on either branch, so the sheet closes only once a screen
            // has been launched; dialog is asserted non-null here, while the error listeners use a
            // null-safe call.
            adapter.statefulBottomSheet.dialog!!.controlledDismiss()
        } else {
            adapter.statefulBottomSheet.showError(
                text = holder.itemView.context.getString(R.string.operation_error),
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    /**
     * Transport-level failures show unknown_error instead of operation_error, and the sheet stays
     * open until its listener dismisses it.
     */
    override fun onFailure(call: Call<RegularPaymentOrderStatusResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }
}
