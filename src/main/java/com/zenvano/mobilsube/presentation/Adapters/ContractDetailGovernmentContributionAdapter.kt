/*
 * Shows the state contribution section of a contract detail screen as one RecyclerView row. The
 * row sums three state values from the matching policy in the application's cached main page data
 * and adds the vested amount from the contract detail response. It shows these pairs through a
 * ContractDetailTextAdapter and shows the vesting details through a ContractDetailVestingAdapter,
 * or hides that part when the list is empty.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.databinding.ListItemContractDetailGovernmentContributionBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

/**
 * data is a public var; the row is built from its current value each time it is bound.
 */
class ContractDetailGovernmentContributionAdapter (
    var data: GetContractInfoDetailResponse
):
    RecyclerView.Adapter<ContractDetailGovernmentContributionAdapter.ViewHolder> (){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemContractDetailGovernmentContributionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData()
    }

    override fun getItemCount(): Int {
        // Exactly one row; all repeated content lives in the two nested RecyclerViews.
        return 1
    }

    inner class ViewHolder(binding: ListItemContractDetailGovernmentContributionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val textRecyclerView = binding.rvContractDetailGovernmentText
        private val vestingRecyclerView = binding.rvContractDetailVesting
        private val infoText = binding.tvContractDetailVesting

        /**
         * Rebuilds the list and attaches new nested adapters and layout managers on every bind.
         */
        fun setData() {

            val list = ArrayList<KeyValueModel>()

            val instance = MyApplication.instance

            val mGetMainPageDataResponse = instance?.mGetMainPageDataResponse
            val customer = mGetMainPageDataResponse?.customer

            // Looks for the policy in besListHolder first and tries besListPayor only when that
            // gives null; the first entry whose policyId matches is used.
            val model = customer?.besListHolder?.firstOrNull {
                it?.policyId == data.model?.policyId
            } ?: customer?.besListPayor?.firstOrNull {
                it?.policyId == data.model?.policyId
            }

            if (model != null) {
                // Null parts count as 0.0, so 100.0 + null + 25.5 gives 125.5 before formatting;
                // if no policy matched, this row is left out.
                val stateValue = ((model.stateAccountValue ?: 0.0) +
                        (model.stateGuaranteedIncomeValue ?: 0.0) +
                        (model.stateGuaranteedValue ?: 0.0)).toMoneyFormatter()
                list.add(KeyValueModel("Güncel Devlet Katkısı ve Getirileri Toplamı", stateValue))
            }

            // Şimdiye Kadar <strong>Hak Kazanılan Tutar</strong>
            data.model?.stateVestedAmount?.let { list.add(KeyValueModel("Şimdiye Kadar <strong>Hak Kazanılan Tutar</strong>", it.toMoneyFormatter())) }

            // The nested list holds zero, one or two pairs, depending on which values were
            // present.
            textRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            textRecyclerView.adapter = ContractDetailTextAdapter(list)

            // Only a non-null empty list hides the vesting section; a null list goes to the else
            // branch and is handed to the adapter as null.
            if (data.model?.vestingDetailList != null && data.model?.vestingDetailList?.size == 0) {
                vestingRecyclerView.visibility = View.GONE
                infoText.visibility = View.GONE
            } else {
                vestingRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
                val adapter = ContractDetailVestingAdapter(data.model?.vestingDetailList)
                vestingRecyclerView.adapter = adapter
            }
        }
    }
}
