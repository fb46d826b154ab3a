/*
 * Handles the reply to a life-insurance regular payment status request from a fast-access row and
 * picks the next screen from it. Both possible screens receive the same JSON payload: the row's
 * product converted to an insurance model plus the whole response body. After either screen is
 * launched, the adapter's bottom sheet is closed. Rejected replies and network failures instead
 * show an error in that sheet, and closing the error closes the sheet.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.InsuranceCreditCardInstructionActivity
import com.zenvano.mobilsube.Activities.InsuranceCreditCardInstructionEditActivity
import com.zenvano.mobilsube.ApiModels.response.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.Model.InsuranceCreditCardInstructionEditModel
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceLifeRegularPaymentStatusCallback(
    private val holder: FastAccessProductsAdapter.InsuranceViewHolder,
    private val model: ProductGeneralOneListModel,
    private val adapter: FastAccessProductsAdapter
) : Callback<GetLifeRegularPaymentStatusResponse> {

    override fun onResponse(
        call: Call<GetLifeRegularPaymentStatusResponse>,
        response: Response<GetLifeRegularPaymentStatusResponse>
    ) {
        if (response.isSuccessful && response.body()?.success == true) {
            // A null creditCardInfo leads to the instruction setup screen, and any non-null value
            // leads to the instruction edit screen.
            if (response.body()!!.creditCardInfo == null) {
                val intent = Intent(holder.itemView.context, InsuranceCreditCardInstructionActivity::class.java).apply {
                    putExtra("passData", Gson().toJson(
                        InsuranceCreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToInsurance(model.product!!),
                            response.body()!!
                        )
                    ))
                }
                holder.itemView.context.startActivity(intent)
            } else {
                val intent = Intent(holder.itemView.context, InsuranceCreditCardInstructionEditActivity::class.java).apply {
                    putExtra("passData", Gson().toJson(
                        InsuranceCreditCardInstructionEditModel(
                            MenuHelper(holder.itemView.context).productGeneralToInsurance(model.product!!),
                            response.body()!!
                        )
                    ))
                }
                holder.itemView.context.startActivity(intent)
            }
            // This runs after either branch's startActivity, so the sheet closes only once the
            // next screen has been requested.
            adapter.statefulBottomSheet.dialog?.controlledDismiss()
        } else {
            // The server's message is preferred, with the generic operation error text as the
            // fallback.
            adapter.statefulBottomSheet.showError(
                response.body()?.message ?: holder.itemView.context.getString(R.string.operation_error),
                listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
            )
        }
    }

    override fun onFailure(
        call: Call<GetLifeRegularPaymentStatusResponse>,
        t: Throwable
    ) {
        // A transport failure has no body to read, so the fixed unknown error text is shown.
        adapter.statefulBottomSheet.showError(
            holder.itemView.context.getString(R.string.unknown_error),
            listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
        )
    }
}
