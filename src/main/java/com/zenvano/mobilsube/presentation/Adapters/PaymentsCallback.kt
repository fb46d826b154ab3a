/*
 * Handles the premiums response for a pension row in the fast-access list and opens a screen
 * chosen by the adapter's eligibility type. The product, converted by MenuHelper, goes into
 * passData and the whole response body goes into payments, both as JSON. The activity then starts
 * and the adapter's shared bottom sheet closes. Rejected responses and failures turn the sheet
 * into an error state instead.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.AdditionalContributionActivity
import com.zenvano.mobilsube.Activities.PayListActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentsCallback(
    private val adapter: FastAccessProductsAdapter,
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val model: ProductGeneralOneListModel
) : Callback<GetPremiumsResponse> {
    override fun onResponse(call: Call<GetPremiumsResponse>, response: Response<GetPremiumsResponse>) {
        if (response.isSuccessful && response.body()?.success == true) {
            var intent: Intent
            // BESPayment leads to PayListActivity and BESAdditionalPaymentSuggestion leads to
            // AdditionalContributionActivity. Any other type gets an Intent with no component set.
            when (adapter.type) {
                EligibilityType.BESPayment -> {
                    intent = Intent(holder.itemView.context, PayListActivity::class.java)
                    intent.putExtra("fromFastMenu", true)
                }

                EligibilityType.BESAdditionalPaymentSuggestion -> {
                    intent = Intent(
                        holder.itemView.context,
                        AdditionalContributionActivity::class.java
                    )
                    intent.putExtra("fromFastMenu", false)
                }

                else -> {
                    intent = Intent()
                }
            }

            intent.putExtra(
                "passData",
                Gson().toJson(
                    MenuHelper(holder.itemView.context).productGeneralToPension(
                        model.product!!
                    )
                )
            )
            intent.putExtra("payments", Gson().toJson(response.body()))
            // This put runs for every branch and replaces any fromFastMenu value set above, so the
            // extra ends up true for both named screens.
            intent.putExtra("fromFastMenu", true)
            holder.itemView.context.startActivity(intent)

            adapter.statefulBottomSheet.dialog?.controlledDismiss()
        } else {
            // Unlike the other fast-access callbacks, any server message is ignored here and only
            // the generic operation-error text is shown.
            adapter.statefulBottomSheet.showError(
                text = holder.itemView.context.getString(R.string.operation_error),
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }
}
