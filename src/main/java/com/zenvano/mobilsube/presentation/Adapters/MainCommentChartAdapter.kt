/*
 * Pages through a list of fund risk profiles, each drawn by MainCommentChartViewHolder as a half
 * pie chart. The isShowed flag on each model marks the active fund; the show methods set it and
 * the getters read back the first flagged fund. Changing a flag here does not notify the
 * RecyclerView, so the caller has to refresh or scroll.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.OtherBesFundModel
import com.zenvano.mobilsube.databinding.ItemMainCommentChartBinding

class MainCommentChartAdapter(
    val funds: List<OtherBesFundModel>
) : RecyclerView.Adapter<MainCommentChartViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCommentChartViewHolder {
        return MainCommentChartViewHolder(
            ItemMainCommentChartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MainCommentChartViewHolder, position: Int) {
        holder.setData(funds[position], position)
    }

    override fun getItemCount(): Int {
        return funds.size
    }

    /**
     * Both getters return the first fund with isShowed set, or null when none is flagged.
     */
    fun getActiveBesModel(): OtherBesFundModel? {
        return funds.firstOrNull { it.isShowed }
    }

    fun getShowedDistributionList(): List<BesFundModel>? {
        return funds.firstOrNull { it.isShowed }?.distributionList
    }


    /**
     * Flags the first fund whose riskTypeId equals id and returns its index. When nothing matches
     * it returns -1 and leaves every flag unchanged; flags on other funds are not cleared.
     */
    fun showFundForAnswerId(id: String): Int {
        val position =
            funds.indexOfFirst { it.riskTypeId == id }

        if (position != -1) {
            funds[position].isShowed = true

            return position
        }

        return position
    }


    /**
     * Clears the first flagged fund, flags the given position and returns that same position. An
     * index outside funds throws.
     */
    fun showFundForPosition(position: Int): Int {
        val showedPosition =
            funds.indexOfFirst { it.isShowed }

        if (showedPosition != -1) {
            funds[showedPosition].isShowed = false
        }

        funds[position].isShowed = true

        return position
    }


}
