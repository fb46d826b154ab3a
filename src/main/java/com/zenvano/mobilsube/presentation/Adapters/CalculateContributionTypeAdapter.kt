/*
 * Lists the contribution-calculation options, one row per CalculateContributionTypeEnum constant.
 * Each bound row finds the constant whose value equals its position. It then sets that constant's
 * icon, title colour and text, divider tint and description. Tapping a row starts
 * CalculateContributionActivity with that constant in the "type" extra.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.CalculateContributionActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.CalculateContributionTypeEnum
import com.zenvano.mobilsube.databinding.ListItemCalculateContributionTypeBinding

class CalculateContributionTypeAdapter(var pension : BesModel? = null) :
    RecyclerView.Adapter<CalculateContributionTypeAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemCalculateContributionTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Positions run from 0 to size-1, and a row gets content only when some constant's value
        // matches its position.
        return enumValues<CalculateContributionTypeEnum>().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.setData(position)
    }

    inner class ViewHolder(view: ListItemCalculateContributionTypeBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val icon = view.ivCalculateContributionType
        private val title = view.tvCalculateContributionTitle
        private val divider = view.vCalculateContributionDivider
        private val description = view.tvCalculateContributionDescription
        fun setData(data: Int) {

            // The adapter position, not the ordinal, picks the constant; when nothing matches,
            // type is null.
            val type = enumValues<CalculateContributionTypeEnum>().firstOrNull { it.value == data }

            when (type) {
                CalculateContributionTypeEnum.Income -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_coins))
                    title.setTextColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))
                    title.text = "Emeklilik gelirine göre katkı payı hesaplamak istiyorum."
                    // SRC_IN keeps the shape of the divider background and replaces its colour
                    // with the title colour, so the two match.
                    divider.background.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c0066b3),PorterDuff.Mode.SRC_IN)
                    description.text =
                        "“Emeklilik için bir aylık gelir hedefim var. Bu hedefe ulaşmak için bireysel emeklilik hesabıma aylık ne kadar katkı payı ödemem gerekiyor?” diye soruyorsanız bu aracı kullanın."
                }

                CalculateContributionTypeEnum.Saving -> {
                    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_assurance))
                    title.setTextColor(ContextCompat.getColor(itemView.context,R.color.c4d7e26))
                    title.text = "Emeklilik birikimine göre katkı payı hesaplamak istiyorum."
                    divider.background.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c4d7e26),PorterDuff.Mode.SRC_IN)
                    description.text =
                        "“BES’ten bir emeklilik birikimi hedefim var. Bu hedefe ulaşmak için bireysel emeklilik hesabıma aylık ne kadar katkı payı ödemem gerekiyor?” diye soruyorsanız bu araçla ilerleyin."
                }
                else ->{}
            }

            // The listener is set again on every bind and replaces the one from the holder's
            // previous row; it captures type from this bind.
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, CalculateContributionActivity::class.java )
                // The "type" extra carries the enum constant, which is null when no constant
                // matched the position.
                intent.putExtra("type",type)
                itemView.context.startActivity(intent)
            }
        }

    }
}
