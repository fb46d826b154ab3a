/*
 * Handles the reply to a life-insurance premium request made from a fast-access row. On success it
 * opens the premium payment list with the policy and its premiums as JSON, then closes the
 * adapter's bottom sheet. A rejected reply or a network failure shows an error in that sheet, and
 * closing the error closes the sheet.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.InsurancePayListActivity
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.response.GetLifePremiumsResponse
import com.zenvano.mobilsube.Model.InsurancePayListModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.google.gson.Gson
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceLifePremiumsCallback(
    private val holder: FastAccessProductsAdapter.InsuranceViewHolder,
    private val insurance: Hayat,
    private val adapter: FastAccessProductsAdapter
) : Callback<GetLifePremiumsResponse> {

    override fun onResponse(
        call: Call<GetLifePremiumsResponse>,
        response: Response<GetLifePremiumsResponse>
    ) {
        // An HTTP success alone is not enough: a missing body or success false also takes the
        // error branch.
        if (response.isSuccessful && response.body()?.success == true) {
            Calendar.getInstance(java.util.Locale("tr", "TR"))
            val intent = Intent(holder.itemView.context, InsurancePayListActivity::class.java).apply {
                putExtra("passData", Gson().toJson(
                    InsurancePayListModel(
                        insurance,
                        response.body()!!.premiumList ?: ArrayList()
                    )
                ))
                putExtra("fromFastMenu", true)
            }
            holder.itemView.context.startActivity(intent)
            adapter.statefulBottomSheet.dialog?.controlledDismiss()
        } else {
            // The server's message is preferred, and the generic operation error is used when the
            // body or its message is null.
            adapter.statefulBottomSheet.showError(
                response.body()?.message ?: holder.itemView.context.getString(R.string.operation_error),
                listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
            )
        }
    }

    override fun onFailure(call: Call<GetLifePremiumsResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            holder.itemView.context.getString(R.string.unknown_error),
            listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
        )
    }
}
