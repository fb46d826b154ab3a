/*
 * Shows a fixed seven-row label/value summary of one Hayat policy in a RecyclerView. Each bind
 * passes the row index to the holder's setData, which picks that row's label and value from the
 * policy. Where a policy field is empty, it falls back to the customer in MyApplication's
 * main-page data. Row 3 can be collapsed to zero height, so every bind first restores the holder's
 * original size. Row 6 can start a getYYKInfo call whose reply later rewrites that row's value.
 */
package com.zenvano.mobilsube.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.request.GetYYKInfoRequest
import com.zenvano.mobilsube.ApiModels.response.GetYYKInfoResponse
import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemContractInfoSummaryBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyInfoSummaryAdapter(var insurance: Hayat) :
    RecyclerView.Adapter<PolicyInfoSummaryAdapter.ViewHolder>() {

    companion object {
        /**
         * Must equal the number of positions handled in setData; positions 0 to 6 each have a
         * branch.
         */
        private const val ITEM_COUNT = 7
        private const val INSURANCE_PRODUCT_NAME = "Ürün Adı"
        private const val INSURANCE_CUSTOMER_NAME = "Müşteri Adı"
        private const val INSURANCE_CUSTOMER_IDENTITY = "Müşteri No"
        private const val INSURANCE_SIGNATURE_TITLE = "Sigorta Ettiren"
        private const val INSURANCE_POLICY_TYPE = "Poliçe No"
        private const val INSURANCE_POLICY_TITLE = "Poliçe Türü"
        private const val INSURANCE_POLICY_INFO = "Poliçe Durumu"
        private const val GROUP_INSURANCE = "Grup"
        private const val PRIVATE_INSURANCE = "Ferdi"
    }

    inner class ViewHolder(val binding: ListItemContractInfoSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so a row collapsed for position 3 can be restored
         * when the holder is reused for another position.
         */
        private val defaultHeight = itemView.layoutParams.height
        private val defaultBottomMargin =
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        @SuppressLint("SetTextI18n")
        fun setData(position: Int) {
            // Holders are recycled, so size and margin are reset before every bind; without this,
            // a holder that once showed a hidden row 3 would stay invisible at its next position.
            itemView.layoutParams.height = defaultHeight
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = defaultBottomMargin
            when (position) {
                /*
                * Ürün Adı
                * */
                0 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_PRODUCT_NAME
                    binding.tvListItemContractInfoValue.text =
                        insurance.grupHayatSozlesmesi?.tarifeIsmi ?: ""
                }

                /*
                * Müşteri Adı
                * */
                1 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_CUSTOMER_NAME
                    // Prefers the policy's signame; when it is null or empty, the customer's name
                    // from the main-page data is shown, or an empty string if that data is
                    // missing.
                    binding.tvListItemContractInfoValue.text =
                        if (insurance.signame.isNullOrEmpty()) {
                            MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
                                ?: ""
                        } else {
                            insurance.signame
                        }
                }

                /*
                * Müşteri No
                * */
                2 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_CUSTOMER_IDENTITY
                    // Same fallback as row 1, using sigmusno and then the customer's egn.
                    binding.tvListItemContractInfoValue.text =
                        if (insurance.sigmusno.isNullOrEmpty()) {
                            MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn
                                ?: ""
                        } else {
                            insurance.sigmusno
                        }
                }

                /*
                * Sigorta Ettiren
                * */
                3 -> {
                    // The row is hidden rather than removed, so the item count stays seven; when
                    // signame is present, row 1 shows signame and this row shows the customer's
                    // own name.
                    if (insurance.signame.isNullOrEmpty()) {
                        itemView.layoutParams.height = 0
                        (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                    } else {
                        binding.tvListItemContractInfoKey.text = INSURANCE_SIGNATURE_TITLE
                        binding.tvListItemContractInfoValue.text =
                            MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
                                ?: ""
                    }
                }

                /*
                * Poliçe No
                * */
                4 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_POLICY_TYPE
                    // Joins group and policy number with a slash, for example grp 12 and pol 345
                    // give 12/345; a null part becomes empty, so a null grp gives /345.
                    binding.tvListItemContractInfoValue.text = "${insurance.grp ?: ""}/${insurance.pol ?: ""}"
                }

                /*
                * Poliçe Türü
                * */
                5 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_POLICY_TITLE
                    // Any sozlesmeTipi other than the two handled values, including null, leaves
                    // the value blank.
                    binding.tvListItemContractInfoValue.text =
                        when (insurance.grupHayatSozlesmesi?.sozlesmeTipi) {
                            GrupHayatTipiEnum.Grup -> GROUP_INSURANCE

                            GrupHayatTipiEnum.Ferdi -> PRIVATE_INSURANCE

                            else -> ""
                        }
                }

                /*
                * Poliçe Durumu
                * */
                6 -> {
                    binding.tvListItemContractInfoKey.text = INSURANCE_POLICY_INFO
                    if (insurance.isTenzil == true) {
                        // Only a true isTenzil (null counts as false) shows the text at once
                        // wrapped in newlines; it stays so unless the reply replaces it.
                        binding.tvListItemContractInfoValue.text = "\n${insurance.sevkAciklama ?: ""}\n"
                        getYYKInfo(binding.tvListItemContractInfoValue)
                    } else {
                        binding.tvListItemContractInfoValue.text = insurance.sevkAciklama ?: ""
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun getYYKInfo(tv: TextView) = with(itemView.context) {
            // The request carries the pid from MyApplication, the policy's grp and pol, and the
            // contract type and merkezKibris from grupHayatSozlesmesi.
            val item = GetYYKInfoRequest().apply {
                pid = MyApplication.instance?.pid
                grp = insurance.grp
                pol = insurance.pol
                sozlesmeTipi = insurance.grupHayatSozlesmesi?.sozlesmeTipi
                merkezKibris = insurance.grupHayatSozlesmesi?.merkezKibris
            }

            // Sent through the RequestBuilder extension with the item's context and showProgress
            // true; if the client is null, the safe-call chain sends nothing and the
            // newline-wrapped text remains.
            ApiClient.client?.create(ApiInterface::class.java)?.getYYKInfo(item)
                ?.RequestBuilder(this, object : Callback<GetYYKInfoResponse> {
                    override fun onResponse(
                        call: Call<GetYYKInfoResponse>,
                        response: Response<GetYYKInfoResponse>,
                    ) {
                        // The holder may have been rebound to another row before the reply
                        // arrives, so the text is written only if it still sits at position 6 and
                        // the call succeeded.
                        if (adapterPosition == 6 && response.isSuccessful && response.body()?.success!!) {
                            // With involvedYYK true, the value becomes sevkAciklama, a dash and
                            // yykExplanation, for example A and B give "A - B", dropping the
                            // newlines; otherwise the earlier text stays.
                            if (response.body()!!.involvedYYK == true) {
                                try {
                                    tv.text =
                                        "${insurance.sevkAciklama ?: ""} - ${response.body()!!.yykExplanation ?: ""}"
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetYYKInfoResponse>, t: Throwable) {

                    }
                }, showProgress = true)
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
        return ITEM_COUNT
    }
}
