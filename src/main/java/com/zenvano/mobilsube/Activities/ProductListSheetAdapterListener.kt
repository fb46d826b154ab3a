/*
 * Opens a screen when a product in the product list sheet is tapped. QueryParser turns the stored
 * path and query into the target activity class. The intent then carries the tapped product's
 * policy id and the original path and query, so the opened screen can read them.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import com.zenvano.mobilsube.Interfaces.FastAccesInterface
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.google.gson.Gson

class ProductListSheetAdapterListener(private val directPath: String?,
                                      private val directQuery: String?,
                                      private val activity: HomeActivity): FastAccesInterface
{
    override fun clickItem(position: Int, model: ProductGeneralProfileData) {
        val queryParser = QueryParser(directPath, directQuery)
        val mPendingIntentModel = queryParser.parse()
        val mIntent = Intent(activity, mPendingIntentModel.directClassName)
        // The pension extra is added only when a policy id exists, but polId is always put and
        // becomes the string "null" when the id is null.
        if(model.policyId != null){
            mIntent.putExtra("pension", Gson().toJson(ProductHelper().getBesModel(model.policyId!!)))
        }
        mIntent.putExtra("polId", model.policyId.toString())
        mIntent.putExtra("directPath", directPath)
        mIntent.putExtra("directQuery", directQuery)
        activity.startActivity(mIntent)
    }
}
