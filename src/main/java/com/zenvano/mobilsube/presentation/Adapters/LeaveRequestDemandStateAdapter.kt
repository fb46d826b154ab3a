/*
 * Shows a list of leave request states in a RecyclerView as a step tracker and stores which state
 * is current. The current state goes into one of three lateinit fields, picked by its
 * LeaveRequestCaseStates subtype. setCurrentState stores it and rebinds every row, while
 * updateState swaps it and rebinds only two rows. Each bind first gives the holder its data and
 * list ends, then styles it against the stored current state.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.Interfaces.index
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.databinding.ListItemLeaveRequestStateBinding
import com.zenvano.mobilsube.domain.model.BaseLeaveRequestDemandState

class LeaveRequestDemandStateAdapter(private val dataList: List<BaseLeaveRequestDemandState>) :
    RecyclerView.Adapter<LeaveRequestDemandStateViewHolder>() {


    /**
     * Each of these stays uninitialized until a state of its subtype arrives. onBindViewHolder
     * checks Bes, then Hayat, then Cayma, so if several are set only the first one found styles
     * the rows.
     */
    private lateinit var currentCaseStateBes: LeaveRequestCaseStates.Bes
    private lateinit var currentCaseStateLife: LeaveRequestCaseStates.Hayat
    private lateinit var currentCaseStateCayma: LeaveRequestCaseStates.Cayma


    /**
     * Ids are row positions (see getItemId), which stay valid because the adapter never changes
     * dataList.
     */
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaveRequestDemandStateViewHolder {
        val item = ListItemLeaveRequestStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaveRequestDemandStateViewHolder(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: LeaveRequestDemandStateViewHolder, position: Int) {
        // The first and last items are passed so the holder can tell the end rows from middle
        // ones.
        holder.initData(dataList[position], dataList.first(), dataList.last())
        if (::currentCaseStateBes.isInitialized) {
            holder.setVisibilityControl(currentCaseStateBes, dataList[position])
        } else if (::currentCaseStateLife.isInitialized) {
            holder.setVisibilityControl(currentCaseStateLife, dataList[position])
        } else if (::currentCaseStateCayma.isInitialized) {
            holder.setVisibilityControl(currentCaseStateCayma, dataList[position])
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setCurrentState(currentState: LeaveRequestCaseStatesFunctions) {
        if (currentState is LeaveRequestCaseStates.Bes) {
            this.currentCaseStateBes = currentState
        } else if (currentState is LeaveRequestCaseStates.Hayat) {
            this.currentCaseStateLife = currentState
        } else if (currentState is LeaveRequestCaseStates.Cayma) {
            this.currentCaseStateCayma = currentState
        }
        notifyDataSetChanged()
    }

    /**
     * Treats each state's index as an adapter position. It reads the stored state's index (or the
     * new state's own index if none was stored) before overwriting the field, so both rows rebind.
     * With old index 1 and new index 2, rows 1 and 2 redraw. On a first call both notifications
     * hit the same row.
     */
    fun updateState(newState: LeaveRequestCaseStatesFunctions) {
        var indexState = 0
        when (newState) {
            is LeaveRequestCaseStates.Bes -> {
                indexState = if (::currentCaseStateBes.isInitialized) {
                    currentCaseStateBes.index
                } else {
                    newState.index
                }
                currentCaseStateBes = newState
            }

            is LeaveRequestCaseStates.Hayat -> {
                indexState = if (::currentCaseStateLife.isInitialized) {
                    currentCaseStateLife.index
                } else {
                    newState.index
                }
                currentCaseStateLife = newState
            }

            is LeaveRequestCaseStates.Cayma -> {
                indexState = if (::currentCaseStateCayma.isInitialized) {
                    currentCaseStateCayma.index
                } else {
                    newState.index
                }
                currentCaseStateCayma = newState
            }
        }

        notifyItemChanged(indexState)
        notifyItemChanged(newState.index)
    }
}
