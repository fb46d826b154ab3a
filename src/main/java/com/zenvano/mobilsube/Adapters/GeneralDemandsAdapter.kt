/*
 * Binds a list of demand entries that mixes section title rows with case rows, choosing the row
 * layout from each entry's type. Case rows fill in name, start date, product and number texts,
 * then style the state label by demand type. Tapping a case row starts an activity chosen from its
 * case flags, passing the case as JSON. An entry flagged active opens its screen by itself on its
 * first bind, and the flag on the shared model is cleared so this happens once.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.DemandDetailActivity
import com.zenvano.mobilsube.Activities.LeaveRequestActivity
import com.zenvano.mobilsube.Activities.LeaveRequestCaymaActivity
import com.zenvano.mobilsube.Activities.LeaveRequestLifeActivity
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.Enums.CaseState
import com.zenvano.mobilsube.Enums.DemandTypeEnum
import com.zenvano.mobilsube.Enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.Interfaces.SampleErrorReceiver
import com.zenvano.mobilsube.Model.DemandGeneralOneListModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.databinding.ListItemDemandBinding
import com.zenvano.mobilsube.databinding.ListItemDemandTitleBinding
import com.google.gson.Gson

/**
 * Entries are read straight from dataList, so changes to that list reach the rows only after the
 * caller notifies the adapter.
 */
class GeneralDemandsAdapter(var dataList: ArrayList<DemandGeneralOneListModel>, val sampleErrorReceiver: SampleErrorReceiver) : RecyclerView.Adapter<RecyclerView.ViewHolder> () {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DemandTypeEnum.Title.value) {
            TitleViewHolder(
                ListItemDemandTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else
            CaseViewHolder(
                ListItemDemandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only Title entries get their own view type, DemandTypeEnum.Title.value. Every other type
     * maps to -1 and so shares the case row layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return if (item.type == DemandTypeEnum.Title) {
            DemandTypeEnum.Title.value
        } else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ProductOneListTypeEnum.Title.value) {
            val titleViewHolder: TitleViewHolder = holder as TitleViewHolder
            titleViewHolder.setData(dataList[position])
        } else {
            val caseViewHolder: CaseViewHolder = holder as CaseViewHolder
            caseViewHolder.setData(dataList[position])
        }
    }


    /**
     * Fills one case row from its model and wires its click, reading the model again when the row
     * is tapped.
     */
    inner class CaseViewHolder(val binding: ListItemDemandBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: DemandGeneralOneListModel) {
            val mGetMainPageDataResponse =  MyApplication.getInstance()?.mGetMainPageDataResponse

            val allInsureds = ArrayList<Hayat>()
            mGetMainPageDataResponse?.customer?.hayatListHolder?.let { hayatListHolder ->
                hayatListHolder.forEach { allInsureds.add(it) }
            }
            mGetMainPageDataResponse?.customer?.hayatListPayor?.let { hayatListPayor ->
                hayatListPayor.forEach { allInsureds.add(it) }
            }

            // Missing case fields become empty text, so a null case still binds as blank labels
            // rather than failing.
            binding.tvDemandName.text = data.case?.caseName ?: ""
            binding.tvDemandStartDate.text = "Talep Başlangıç Tarihi: ${data.case?.caseStartDate?.toDate()?.toShortStringTextDate() ?: ""}"
            binding.tvDemandProductName.text = "Ürün Adı: ${(data.case?.productName ?: "").getTitleCase()}"
            // A non-empty BEH number wins. Otherwise group and policy are joined with a slash, for
            // example grp "12" and policy "345" give "Poliçe No: 12/345". With both null the text
            // is "Poliçe No: /".
            binding.tvDemandProductNo.text = when {
                !data.case?.behNo.isNullOrEmpty() -> "BEH No: ${data.case?.behNo ?: ""}"
                else -> "Poliçe No: ${data.case?.grp ?: ""}/${data.case?.policy ?: ""}"
            }
            binding.tvDemandState.text = data.case?.caseState ?: ""

            // Only WaitingDocument gets the red info icon and its padding. OnGoing and Completed
            // clear the icon and set their colors, and any other type leaves the label's icon and
            // color as they were.
            when (data.type) {
                DemandTypeEnum.WaitingDocument -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_red, 0, 0, 0)
                    binding.tvDemandState.compoundDrawablePadding = 8.toPx()
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.cb71c1c))

                }
                DemandTypeEnum.OnGoing -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                }
                DemandTypeEnum.Completed -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.c4d7e26))
                }
                else -> {}
            }

            // Open termination/withdrawal cases that are still in progress in their request screens, all others in the detail screen
            itemView.setOnClickListener {
                // Cancelled cases do nothing on tap.
                if (data.case?.caseStateEnum != CaseState.TalebinizIptalEdildi) {
                    // Termination or withdrawal cases that are neither completed nor cancelled go
                    // to a request screen, with termination checked before withdrawal. Every other
                    // case, including completed ones, goes to the detail screen.
                    val intent = when {
                        ((data.case?.isTerminationCase == true || data.case?.isCaymaCase == true) && (data.case?.caseStateEnum != CaseState.TalebiniziTamamladik) && (data.case?.caseStateEnum != CaseState.TalebinizIptalEdildi)) -> {
                            when {
                                data.case?.isTerminationCase == true -> {
                                    Intent(itemView.context, LeaveRequestActivity::class.java)
                                }
                                data.case?.isCaymaCase == true -> {
                                    Intent(itemView.context, LeaveRequestCaymaActivity::class.java)
                                }
                                else -> {
                                    Intent(itemView.context, LeaveRequestLifeActivity::class.java)
                                }
                            }
                        }
                        else -> {
                            Intent(itemView.context, DemandDetailActivity::class.java)
                        }
                    }
                    // The receiving activity reads the case from the "passData" extra as a Gson
                    // JSON string.
                    intent.putExtra("passData", Gson().toJson(data.case))
                    itemView.context.startActivity(intent)
                }
            }

            // performClick runs the listener set just above, so this must stay after
            // setOnClickListener. The first bind of an active row opens its screen at once, and
            // clearing the flag keeps later rebinds from opening it again.
            if (data.isActive) {
                data.isActive = false
                itemView.performClick()
            }
        }

    }


    /**
     * Shows a section heading with its icon and gives the row extra space below it.
     */
    inner class TitleViewHolder(val binding: ListItemDemandTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: DemandGeneralOneListModel) {
            binding.tvItemPensionTitle.text = data.title ?: ""
            binding.ivDemandTitle.setImageDrawable(data.titleIcon)

            // The cast assumes the parent gives its children margin layout params. The bottom
            // margin is 16 run through toPx, set on every bind.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 16.toPx()
        }

    }

}
