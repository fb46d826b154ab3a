/*
 * Wraps another callback for the pension contract detail request. A successful reply is passed on
 * unchanged to the wrapped listener, and the adapter's bottom sheet is then dismissed. Otherwise
 * the error is shown in that sheet with a fixed button text.
 */
package com.zenvano.mobilsube.Adapters

import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionContractInfoDetailCallback(
    private val listener: Callback<GetContractInfoDetailResponse>,
    private val adapter: FastAccessProductsAdapter,
    private val holder: FastAccessProductsAdapter.PensionViewHolder
) : Callback<GetContractInfoDetailResponse> {
    override fun onResponse(
        call: Call<GetContractInfoDetailResponse>,
        response: Response<GetContractInfoDetailResponse>
    ) {
        // The wrapped listener only ever receives successful replies, because its onFailure is
        // never called from here.
        if (response.isSuccessful && response.body()!!.success) {
            listener.onResponse(call, response)
            // Dismissal comes after forwarding, so the listener runs while the sheet is still
            // open.
            adapter.statefulBottomSheet.dialog?.dismiss()
        } else {
            adapter.statefulBottomSheet.showError(
                response.body()?.message ?: holder.itemView.context.getString(R.string.operation_error),
                "Tamam",
                listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
            )
        }
    }

    override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            holder.itemView.context.getString(R.string.unknown_error),
            "Tamam",
            listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
        )
    }
}
