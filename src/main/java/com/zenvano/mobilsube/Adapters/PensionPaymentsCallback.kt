/*
 * Handles the pension premiums reply for a fast-access row, letting the adapter's type choose the
 * destination screen. BES payment opens the payment list, and an additional payment suggestion
 * opens the additional contribution screen. Each screen gets the product converted to a pension
 * model and the whole response as JSON extras, after which the bottom sheet closes. Rejected
 * replies and failures show an error in the sheet.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.AdditionalContributionActivity
import com.zenvano.mobilsube.Activities.PayListActivity
import com.zenvano.mobilsube.ApiModels.response.GetPremiumsResponse
import com.zenvano.mobilsube.Enums.EligibilityType
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionPaymentsCallback(
    private val adapter: FastAccessProductsAdapter,
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val model: ProductGeneralOneListModel
) : Callback<GetPremiumsResponse> {

    override fun onResponse(
        call: Call<GetPremiumsResponse>,
        response: Response<GetPremiumsResponse>
    ) {
        if (response.isSuccessful && response.body()?.success == true) {
            // Each branch creates its own Intent, and the shared extras below are then added to
            // whichever one was chosen.
            val intent = when (adapter.type) {
                EligibilityType.BESPayment -> Intent(
                    holder.itemView.context,
                    PayListActivity::class.java
                ).apply {
                    putExtra("fromFastMenu", true)
                }
                EligibilityType.BESAdditionalPaymentSuggestion -> Intent(
                    holder.itemView.context,
                    AdditionalContributionActivity::class.java
                ).apply {
                    putExtra("fromFastMenu", false)
                }
                else -> Intent()
            }.apply {
                putExtra("passData", Gson().toJson(
                    MenuHelper(holder.itemView.context).productGeneralToPension(model.product!!)
                ))
                // The body is serialized whole, so the receiving screen must parse a
                // GetPremiumsResponse back from this string.
                putExtra("payments", Gson().toJson(response.body()))
                putExtra("fromFastMenu", true)
            }
            holder.itemView.context.startActivity(intent)
            adapter.statefulBottomSheet.dialog?.controlledDismiss()
        } else {
            // The server's message is not used here, so any rejected reply shows the generic
            // operation error.
            adapter.statefulBottomSheet.showError(
                holder.itemView.context.getString(R.string.operation_error),
                listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
            )
        }
    }

    override fun onFailure(
        call: Call<GetPremiumsResponse>,
        t: Throwable
    ) {
        adapter.statefulBottomSheet.showError(
            holder.itemView.context.getString(R.string.unknown_error),
            listener = { adapter.statefulBottomSheet.dialog?.controlledDismiss() }
        )
    }
}
