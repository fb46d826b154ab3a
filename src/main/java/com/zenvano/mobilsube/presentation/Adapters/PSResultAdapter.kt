/*
 * Shows product results as cards, each with a name, a nested list of info strings and one of two
 * buttons. setData reads the item at the bound position, then checks the customerFeatures of the
 * global MyApplication token. The online-sale button, which opens OSProductSelectActivity with the
 * product id, appears only when that feature value is present (ignoring case) and onlineSaleMobile
 * is true. In every other case the detail button appears instead and opens WebActivity with the
 * name and website URL.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.GetProductsResponeModel
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.databinding.ListItemPsresultCardBinding

class PSResultAdapter(dataList: ArrayList<GetProductsResponeModel>?):
    RecyclerView.Adapter<PSResultAdapter.ViewHolder>() {
    /**
     * A null constructor argument becomes an empty list, so getItemCount starts at zero rows
     * instead of failing on the !! check.
     */
    var dataList: ArrayList<GetProductsResponeModel>? = dataList ?: arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemPsresultCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(view :ListItemPsresultCardBinding) : RecyclerView.ViewHolder(view.root) {
        private val labelText = view.tvPsResultName
        private val rv_items = view.rvPsresultDetail
        private val buttonOnlineSale = view.btnPsProductOnlineSale
        private val buttonDetail = view.btnPsProductDetail
        fun setData(position: Int){
            val item = dataList!![position]
            labelText.text = item.name
            rv_items.layoutManager = LinearLayoutManager(itemView.context)
            // productInfoList is copied into a new ArrayList before it goes to the nested adapter;
            // a null list becomes an empty one.
            rv_items.adapter = PSResultDetailAdapter(ArrayList(item.productInfoList ?: arrayListOf()))

            val myApp = MyApplication.instance
            val token = myApp?.mTokenResponse
            val features = token?.customerFeatures

            // If any link in the chain is missing (app, token, features or the feature value), or
            // onlineSaleMobile is false or null, the card falls back to the detail button. For
            // example, features containing the value while onlineSaleMobile is null still hides
            // online sale.
            if (myApp == null
                || token == null
                || features == null
                || !features.contains(CustomerFeaturesEnum.OnlineSales.value,true)
                || item.onlineSaleMobile != true)
            {
                buttonOnlineSale.visibility = View.GONE
                buttonDetail.visibility = View.VISIBLE
            }
            else
            {
                buttonOnlineSale.visibility = View.VISIBLE
                buttonDetail.visibility = View.GONE

                buttonOnlineSale.setOnClickListener {
                    itemView.context.apply {
                        startActivity(
                            Intent(this, OSProductSelectActivity::class.java).apply {
                                putExtra("productId", item.id)
                            }
                        )
                    }
                }
            }

            // The detail listener is attached in both branches; when the button is GONE it cannot
            // be tapped.
            buttonDetail.setOnClickListener {
                itemView.context.apply {
                    startActivity(
                        Intent(this, WebActivity::class.java).apply {
                            putExtra("title", item.name)
                            putExtra("url", item.webSiteUrl)
                        }
                    )
                }
            }
        }
    }
}
