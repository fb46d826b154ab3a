/*
 * Renders a list of FundsType rows in a RecyclerView, where each row's fundsViewType picks its
 * layout: a fund row with a ratio and plus/minus controls, a button row, a text row or an empty
 * placeholder. getItemViewType passes the enum's viewType to onCreateViewHolder, and
 * onBindViewHolder switches on the same enum and casts both the holder and the row content. So a
 * row's content must be a BesFundModel for WITH_RATIO and a String for BUTTON and TEXT. Fund rows
 * read planType from the hosting FreeFundsSelectActivity and ask its changeValue before changing a
 * ratio. Button and text rows both report taps through the FreeFundsInterface passed in.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.FreeFundsSelectActivity
import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.Enums.FundsTypeEnum
import com.zenvano.mobilsube.Interfaces.FreeFundsInterface
import com.zenvano.mobilsube.Model.FundsType
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.databinding.ListItemFreeFundsSelectionBinding

class FreeFundsSelectionAdapter(
    private val fundsType: List<FundsType>,
    private val fundsInterface: FreeFundsInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any viewType other than WITH_RATIO, BUTTON or TEXT gets a TempViewHolder, an empty list_temp
     * row that onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        FundsTypeEnum.WITH_RATIO.viewType -> ViewHolder(
            ListItemFreeFundsSelectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false))
        FundsTypeEnum.BUTTON.viewType -> BtnViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_free_funds_selection_btn, parent, false)
        )
        FundsTypeEnum.TEXT.viewType -> TxtViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_free_funds_selection_txt, parent, false)
        )
        else -> TempViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_temp, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return fundsType.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must agree with getItemViewType, because the holder casts below succeed only when
        // the same position's enum chose the holder type.
        when (fundsType[position].fundsViewType) {
            FundsTypeEnum.WITH_RATIO -> {
                (holder as ViewHolder).setData(fundsType[position].content as BesFundModel,position)
            }
            FundsTypeEnum.BUTTON -> {
                (holder as BtnViewHolder).setBtn(fundsType[position].content as String)
            }
            FundsTypeEnum.TEXT -> {
                (holder as TxtViewHolder).setContent(fundsType[position].content as String)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return fundsType[position].fundsViewType.viewType
    }

    /**
     * Holds one fund row. Its views are looked up once per holder and then rebound for each
     * position through setData.
     */
    inner class ViewHolder(view: ListItemFreeFundsSelectionBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName = view.tvFreeFundsItem
        private val decrease = view.btnFreeFundsDecrease
        private val increase = view.btnFreeFundsIncrease
        private val percentText = view.tvFreeFundsPercent
        private val info = view.ivFreeFundsInfo

        fun setData(data: BesFundModel,position: Int) {
            // Alternates row backgrounds by position: rows 0, 2 and 4 get bg_white, and rows 1 and
            // 3 get bg_light_blue.
            if (position % 2 == 0) {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_white)
            } else {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_blue)
            }
            // The row's context must be a FreeFundsSelectActivity, because this cast throws
            // otherwise.
            val planType = (itemView.context as FreeFundsSelectActivity).planType
            // Clears the listener and clickability that a recycled row may carry, since only some
            // branches below set them again.
            fundName.setOnClickListener(null)
            fundName.isClickable = false
            planType?.let {
                // A planType from 400 up to 500 shows the plain name. For example, 450 takes this
                // branch and 501 falls to the else branch.
                if (400 <= it.toInt() && it.toInt() < 501) {
                    fundName.text = data.name ?: ""
                } else {
                    // Only the fund with fundId "AEA" gets an info icon beside its name and a tap
                    // that opens the info bottom sheet. Every other fund shows the plain name.
                    if (data.fundId=="AEA"){
                        fundName.setTextWithImage(data.name?:"",R.drawable.ic_info)
                        fundName.setOnClickListener {
                            DialogUtils.showInfoBottomSheet(itemView.context, itemView.context.getString(R.string.participation_gold_fund_info_text))
                        }
                    }else{
                        fundName.text = data.name ?: ""
                    }

                }
            }

            // Shows the ratio after a leading percent sign: a ratio of 25 gives "%25" and a null
            // ratio gives "%0".
            percentText.text = "%" + (data.ratio ?: 0)

            // Ratios move in steps of 5 within 0..100, a null ratio counting as 0, and the buttons
            // assume fundId is non-null. The ratio changes only when the activity's changeValue accepts it, so the
            // activity can refuse a step.
            increase.setOnClickListener {
                // Example: at 95 a tap asks for +5 and, if the activity accepts, sets 100. At 100
                // this check fails and changeValue is never called.
                if ((data.ratio ?: 0) + 5 <= 100) {
                    val activity = itemView.context as FreeFundsSelectActivity
                   if( activity.changeValue(data.fundId!!, 5)){
                       // Writes into the row's BesFundModel, so the new ratio is still shown when
                       // this position is bound again.
                       data.ratio = (data.ratio ?: 0) + 5
                       percentText.text = "%${data.ratio}"
                   }

                }
            }
            decrease.setOnClickListener {
                if ((data.ratio ?: 0) - 5 >= 0) {
                    val activity = itemView.context as FreeFundsSelectActivity
                    if (activity.changeValue(data.fundId!!, -5)) {
                        data.ratio = (data.ratio ?: 0) - 5
                        percentText.text = "%${data.ratio}"
                    }

                }
            }
            // Opens the fund detail through ShowFundDetailHelper and passes empty strings when the
            // id or name is null.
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
     * The whole LinearLayout is the tap target and triggers clickDidntFindItButton. The title only
     * sets the label text.
     */
    inner class BtnViewHolder (view : View) : RecyclerView.ViewHolder(view) {
        private val btn : LinearLayout = view.findViewById(R.id.free_funds_selection_btn)
        private val txt : TextView = view.findViewById(R.id.free_funds_selection_txt)

        fun setBtn(title : String) {
            txt.text = title
            btn.setOnClickListener {
                fundsInterface.clickDidntFindItButton()
            }
        }
    }
    /**
     * Uses the same callback as BtnViewHolder, but here only the TextView itself is tappable.
     */
    inner class TxtViewHolder (view : View) : RecyclerView.ViewHolder(view) {
        private val txt : TextView = view.findViewById(R.id.free_funds_selection_txt)

        fun setContent(title : String) {
            txt.text = title
            txt.setOnClickListener {
                fundsInterface.clickDidntFindItButton()
            }
        }
    }

    /**
     * Placeholder for unknown view types, with no views bound and no clicks.
     */
    inner class TempViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
