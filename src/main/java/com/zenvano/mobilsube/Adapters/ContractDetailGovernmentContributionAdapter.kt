/*
 * Shows a contract's state contribution summary as a single list row made of two nested lists. The
 * row combines the passed contract detail with the policy found in the app-wide main page data. It
 * builds key/value lines for ContractDetailTextAdapter and hands the vesting details to
 * ContractDetailVestingAdapter, hiding that section when the list is empty.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.GetContractInfoDetailResponse
import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.databinding.ListItemContractDetailGovernmentContributionBinding

class ContractDetailGovernmentContributionAdapter(var data :GetContractInfoDetailResponse) : RecyclerView.Adapter<ContractDetailGovernmentContributionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractDetailGovernmentContributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData()
    }

    override fun getItemCount(): Int {
        // Always one row, since all content lives in the nested lists built by setData.
        return 1
    }

    inner class ViewHolder(binding: ListItemContractDetailGovernmentContributionBinding) : RecyclerView.ViewHolder(binding.root) {

        private val textRecyclerView = binding.rvContractDetailGovernmentText
        private val vestingRecyclerView = binding.rvContractDetailVesting
        private val infoText = binding.tvContractDetailVesting

        fun setData() {

            val textData = ArrayList<KeyValueModel>()
            var policy: BesModel? = null
            // Read from the global application instance, so a missing instance or response leaves
            // policy null and skips the total line.
            var customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

            // Look the policy up among held contracts first, then among paid ones
            if(customer!=null ) {
                // find returns the first policy whose policyId equals the contract's. The payor
                // list is searched only when no holder entry matches.
                policy = customer.besListHolder?.find { it.policyId == data.model?.policyId }
                if(policy==null){
                    policy = customer.besListPayor?.find { it.policyId==data.model?.policyId}
                }
            }

            if (policy != null) {

                // Missing values count as zero; for example, 1000.0 + null + 250.5 gives 1250.5.
                var total = policy.stateAccountValue ?: 0.0
                total +=  policy.stateGuaranteedIncomeValue ?: 0.0
                total += policy.stateGuaranteedValue ?: 0.0

                var totalString = total.toMoneyFormatter()
                textData.add(KeyValueModel(  "Güncel Devlet Katkısı ve Getirileri Toplamı", totalString))
            }

            val vestedAmount = data.model?.stateVestedAmount
            if (vestedAmount != null) {
                // The label carries HTML markup. This line is added only when stateVestedAmount is
                // non-null, so textData can hold zero, one or two lines.
                textData.add(KeyValueModel( "Şimdiye Kadar " + "<strong>Hak Kazanılan Tutar</strong>", vestedAmount.toMoneyFormatter()))
            }

            textRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            textRecyclerView.adapter = ContractDetailTextAdapter(textData)

            // A null model or null list gives null == 0, which is false, so that case takes the
            // else branch and hands null to the vesting adapter.
            val vestingDetailListEmpty = data.model?.vestingDetailList?.size == 0

            if (vestingDetailListEmpty) {
                vestingRecyclerView.visibility = View.GONE
                infoText.visibility = View.GONE
            } else {
                vestingRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
                vestingRecyclerView.adapter = ContractDetailVestingAdapter(data.model?.vestingDetailList)
            }
        }
    }
}
