/*
 * Shows a mixed list of button models in a RecyclerView and picks each row's layout from the
 * model's buttonType ordinal. getItemViewType maps a position to that ordinal, and
 * onCreateViewHolder inflates a text, card or empty layout for it. onBindViewHolder then checks
 * the model's runtime class to decide how to fill the row. A text row either calls the model's own
 * listener or starts the model's action activity with extras, while a card row shows a title, body
 * and switch read from a putData Bundle. addItem and updateCardContent change dataList in place
 * and then notify the adapter, so any other change to dataList needs its own notify call.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.EmptyViewBinding
import com.zenvano.mobilsube.databinding.ListItemCardButtonBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.ButtonType
import com.zenvano.mobilsube.domain.model.CardButtonModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.google.gson.Gson

import java.util.ArrayList

/**
 * dataList is the adapter's own backing list and is edited in place, and isThereRobo is passed on
 * as an intent extra when a text row starts an activity.
 */
class TextButtonListAdapter(
    var dataList: ArrayList<BaseButtonModel>,
    val isThereRobo: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is a ButtonType ordinal from getItemViewType; any ordinal other than TEXT or CARD
     * gets an empty view, which onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ButtonType.TEXT.ordinal) {
            val binding = ListItemTextButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ViewHolder(binding)
        } else if (viewType == ButtonType.CARD.ordinal) {
            val binding = ListItemCardButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            CardHolder(binding)
        } else {
            val binding =
                EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null buttonType throws here, so every item must have one set.
        return dataList[position].buttonType!!.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding checks the model's class, not the view type, so a model's class must match its
        // buttonType or the holder cast below throws; models of any other class bind nothing.
        if (dataList[position] is TextButtonModel) {
            holder as ViewHolder
            val data = dataList[position] as TextButtonModel
            holder.setData(data, position)
        } else if (dataList[position] is CardButtonModel) {
            holder as CardHolder
            val data = dataList[position] as CardButtonModel
            // setContent runs before listener, so the switch's checked state is written while any
            // listener from an earlier bind of this holder is still attached.
            holder.setContent(data)
            holder.listener(dataList[position] as CardButtonModel)
        }
    }

    inner class ViewHolder(private val binding: ListItemTextButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The icon size from the inflated layout is read once so that a recycled row, shrunk to
         * 0x0 for an item with no icon, can be given its size back.
         */
        private val iconWidth = binding.ivActionButton.layoutParams.width
        private val iconHeight = binding.ivActionButton.layoutParams.height

        fun setData(data: TextButtonModel, position: Int) {
            if (data.icon != null) {
                binding.ivActionButton.visibility = View.VISIBLE
                binding.ivActionButton.layoutParams.width = iconWidth
                binding.ivActionButton.layoutParams.height = iconHeight
                data.icon?.let {
                    binding.ivActionButton.setImageDrawable(it)
                }
            } else {
                // INVISIBLE alone would still reserve the icon's space, so the size is also set to
                // zero to collapse it.
                binding.ivActionButton.visibility = View.INVISIBLE
                binding.ivActionButton.layoutParams.width = 0
                binding.ivActionButton.layoutParams.height = 0
            }
            binding.tvActionButton.text = data.text
            // The click handler is replaced on every bind and captures this item's data: the
            // model's listener takes priority, and otherwise the action activity is started with
            // putData serialized by Gson under "passData".
            itemView.setOnClickListener {
                if (data.listener != null) {
                    data.listener!!.onClick(this.itemView)
                } else {
                    Intent(this.itemView.context, data.action).also {
                        it.putExtra("passData", Gson().toJson(data.putData))
                        it.putExtra("isThereRobo", isThereRobo)
                        this.itemView.context.startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * The item at index must be a CardButtonModel or the cast throws; notifyItemChanged rebinds
     * the row so that setContent reads the new bundle.
     */
    fun updateCardContent(bundle: Bundle, index: Int) {
        val cardModel = dataList[index] as CardButtonModel
        cardModel.putData = bundle
        dataList[index] = cardModel
        notifyItemChanged(index)
    }

    inner class CardHolder(private val bindingCardHolder: ListItemCardButtonBinding) :
        RecyclerView.ViewHolder(bindingCardHolder.root) {
        fun setContent(cardButtonModel: CardButtonModel) {
            // A null putData or a missing key gives empty text, and a missing or null approval
            // gives an unchecked switch.
            bindingCardHolder.txtTitle.text = cardButtonModel.putData?.getString("title") ?: ""
            bindingCardHolder.txtBody.text = cardButtonModel.putData?.getString("body") ?: ""
            bindingCardHolder.swPaymentStatus.isChecked =
                cardButtonModel.putData?.getBoolean("otherCardApproval") ?: false
        }

        fun listener(cardButtonModel: CardButtonModel) {
            // The enabled flag works as a one-shot gate: a change while enabled calls
            // triggerAnyLogic with "checkStatus" and disables the switch, and the next change,
            // while disabled, only re-enables it without calling the logic.
            bindingCardHolder.swPaymentStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    cardButtonModel.triggerAnyLogic.invoke(Bundle().apply {
                        putBoolean("checkStatus", isChecked)
                    })
                    buttonView.isEnabled = false
                } else {
                    buttonView.isEnabled = true
                }
            }
        }
    }

    /**
     * index must lie between 0 and the current size inclusive, or the list insert throws.
     */
    fun addItem(baseButtonModel: BaseButtonModel, index: Int) {
        this.dataList.add(index, baseButtonModel)
        this.notifyItemInserted(index)
    }
}
