/*
 * Lists insurance packages, each as a card with a name, a select button, an advantages button, a
 * table of amounts and an optional discount line. Each bind builds KeyValueModel rows from the
 * package's guarantees and premiums and hands them to a nested OsPackageContentAdapter. The rows
 * depend on productSubType and guarenteePeriod. Clicks go to listeners the caller registers.
 * isAllWarning and isAllGreaterMaxPremium check conditions across the whole package list.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.data.dto.commonModels.PackageInfo
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.databinding.ListItemOsPackageBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

/**
 * guarenteePeriod only changes the output for CocugumIcinEgitim; a null period counts as 0 in the
 * premium checks.
 */
class OsPackageAdapter(private var list: List<PackageInfo>, val productSubType: ProductSubType,val guarenteePeriod:Int?=null,val currency: CurrencyOS?=null) :
    RecyclerView.Adapter<OsPackageAdapter.ViewHolder>() {

    private var onItemClickListener: ((PackageInfo) -> Unit)? = null
    private var onItemAdvantageClickListener: ((List<String>) -> Unit)? = null
    inner class ViewHolder(val binding: ListItemOsPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: PackageInfo) {
            binding.tvPackage.text = data.name
            binding.btnSelectPackage.setOnClickListener {
                onItemClickListener?.invoke(data)
            }
            binding.btnPgAvantage.setOnClickListener {
                onItemAdvantageClickListener?.invoke(data.advantages?: arrayListOf())
            }
            // The button label is only set for these two subtypes; for other subtypes it keeps the
            // layout's text.
            if (productSubType==ProductSubType.TamKapsamlı || productSubType==ProductSubType.CocugumIcinEgitim){
                binding.btnSelectPackage.text = "Seç"
            }
            val list = arrayListOf<KeyValueModel>()
            if (productSubType==ProductSubType.CocugumIcinEgitim){
                list.add(KeyValueModel("Sigorta Süresi",guarenteePeriod.toString()+" Yıl"))
                // The coefficient row takes the first guarantee's amountCoef, or 0.0 when there
                // are no guarantees or the value is null.
                val amount = data.guarantees?.firstOrNull()?.amountCoef?:0.0
                list.add(KeyValueModel("Yaşam Kaybı Teminat Tutar Katsayısı",amount.toMoneyFormatter(data.currency?.name)))
                data.guarantees?.forEachIndexed { ix, it->
                    if(it.description =="Yaşam Kaybı Teminat Tutarı"){
                        list.add(KeyValueModel("Yaşam Kaybı Toplam Teminat Tutarı",(it.amount?:0.0).toMoneyFormatter(data.currency?.name)))
                    }else{
                        list.add(KeyValueModel(it.description?:"",(it.amount?:0.0).toMoneyFormatter(data.currency?.name)))
                    }
                }
            }else{
                data.guarantees?.forEach {
                    list.add(KeyValueModel(it.description?:"",(it.amount?:0.0).toMoneyFormatter(data.currency?.name)))
                }
            }
            data.cash?.let {
                list.add(KeyValueModel("Peşin Prim Tutarı",it.toDouble().toMoneyFormatter(data.currency?.name)))
            }
            // The monthly row is dropped only for CocugumIcinEgitim with a period of 2 or less,
            // and the yearly row appears only for CocugumIcinEgitim with a period above 2.
            // Example: a period of 2 shows cash only, and a period of 5 shows cash, monthly and
            // yearly.
            if (!(productSubType==ProductSubType.CocugumIcinEgitim && (guarenteePeriod?:0)<=2)){
                data.perMonth?.let {
                    list.add(KeyValueModel("Aylık Taksitli Prim Tutarı",it.toDouble().toMoneyFormatter(data.currency?.name)))
                }
            }
            if (productSubType==ProductSubType.CocugumIcinEgitim && (guarenteePeriod?:0)>2){
                data.perYear?.let {
                    list.add(KeyValueModel("Yıllık Taksitli Prim Tutarı",it.toDouble().toMoneyFormatter(data.currency?.name)))
                }
            }
            // A new layout manager and a new content adapter are made on each bind, so a recycled
            // card shows only this package's rows.
            binding.rvAvantage.layoutManager = LinearLayoutManager(binding.rvAvantage.context)
            binding.rvAvantage.adapter = OsPackageContentAdapter(list)
            if(!data.discountMessage.isNullOrEmpty()){
                val builder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD) // Kalınlaştırma için StyleSpan kullanılıyor
                val start = builder.length
                // Bold covers "%" and the message, and the suffix is added after the span ends. A
                // message of "10" shows "%10 indirim kazandınız!" with "%10" in bold.
                builder.append("%")
                builder.append(data.discountMessage)
                val end = builder.length
                builder.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                builder.append(" indirim kazandınız!")
                binding.tvDiscountMessage.visibility = View.VISIBLE
                binding.tvDiscountMessage.text = builder
            }else{
                // Hides and clears the discount line, so a recycled card does not keep a discount
                // from another package.
                binding.tvDiscountMessage.visibility = View.GONE
                binding.tvDiscountMessage.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemOsPackageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: (PackageInfo) -> Unit) {
        this.onItemClickListener = listener
    }
    fun setOnItemAdvantageClickListener(listener: (List<String>) -> Unit) {
        this.onItemAdvantageClickListener = listener
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OsPackageAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.setData(item)
    }
    fun isAllWarning():Boolean{
        // True only when every package has a non-empty warningMessage; an empty list also gives
        // true.
        return !list.any { it.warningMessage.isNullOrEmpty() }
    }

    /**
     * currentPackage must be in the list: if it is not, indexOf gives -1 and removeAt throws. The
     * method returns true when every other package's cashTL is above maxPremium, and a null cashTL
     * counts as 0.0. Example: other packages at 100 and 200 with maxPremium 150 give false,
     * because 100 is within the limit.
     */
    fun isAllGreaterMaxPremium(maxPremium:Double,currentPackage:PackageInfo):Boolean{
        val listCopy = list.toMutableList()
        listCopy.removeAt(list.indexOf(currentPackage))
        return !listCopy.any { (it.cashTL?:0.0) <= maxPremium }
    }
}
