/*
 * Wraps another Retrofit callback for contract-info detail requests, so the caller's listener only
 * receives responses whose body reports success. After that listener runs, the adapter's shared
 * bottom sheet dialog is closed. Any other response, or a transport failure, instead switches the
 * sheet into an error state, and its button closes the dialog.
 */
package com.zenvano.mobilsube.presentation.Adapters

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractInfoDetailCallback(
    private val listener: Callback<GetContractInfoDetailResponse>,
    private val adapter: FastAccessProductsAdapter,
    private val holder: FastAccessProductsAdapter.PensionViewHolder
) : Callback<GetContractInfoDetailResponse> {
    override fun onResponse(call: Call<GetContractInfoDetailResponse>, response: Response<GetContractInfoDetailResponse>) {
        if (response.isSuccessful && response.body()!!.success) {
            listener.onResponse(call, response)
            adapter.statefulBottomSheet.dialog?.dismiss()
        } else {
            // The server's own message takes priority over the generic operation-error text. The
            // fallback string comes from the holder's context, so it is also used when the body is
            // null.
            adapter.statefulBottomSheet.showError(
                text = response.body()?.message ?: holder.itemView.context.getString(R.string.operation_error),
                buttonText = "Tamam",
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            buttonText = "Tamam",
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }
}
