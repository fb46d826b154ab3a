/*
 * Switches the product pager in OSProductSelectActivity between the HAYAT and BES lists when a tab
 * is picked. Tabs are told apart only by their text, and the lists are the filtered ones captured
 * when setupViews registered the listener. An empty list clears the pager and opens DialogUBF for
 * that product type.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Utils.DialogUBF
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.android.material.tabs.TabLayout

class SetupViewsTabListener(
    private val insuranceList: List<OnlineSaleProductModel>?,
    private val activity: OSProductSelectActivity,
    private val pensionList: List<OnlineSaleProductModel>?
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val insuranceList = insuranceList
            val pensionList = pensionList

            // Any tab text other than the HAYAT label is treated as the pension tab.
            if (it.text == "Hayat Sigortaları") {
                if (insuranceList.isNullOrEmpty()) {
                    activity.setupList(ArrayList())
                    DialogUBF(activity, ProductType.HAYAT).show()
                } else {
                    activity.setupList(insuranceList)
                }

            } else {
                if (pensionList.isNullOrEmpty()) {
                    activity.setupList(ArrayList())
                    DialogUBF(activity, ProductType.BES).show()
                } else {
                    activity.setupList(pensionList)
                }
            }
        }
    }
}
