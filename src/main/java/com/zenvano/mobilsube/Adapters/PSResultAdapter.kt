/*
 * Shows product cards, each with a name, a nested list of info lines from PSResultDetailAdapter
 * and one of two action buttons. Binding checks the customer feature string held on
 * MyApplication's token response together with the product's onlineSaleMobile flag. When both
 * allow it, the online sale button opens OSProductSelectActivity with the product id. Otherwise
 * the detail button opens WebActivity with the product name and web site URL.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.ApiModels.GetProductsResponeModel
import com.zenvano.mobilsube.Enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.databinding.ListItemPsresultCardBinding
import java.io.Serializable

class PSResultAdapter (dataList: ArrayList<GetProductsResponeModel>?) : RecyclerView.Adapter<PSResultAdapter.ViewHolder>() {
    inner class ViewHolder(view: ListItemPsresultCardBinding) : RecyclerView.ViewHolder(view.root) {
        private val labelText = view.tvPsResultName
        private val rv_items = view.rvPsresultDetail
        private val buttonOnlineSale = view.btnPsProductOnlineSale
        private val buttonDetail = view.btnPsProductDetail

        fun setData(position: Int) {
            val model = dataList!![position]
            labelText.text = model.name
            rv_items.layoutManager = LinearLayoutManager(itemView.context)
            // productInfoList is copied into a fresh ArrayList, and a null list becomes an empty
            // one, so the detail adapter always receives a non-null list.
            val adapter = PSResultDetailAdapter(ArrayList(model.productInfoList ?: ArrayList()))
            rv_items.adapter = adapter

            // Any null along this chain gives false, and the true argument makes the feature match
            // ignore case.
            var isOnlineSales = MyApplication.instance?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.OnlineSales.value,true) == true
            if(isOnlineSales && model.onlineSaleMobile == true){
                buttonOnlineSale.visibility = View.VISIBLE
                buttonDetail.visibility = View.GONE
                buttonOnlineSale.setOnClickListener{
                    val intent = Intent(itemView.context, OSProductSelectActivity::class.java)
                    // The id goes under the productId key, and the cast to Serializable selects
                    // the Serializable overload of putExtra.
                    intent.putExtra("productId",model.id as Serializable)
                    itemView.context.startActivity(intent)
                }
            }
            else
            {
                buttonOnlineSale.visibility = View.GONE
                buttonDetail.visibility = View.VISIBLE
            }

            // This listener is attached on every bind, even when the detail button is hidden.
            buttonDetail.setOnClickListener {
                val intent = Intent(itemView.context, WebActivity::class.java)
                intent.putExtra("title", model.name)
                intent.putExtra("url", model.webSiteUrl)
                itemView.context.startActivity(intent)
            }
        }
    }

    var dataList: ArrayList<GetProductsResponeModel>? = arrayListOf()

    /**
     * Inside init, dataList refers to the constructor parameter, not the property. A null argument
     * therefore leaves the property as the empty list, and the !! in getItemCount holds unless the
     * property is later set to null.
     */
    init {
        if (dataList != null) {
            this.dataList = dataList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPsresultCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
