/*
 * Binds one step row in two passes. initData sets the connector visibility, icon and title from
 * the row's state. setVisibilityControl then styles the row by comparing the current state's index
 * with the row state's index. All three BaseLeaveRequestDemandState subtypes are read through
 * their state property.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.Model.BaseLeaveRequestDemandState
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemLeaveRequestStateBinding

class LeaveRequestDemandStateViewHolder(val view: ListItemLeaveRequestStateBinding) :
    RecyclerView.ViewHolder(view.root) {
    private val image = view.ivDemandState
    private val title = view.tvDemandState
    /**
     * The original layout params are captured once, so a title that was collapsed to 0x0 can be
     * restored when the holder is reused for a row that has text.
     */
    private val titleLayoutParams = title.layoutParams

    fun initData(
        data: BaseLeaveRequestDemandState,
        firstState: BaseLeaveRequestDemandState,
        lastState: BaseLeaveRequestDemandState
    ) {
        // The entries are matched with equals, and the first branch wins. A single-row list is
        // therefore treated as the first row, and a middle row equal to the first entry gets the
        // first-row layout.
        when (data) {
            firstState -> {
                view.vTvDemandStateFirst.visibility = View.GONE
                view.vTvDemandStateSecond.visibility = View.VISIBLE
            }
            lastState -> {
                view.vTvDemandStateFirst.visibility = View.VISIBLE
                view.vTvDemandStateSecond.visibility = View.GONE
            }
            else -> {
                view.vTvDemandStateFirst.visibility = View.VISIBLE
                view.vTvDemandStateSecond.visibility = View.VISIBLE
            }
        }
        // A data object outside the three subtypes gets a null icon, which clears the image.
        val icon = when (data) {
            is BaseLeaveRequestDemandState.LeaveRequestDemandStateModel -> {
                data.state.getIcon(view.root.context)
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel -> {
                data.state.getIcon(view.root.context)
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel -> {
                data.state.getIcon(view.root.context)
            }
            else -> {
                null
            }
        }
        val titleText = when (data) {
            is BaseLeaveRequestDemandState.LeaveRequestDemandStateModel -> {
                data.state.stateName()
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel -> {
                data.state.stateName()
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel -> {
                data.state.stateName()
            }
            else -> {
                null
            }
        }
        image.setImageDrawable(icon)
        // An empty title is hidden and collapsed. A null title is not empty under this check, so
        // it goes to the else branch and sets null text.
        if (titleText?.isEmpty() == true) {
            title.visibility = View.INVISIBLE
            // Zero width and height stop the hidden title from taking space in the row.
            title.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            title.visibility = View.VISIBLE
            title.layoutParams = titleLayoutParams
            title.text = titleText
        }
    }

    fun setVisibilityControl(
        currentState: LeaveRequestCaseStatesFunctions,
        data: BaseLeaveRequestDemandState
    ) {
        // Both fonts are loaded on every bind.
        val fontBold = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
        val fontRegular = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular)

        // The when has no else branch, so it compiles only because these three subtypes cover
        // every BaseLeaveRequestDemandState.
        val currentDataState = when (data) {
            is BaseLeaveRequestDemandState.LeaveRequestDemandStateModel -> {
                data.state
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel -> {
                data.state
            }
            is BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel -> {
                data.state
            }
        }

        when {
            // A row whose index is below the current one is a passed step. For example, with the
            // current index 2, row 0 lands here: its title uses the regular font and c4d7e26, and
            // the icon is tinted cffffff on a gray-border oval tinted c4d7e26.
            currentState.index > currentDataState.index -> {
                // A hidden, collapsed title keeps its old styling.
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontRegular
                    title.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.c4d7e26
                        )
                    )
                }
                image.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.cffffff
                    )
                )
                val bgDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_gray
                )
                bgDrawable?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.c4d7e26),
                    PorterDuff.Mode.SRC_ATOP
                )
                image.background = bgDrawable
            }
            // The row matching the current index gets the semibold font, the blue-border oval and
            // the c0066b3 tint.
            currentDataState.index == currentState.index -> {
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontBold
                    title.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.c0066b3
                        )
                    )
                }
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_blue
                )
                image.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.c0066b3
                    )
                )
            }
            else -> {
                // This branch covers rows after the current state, with the regular font and the
                // caab6ba title color.
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontRegular
                    title.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.caab6ba
                        )
                    )
                }
                // Clearing the tint removes any filter left by an earlier bind of this recycled
                // holder.
                image.clearColorFilter()
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_gray
                )
            }
        }
    }
}
