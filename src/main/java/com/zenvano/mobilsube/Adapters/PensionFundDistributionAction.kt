/*
 * Picks where a pension product's fund distribution shortcut leads, as a plain function the caller
 * invokes. It reads the app-wide fund distribution response: with no ongoing distribution message
 * and changes remaining, it asks the holder for YTD information and opens the suggestion screen
 * with the pension and that reply serialized by Gson; otherwise it opens the distribution change
 * screen directly, marked as coming from the fast menu.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import com.zenvano.mobilsube.Activities.FundDistributionChangeActivity
import com.zenvano.mobilsube.Activities.YTDFundSuggestionActivity
import com.zenvano.mobilsube.Model.ProductGeneralOneListModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.MenuHelper
import com.google.gson.Gson

class PensionFundDistributionAction(
    private val holder: FastAccessProductsAdapter.PensionViewHolder,
    private val data: ProductGeneralOneListModel
) : () -> Unit {
    override fun invoke() {
        // Any non-empty ongoing message counts as the month before a distribution; a null or empty
        // one does not.
        val oneMonthBeforeFDD: Boolean =
            !(MyApplication.getInstance()?.mGetFundDistributionMainPageResponse?.onGoingFDDMesaageWithDate.isNullOrEmpty())
        // Falls back to 12 when no fund distribution data is loaded
        val remainingFundCount: Int =
            MyApplication.getInstance()?.mGetFundDistributionMainPageResponse?.distributionChange?.remainingChangeCount
                ?: 12
        if (!oneMonthBeforeFDD && remainingFundCount > 0) {
            // The intent is built only inside the callback, with the YTD reply as it.
            holder.getYtdInformation {
                val intent = Intent(holder.itemView.context, YTDFundSuggestionActivity::class.java)
                intent.putExtra("pension", Gson().toJson(MenuHelper(holder.itemView.context).productGeneralToPension(data.product!!)))
                intent.putExtra("ytdInformationResponse", Gson().toJson(it))
                holder.itemView.context.startActivity(intent)
            }
        } else {
            val intent = Intent(holder.itemView.context, FundDistributionChangeActivity::class.java)
            intent.putExtra("pension", Gson().toJson(MenuHelper(holder.itemView.context).productGeneralToPension(data.product!!)))
            intent.putExtra("fromFastMenu", true)
            holder.itemView.context.startActivity(intent)
        }
    }
}
