/*
 * Shows a list of demands in a RecyclerView, mixing section title rows with case rows, chosen by
 * each item's type. Each case row fills its labels from the item's case and colors its state by
 * the item's type. On tap it opens a detail screen or one of three leave request screens, passing
 * the case as JSON under "passData". The leave screen depends on the case's termination flags and
 * on the product kind ProductHelper derives from the policy or BEH number and group. Active rows
 * are tapped once by code on their first bind, and openedActiveItems remembers which items were
 * already opened.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.DemandDetailActivity
import com.zenvano.mobilsube.Activities.LeaveRequestActivity
import com.zenvano.mobilsube.Activities.LeaveRequestCaymaActivity
import com.zenvano.mobilsube.Activities.LeaveRequestLifeActivity
import com.zenvano.mobilsube.Interfaces.SampleErrorReceiver
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.DemandTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ListItemDemandBinding
import com.zenvano.mobilsube.databinding.ListItemDemandTitleBinding
import com.zenvano.mobilsube.domain.model.DemandGeneralOneListModel
import com.google.gson.Gson

/**
 * dataList is read by position in every count, type and bind call, so a caller that replaces or
 * edits it must notify the adapter for the rows to match.
 */
class GeneralDemandsAdapter(
    var dataList: ArrayList<DemandGeneralOneListModel>,
    val sampleErrorReceiver: SampleErrorReceiver
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds a title holder only for the title view type; every other type, including the -1 from
     * getItemViewType, gets a case holder. Both bindings inflate against parent without attaching,
     * so RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        if (viewType == DemandTypeEnum.Title.value) {
            holder = TitleViewHolder(
                ListItemDemandTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        } else {
            holder = CaseViewHolder(
                ListItemDemandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        return holder
    }

    /**
     * Active items already opened by code. HashSet.add returns true only for an item not yet held
     * under the model's equals and hashCode, which limits the automatic open to once per item for
     * this adapter's life.
     */
    private val openedActiveItems = HashSet<DemandGeneralOneListModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Title items map to DemandTypeEnum.Title.value; every other demand type, including
     * WaitingDocument, OnGoing and Completed, shares the single case view type -1.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]

        return if (data.type == DemandTypeEnum.Title) {
            DemandTypeEnum.Title.value
        } else {
            -1
        }
    }

    /**
     * Rows whose view type equals ProductOneListTypeEnum.Title.value are bound through
     * TitleViewHolder and all others through CaseViewHolder, so each cast depends on
     * onCreateViewHolder having made the matching holder kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == ProductOneListTypeEnum.Title.value) {
            val titleViewHolder = holder as TitleViewHolder
            val data = dataList[position]
            titleViewHolder.setData(data)
        } else {
            val caseViewHolder = holder as CaseViewHolder
            val data = dataList[position]

            caseViewHolder.setData(data)
        }
    }

    inner class TitleViewHolder(

        val binding: ListItemDemandTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the title, empty when null, and the item's icon, then sets a 16 dp bottom margin
         * converted to pixels; the cast holds because views inflated with a RecyclerView parent
         * get RecyclerView.LayoutParams, which extend MarginLayoutParams.
         */
        fun setData(data: DemandGeneralOneListModel) {

            binding.tvItemPensionTitle.text = data.title ?: ""
            binding.ivDemandTitle.setImageDrawable(data.titleIcon)

           (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 16.toPx()

        }

    }

    inner class CaseViewHolder(

        val binding: ListItemDemandBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every label falls back to an empty value when the case or one of its fields is null, so
         * a row with no case still shows its fixed labels with nothing after them.
         */
        fun setData(data: DemandGeneralOneListModel) {
            val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

            val hayatList = arrayListOf<Hayat?>()

            customer?.hayatListHolder?.forEach {
                hayatList.add(it)
            }

            customer?.hayatListPayor?.forEach {
                hayatList.add(it)
            }

            binding.tvDemandName.text =
                data.case?.caseName ?: ""

            // If the date is missing or either conversion yields null, the label keeps its prefix
            // with nothing after it.
            val caseDate = data.case?.caseStartDate?.toDate()?.toShortStringTextDate() ?: ""
            binding.tvDemandStartDate.text =
                "Talep Başlangıç Tarihi: ${caseDate}"

            val productName = data.case?.productName ?: ""
            binding.tvDemandProductName.text = "Ürün Adı: ${productName.getTitleCase()}"

            var productInfoText = ""
            // A non-empty BEH number wins; otherwise group and policy are joined with a slash, so
            // group "12" and policy "345" give "Poliçe No: 12/345", and a null group gives "Poliçe
            // No: /345".
            if (!data.case?.behNo.isNullOrEmpty()) {
                val behNo = data.case?.behNo ?: ""
                productInfoText = "BEH No: $behNo"
            } else {
                val grpNo = data.case?.grp ?: ""
                val policyNo = data.case?.policy ?: ""
                productInfoText = "Poliçe No: $grpNo/$policyNo"
            }

            binding.tvDemandProductNo.text = productInfoText

            binding.tvDemandState.text = data.case?.caseState ?: ""

            // Only these three types restyle the state label; any other type leaves the icon,
            // padding and color the recycled view had from its previous bind.
            when (data.type) {
                DemandTypeEnum.WaitingDocument -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_info_red,
                        0,
                        0,
                        0
                    )
                    binding.tvDemandState.compoundDrawablePadding = 8.toPx()
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.cb71c1c))
                }
                DemandTypeEnum.OnGoing -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                }
                DemandTypeEnum.Completed -> {
                    binding.tvDemandState.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.tvDemandState.setTextColor(ContextCompat.getColor(itemView.context, R.color.c4d7e26))
                }
                else -> {
                }
            }

            // Set before the active-row check at the end of setData, because performClick there
            // runs this listener. A tap on a cancelled case does nothing; other cases open
            // DemandDetailActivity unless the termination or cayma branch picks another screen.
            itemView.setOnClickListener {


                var intent = Intent(itemView.context, DemandDetailActivity::class.java)

                if (data.case?.caseStateEnum != CaseState.TalebinizIptalEdildi) {
                    if (data.case?.isTerminationCase == true || data.case?.isCaymaCase == true || data.case?.isLifeTerminationCase == true) {
                        // Completed cases go to the detail screen even when they are termination
                        // or cayma cases.
                        if (data.case!!.caseStateEnum == CaseState.TalebiniziTamamladik || data.case!!.caseStateEnum == CaseState.TalebinizIptalEdildi) {
                            intent = Intent(itemView.context, DemandDetailActivity::class.java)
                        } else {
                            var type: ProductType? = null
                            // Policy is parsed first and the BEH number only when policy is null.
                            // A non-numeric policy, BEH number or group, or both numbers missing,
                            // throws NumberFormatException, which is swallowed and leaves type
                            // null, so the else branch decides. For example, policy null, BEH
                            // "1234567" and group null call isPolicyBesOrHayat(1234567, null).
                            try {
                                type = ProductHelper().isPolicyBesOrHayat(
                                    data.case?.policy?.toLong() ?: data.case?.behNo?.toLong() ?: throw NumberFormatException(),
                                    data.case?.grp?.toLong()
                                )
                            } catch (e: NumberFormatException) {
                            }

                            // Route to the leave screen matching the product kind
                            when (type) {
                                ProductType.HAYAT -> {

                                    if (data.case?.isLifeTerminationCase == true) {
                                        intent =
                                            Intent(itemView.context, LeaveRequestLifeActivity::class.java)
                                    } else {
                                        intent =
                                            Intent(itemView.context, LeaveRequestCaymaActivity::class.java)
                                    }
                                }
                                ProductType.BES -> {

                                    if (data.case?.isTerminationCase == true) {
                                        intent =
                                            Intent(itemView.context, LeaveRequestActivity::class.java)
                                    } else {
                                        intent =
                                            Intent(itemView.context, LeaveRequestCaymaActivity::class.java)
                                    }

                                }
                                else -> {
                                    // With no known product kind, the flags decide alone. A case
                                    // that is only a life termination case gets the error message
                                    // and no screen, since the return skips startActivity.
                                    if (data.case!!.isTerminationCase == true) {
                                        intent =
                                            Intent(itemView.context, LeaveRequestActivity::class.java)
                                    } else if (data.case!!.isCaymaCase == true) {
                                        intent =
                                            Intent(itemView.context, LeaveRequestCaymaActivity::class.java)
                                    } else {
                                        sampleErrorReceiver.errorMessage("Teknik bir sorun nedeniyle poliçenizle ilgili işlemi tamamlayamadık.")
                                        return@setOnClickListener
                                    }
                                }
                            }
                        }
                    }

                    // Every route, including the detail screen, receives the whole case serialized
                    // by Gson under the "passData" key, so renaming the key or changing the case's
                    // fields changes what each started screen gets.
                    intent.putExtra("passData", Gson().toJson(data.case))
                    itemView.context.startActivity(intent)


                }



            }

            // An active demand is opened right away
            if (data.isActive == true && openedActiveItems.add(data)) {

                // Only the first bind of an active row runs the click listener below, so rebinds
                // after scrolling or a notify call do not start the matching screen again.
                itemView.performClick()
            }
        }
    }
}
