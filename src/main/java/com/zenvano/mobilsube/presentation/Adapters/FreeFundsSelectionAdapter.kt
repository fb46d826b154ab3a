/*
 * Shows a mixed list of fund-selection rows, with one row type per FundsTypeEnum value carried by
 * each FundsType entry: fund rows with a ratio, a button row and a text row. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all key on the same enum viewType, so a row's holder
 * class and the cast of its content always match. Fund rows change their ratio in steps of 5, and
 * each step is first offered to the hosting FreeFundsSelectActivity through changeValue. The ratio
 * is stored back into the shared BesFundModel only after the activity accepts the step.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.FreeFundsSelectActivity
import com.zenvano.mobilsube.Interfaces.FreeFundsInterface
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.FundsTypeEnum
import com.zenvano.mobilsube.databinding.ListItemFreeFundsSelectionBinding
import com.zenvano.mobilsube.domain.model.FundsType

/**
 * Positions map directly onto the fundsType list, so the list's order is the on-screen order.
 */
class FreeFundsSelectionAdapter(
    private val fundsType: List<FundsType>,
    private val fundsInterface: FreeFundsInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(view: ListItemFreeFundsSelectionBinding) :
        RecyclerView.ViewHolder(
            view.root
        ) {

        private val fundName = view.tvFreeFundsItem
        private val decrease = view.btnFreeFundsDecrease
        private val increase = view.btnFreeFundsIncrease
        private val percentText = view.tvFreeFundsPercent
        private val info = view.ivFreeFundsInfo

        fun setData(data: BesFundModel, position: Int) {
            // Rows alternate colours by adapter position: even positions are white and odd ones
            // light blue, so position 3 gets bg_light_blue.
            if (position % 2 == 0) {
                itemView.background = ContextCompat.getDrawable(itemView.context,R.drawable.bg_white)
            } else {
                itemView.background = ContextCompat.getDrawable(itemView.context,R.drawable.bg_light_blue)
            }

            // The host context must be a FreeFundsSelectActivity; any other context makes this
            // cast throw.
            val planType = (itemView.context as FreeFundsSelectActivity).planType
            // Holders are recycled, so any info listener left from a previous "AEA" row is cleared
            // before the name is rebound.
            fundName.setOnClickListener(null)
            fundName.isClickable = false
            if (planType != null) {
                // A plain name is shown when planType is between 400 and 500 inclusive, or when
                // the fund is not "AEA". Only "AEA" outside that range gets the info icon and
                // bottom sheet. When planType is null, the name text is not set here.
                if (planType.toInt() in 400..500 || data.fundId != "AEA") {
                    fundName.text = data.name ?: ""
                } else {
                    fundName.setTextWithImage(data.name ?: "", R.drawable.ic_info)
                    fundName.setOnClickListener {
                        DialogUtils.showInfoBottomSheet(
                            itemView.context,
                            itemView.context.getString(R.string.participation_gold_fund_info_text)
                        )
                    }
                }
            }

            // A null ratio is shown as "%0".
            percentText.text = "%${data.ratio ?: 0}"

            increase.setOnClickListener {
                // The local 100 cap is checked first, and && short-circuits, so the activity is
                // not asked when the cap would be passed. For example, 95 can go to 100, but at
                // 100 changeValue is never called. A false result from changeValue leaves the
                // ratio unchanged. A null fundId throws.
                if ((data.ratio ?: 0) + 5 <= 100 &&
                    (itemView.context as FreeFundsSelectActivity).changeValue(
                        data.fundId!!,
                        5
                    )
                ) {
                    data.ratio = (data.ratio ?: 0) + 5
                    percentText.text = "%${data.ratio}"
                }
            }
            decrease.setOnClickListener {
                // This mirrors the increase path with a floor of 0: from 5 the ratio can drop to
                // 0, and from 0 the activity is not consulted.
                if ((data.ratio ?: 0) - 5 >= 0 &&
                    (itemView.context as FreeFundsSelectActivity).changeValue(
                        data.fundId!!,
                        -5
                    )
                ) {
                    data.ratio = (data.ratio ?: 0) - 5
                    percentText.text = "%${data.ratio}"
                }
            }
            // A null id or name is passed to the detail helper as an empty string.
            info.setOnClickListener {
                ShowFundDetailHelper(
                    itemView.context,
                    data.fundId ?: "",
                    data.name ?: ""
                ).getFundDetail()
            }
        }
    }

    /**
     * The button row and the text row below both report taps through the same
     * clickDidntFindItButton call.
     */
    inner class BtnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val btn = view.findViewById<LinearLayout>(R.id.free_funds_selection_btn)
        private val txt = view.findViewById<TextView>(R.id.free_funds_selection_txt)

        fun setBtn(title: String) {
            txt.text = title
            btn.setOnClickListener {
                fundsInterface.clickDidntFindItButton()
            }
        }
    }

    inner class TxtViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txt = view.findViewById<TextView>(R.id.free_funds_selection_txt)

        fun setContent(title: String) {
            txt.text = title
            txt.setOnClickListener {
                fundsInterface.clickDidntFindItButton()
            }
        }
    }

    /**
     * Holds rows whose view type matches none of the known types; onBindViewHolder binds nothing
     * to it.
     */
    inner class TempViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FundsTypeEnum.WITH_RATIO.viewType) {
            val myView =
                ListItemFreeFundsSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolder(myView)
        } else if (viewType == FundsTypeEnum.BUTTON.viewType) {
            val myView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_free_funds_selection_btn, parent, false)
            BtnViewHolder(myView)
        } else if (viewType == FundsTypeEnum.TEXT.viewType) {
            val myView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_free_funds_selection_txt, parent, false)
            TxtViewHolder(myView)
        } else {
            val myView =
                LayoutInflater.from(parent.context).inflate(R.layout.list_temp, parent, false)
            TempViewHolder(myView)
        }
    }

    override fun getItemCount() = fundsType.size

    /**
     * The content is cast by view type: BesFundModel for WITH_RATIO and String for BUTTON and
     * TEXT. Null or mismatched content throws. Other types are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (fundsType[position].fundsViewType == FundsTypeEnum.WITH_RATIO) {
            (holder as ViewHolder).setData(fundsType[position].content!! as BesFundModel, position)
        } else if (fundsType[position].fundsViewType == FundsTypeEnum.BUTTON) {
            (holder as BtnViewHolder).setBtn(fundsType[position].content!! as String)
        } else if (fundsType[position].fundsViewType == FundsTypeEnum.TEXT) {
            (holder as TxtViewHolder).setContent(fundsType[position].content!! as String)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return fundsType[position].fundsViewType.viewType
    }
}
