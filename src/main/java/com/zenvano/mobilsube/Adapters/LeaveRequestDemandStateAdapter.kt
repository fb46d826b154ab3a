/*
 * Draws a list of demand-state steps and marks each row as before, at or after a current case
 * state. Up to three current-state slots are kept, one for each LeaveRequestCaseStates subtype.
 * setCurrentState fills a slot and redraws every row, while updateState replaces a slot and
 * redraws only the old and new rows. When a row is bound, the first non-null slot, checked in the
 * order Bes, Hayat, Cayma, decides its styling.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.Model.BaseLeaveRequestDemandState
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.databinding.ListItemLeaveRequestStateBinding

class LeaveRequestDemandStateAdapter(
    private val dataList: List<BaseLeaveRequestDemandState>
) : RecyclerView.Adapter<LeaveRequestDemandStateViewHolder>() {

    /**
     * While all three slots are null, rows get only initData and no highlighting.
     */
    private var currentCaseStateBes: LeaveRequestCaseStates.Bes? = null
    private var currentCaseStateLife: LeaveRequestCaseStates.Hayat? = null
    private var currentCaseStateCayma: LeaveRequestCaseStates.Cayma? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveRequestDemandStateViewHolder {
        val binding =
            ListItemLeaveRequestStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LeaveRequestDemandStateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: LeaveRequestDemandStateViewHolder, position: Int) {
        // The first and last entries are passed so the holder can tell the edge rows.
        // onBindViewHolder is only called for existing positions, so the list is not empty here.
        holder.initData(
            dataList[position],
            dataList.first(),
            dataList.last()
        )

        // Local copies of the mutable fields let the null checks below smart-cast them.
        val currentCaseStateBes = this.currentCaseStateBes
        val currentCaseStateLife = this.currentCaseStateLife
        val currentCaseStateCayma = this.currentCaseStateCayma

        // Only one slot is used per bind. If both Bes and Hayat are set, Bes wins.
        when {
            currentCaseStateBes != null -> {
                holder.setVisibilityControl(currentCaseStateBes, dataList[position])
            }
            currentCaseStateLife != null -> {
                holder.setVisibilityControl(currentCaseStateLife, dataList[position])
            }
            currentCaseStateCayma != null -> {
                holder.setVisibilityControl(
                    currentCaseStateCayma,
                    dataList[position]
                )
            }
        }
    }

    /**
     * An implementation that is none of the three subtypes sets no slot, but the full refresh
     * still runs.
     */
    fun setCurrentState(currentState: LeaveRequestCaseStatesFunctions) {
        when (currentState) {
            is LeaveRequestCaseStates.Bes -> {
                this.currentCaseStateBes = currentState
            }
            is LeaveRequestCaseStates.Hayat -> {
                this.currentCaseStateLife = currentState
            }
            is LeaveRequestCaseStates.Cayma -> {
                this.currentCaseStateCayma = currentState
            }
        }
        // Every row is refreshed, because any row can change from before to at or after the new
        // state.
        notifyDataSetChanged()
    }

    fun updateState(newState: LeaveRequestCaseStatesFunctions) {
        // The value stays 0 only if newState matches none of the three subtypes. In that case rows
        // 0 and newState.index are refreshed.
        var valueToUpdate = 0

        when (newState) {
            is LeaveRequestCaseStates.Bes -> {
                // State index values are used directly as adapter positions. For example, a
                // current Bes with index 1 replaced by one with index 3 refreshes rows 1 and 3.
                // With no earlier Bes slot, both calls refresh the new index.
                valueToUpdate =
                    if (currentCaseStateBes != null) currentCaseStateBes!!.index else newState.index
                currentCaseStateBes = newState
            }
            is LeaveRequestCaseStates.Hayat -> {
                valueToUpdate =
                    if (currentCaseStateLife != null) currentCaseStateLife!!.index else newState.index
                currentCaseStateLife = newState
            }
            is LeaveRequestCaseStates.Cayma -> {
                valueToUpdate =
                    if (currentCaseStateCayma != null) currentCaseStateCayma!!.index else newState.index
                currentCaseStateCayma = newState
            }
        }
        notifyItemChanged(valueToUpdate)
        notifyItemChanged(newState.index)
    }
}
