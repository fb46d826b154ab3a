/*
 * Shows a fixed seven-row key/value summary of one Hayat record, where each row position maps to
 * one field of the adapter's insurance object. onBindViewHolder passes the position to
 * ViewHolder.setData, which first restores the row's inflated size and then fills in or collapses
 * the row. Row 6 can start an asynchronous lookup through getYYKInfo, whose reply rewrites the
 * same TextView only if the holder still shows row 6.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetYYKInfoRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetYYKInfoResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractInfoSummaryBinding
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyInfoSummaryAdapter(var insurance: Hayat) :
    RecyclerView.Adapter<PolicyInfoSummaryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemContractInfoSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Height and bottom margin as inflated, read once when the holder is created so setData
         * can return to them.
         */
        private val defaultHeight = itemView.layoutParams.height
        private val defaultBottomMargin =
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun setData(position: Int) {
            // Row 3 may set height and margin to zero, so a recycled holder that once showed it
            // would stay invisible at any other position without this reset.
            itemView.layoutParams.height = defaultHeight
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = defaultBottomMargin

            when (position) {
                0 -> {
                    binding.tvListItemContractInfoKey.text = "Ürün Adı"
                    // A missing contract or tariff name shows an empty value.
                    binding.tvListItemContractInfoValue.text = insurance.grupHayatSozlesmesi?.tarifeIsmi ?: ""
                }
                1 -> {
                    binding.tvListItemContractInfoKey.text = "Müşteri Adı"
                    // Prefers signame; a null or empty signame falls back to the customer name in
                    // MyApplication's main-page response, and then to an empty string.
                    binding.tvListItemContractInfoValue.text =
                        if ((insurance.signame ?: "").isNotEmpty()) insurance.signame
                        else MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name ?: ""
                }
                2 -> {
                    binding.tvListItemContractInfoKey.text = "Müşteri No"
                    binding.tvListItemContractInfoValue.text =
                        if (!insurance.sigmusno.isNullOrEmpty()) insurance.sigmusno
                        else MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.egn ?: ""
                }
                3 -> {
                    // A non-empty signame means row 1 already shows signame, so this row shows the
                    // customer's own name under its own label; otherwise the row is hidden by zero
                    // height and margin rather than removed, keeping the count at seven.
                    if (!insurance.signame.isNullOrEmpty()) {
                        binding.tvListItemContractInfoKey.text = "Sigorta Ettiren"
                        binding.tvListItemContractInfoValue.text =
                            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name ?: ""
                    } else {
                        // Collapse the row when there is no separate policyholder
                        itemView.layoutParams.height = 0
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin=0
                    }
                }
                4 -> {
                    binding.tvListItemContractInfoKey.text = "Poliçe No"
                    // Joins group and policy numbers with a slash, e.g. grp 12 and pol 345 give
                    // "12/345"; when both are null the value is just "/".
                    binding.tvListItemContractInfoValue.text = "${insurance.grp
                        ?: ""}/${insurance.pol ?: ""}"
                }
                5 -> {
                    binding.tvListItemContractInfoKey.text = "Poliçe Türü"
                    // Any contract type other than Ferdi or Grup, including null, shows an empty
                    // value.
                    binding.tvListItemContractInfoValue.text = when (insurance.grupHayatSozlesmesi?.sozlesmeTipi) {
                        GrupHayatTipiEnum.Ferdi -> "Ferdi"
                        GrupHayatTipiEnum.Grup -> "Grup"
                        else -> ""
                    }
                }
                6 -> {
                    binding.tvListItemContractInfoKey.text = "Poliçe Durumu"
                    // Only when isTenzil is true is the status padded by newlines and a lookup
                    // started that may replace it; a false or null isTenzil shows the plain
                    // status.
                    if(insurance.isTenzil==true){
                        binding.tvListItemContractInfoValue.text = "\n"+(insurance.sevkAciklama ?: "")+"\n"
                        getYYKInfo(binding.tvListItemContractInfoValue)
                    }else{
                        binding.tvListItemContractInfoValue.text = (insurance.sevkAciklama ?: "")
                    }
                }
            }
        }

        /**
         * Builds the request from the application pid and the record's group, policy, contract
         * type and merkezKibris, then sends it asynchronously; failures are ignored and the padded
         * status stays.
         */
        private fun getYYKInfo(tv:TextView) {
            val request = GetYYKInfoRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.grp = insurance.grp
            request.pol = insurance.pol
            request.sozlesmeTipi = insurance.grupHayatSozlesmesi?.sozlesmeTipi
            request.merkezKibris = insurance.grupHayatSozlesmesi?.merkezKibris

            val apiInterface = ApiClient.client?.create(ApiInterface::class.java)

            apiInterface?.getYYKInfo(request)?.RequestBuilder(
                itemView.context,
                object : Callback<GetYYKInfoResponse?> {
                    override fun onResponse(call: Call<GetYYKInfoResponse?>, response: Response<GetYYKInfoResponse?>) {
                        // The holder may be rebound to another row before the reply arrives, so
                        // the text is changed only while the holder still sits at position 6 and
                        // the body reports success.
                        if (adapterPosition == 6 && response.isSuccessful && response.body()?.success!!) {
                            if (response.body()!!.involvedYYK == true) {
                                try {
                                    // Replaces the padded status with status and explanation
                                    // joined by " - ", e.g. status A and explanation B give "A -
                                    // B"; when involvedYYK is not true the padded text remains.
                                    tv.text = "${insurance.sevkAciklama ?: ""} - ${response.body()!!.yykExplanation ?: ""}"
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetYYKInfoResponse?>, t: Throwable) {}
                },
                isAsync = true,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemContractInfoSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        // Fixed at seven to match positions 0 to 6 in setData; row 3 is counted even when
        // collapsed.
        return 7
    }


}
