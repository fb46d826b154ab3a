/*
 * Turns a life-premiums response into a launch of InsurancePayListActivity from an insurance row
 * in the fast-access list. On success it merges the premium list with the waiting list and
 * serialises them to JSON together with the insurance and info message. It passes that JSON as an
 * extra, starts the screen, and closes the adapter's shared bottom sheet. Otherwise the sheet
 * shows an error whose listener closes it.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.InsurancePayListActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsResponse
import com.zenvano.mobilsube.domain.model.InsurancePayListModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class LifePremiumsCallback(
    private val holder: FastAccessProductsAdapter.InsuranceViewHolder,
    private val insurance: Hayat,
    private val adapter: FastAccessProductsAdapter
) : Callback<GetLifePremiumsResponse> {

    override fun onResponse(
        call: Call<GetLifePremiumsResponse>,
        response: Response<GetLifePremiumsResponse>
    ) {
        if (response.isSuccessful && response.body()?.success == true) {
            val startDate = Calendar.getInstance(Locale("tr", "TR"))
            val intent = Intent(holder.itemView.context, InsurancePayListActivity::class.java)
            val premiumList = response.body()?.premiumList ?: ArrayList()
            // Each waiting entry is flagged isWaiting in place before being copied into a mutable
            // list, so the two groups can still be told apart after concatenation. A missing list
            // becomes empty.
            val waitingPremiumList = response.body()?.waitingMhpgm548PremiumList?.map {
                it.apply { isWaiting = true }
            }?.toMutableList() ?: mutableListOf()
            // A null infoMessage stays null.
            val infoMessage = response.body()?.infoMessage?.toString()

            // Concatenation keeps the order with regular premiums first, e.g. 3 premiums plus 2
            // waiting gives 5 entries with only the last 2 flagged. The model's third argument is
            // passed as null.
            intent.putExtra(
                "passData",
                Gson().toJson(
                    InsurancePayListModel(
                        insurance,
                        premiumList + waitingPremiumList,
                        null,
                        infoMessage
                    )
                )
            )
            intent.putExtra("fromFastMenu", true)
            holder.itemView.context.startActivity(intent)

            adapter.statefulBottomSheet.dialog?.controlledDismiss()
        } else {
            adapter.statefulBottomSheet.showError(
                text = response.body()?.message
                    ?: holder.itemView.context.getString(R.string.operation_error),
                listener = {
                    adapter.statefulBottomSheet.dialog?.controlledDismiss()
                }
            )
        }
    }

    override fun onFailure(call: Call<GetLifePremiumsResponse>, t: Throwable) {
        adapter.statefulBottomSheet.showError(
            text = holder.itemView.context.getString(R.string.unknown_error),
            listener = {
                adapter.statefulBottomSheet.dialog?.controlledDismiss()
            }
        )
    }

}
