/*
 * Draws one step of the leave request state list: its icon, its name and the views on either side,
 * then colours it as earlier, current or later than the current state. initData must run before
 * setVisibilityControl, because the styling only touches the title when initData has left it
 * visible. Each branch sets every property it touches, since RecyclerView reuses the holder for
 * other rows.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.LeaveRequestCaseStatesFunctions
import com.zenvano.mobilsube.Interfaces.index
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemLeaveRequestStateBinding
import com.zenvano.mobilsube.domain.model.BaseLeaveRequestDemandState

class LeaveRequestDemandStateViewHolder(val view: ListItemLeaveRequestStateBinding) : RecyclerView.ViewHolder(view.root) {
    private val image = view.ivDemandState
    private val title = view.tvDemandState
    /**
     * Kept from inflation so a title collapsed to zero size for an empty name gets its original
     * layout back when the holder is reused.
     */
    private val titleLayoutParams = title.layoutParams

    /**
     * Rows are matched to the ends with ==, so equals decides. A one-item list takes the first
     * branch, hiding vTvDemandStateFirst and showing vTvDemandStateSecond.
     */
    fun initData(data: BaseLeaveRequestDemandState, firstState: BaseLeaveRequestDemandState, lastState: BaseLeaveRequestDemandState) {
        if (data == firstState) {
            view.vTvDemandStateFirst.visibility = View.GONE
            view.vTvDemandStateSecond.visibility = View.VISIBLE
        }else if (data == lastState){
            view.vTvDemandStateFirst.visibility = View.VISIBLE
            view.vTvDemandStateSecond.visibility = View.GONE
        }else {
            view.vTvDemandStateFirst.visibility = View.VISIBLE
            view.vTvDemandStateSecond.visibility = View.VISIBLE
        }


        // Each model subtype carries its own state type, so the icon and name are read through a
        // per-subtype when, and any other subtype yields null. The lazy values are computed when
        // first read below.
        val stateIcon: Drawable? by lazy {
            when (data) {
                is BaseLeaveRequestDemandState.LeaveRequestDemandStateModel -> {
                    data.state.getIcon(view.root.context)
                }

                is BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel -> {
                    data.state.getIcon(view.root.context)
                }

                is BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel -> {
                    data.state.getIcon(view.root.context)
                }

                else -> null
            }
        }

        val stateName: String? by lazy {
            when (data) {
                is BaseLeaveRequestDemandState.LeaveRequestDemandStateModel -> {
                    data.state.stateName()
                }

                is BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel -> {
                    data.state.stateName()
                }

                is BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel -> {
                    data.state.stateName()
                }

                else -> null
            }
        }
        image.setImageDrawable(stateIcon)

        // Only an empty name collapses the title to invisible and 0 by 0. A null name takes the
        // else branch and shows an empty title.
        if (stateName?.isEmpty() == true) {
            title.visibility = View.INVISIBLE
            title.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            title.visibility = View.VISIBLE
            title.layoutParams = titleLayoutParams
            title.text = stateName
        }

    }

    /**
     * Compares the current state's index with this row's index. With current index 2, row 1 takes
     * the first branch, row 2 the second and row 3 the else branch.
     */
    fun setVisibilityControl(currentState: LeaveRequestCaseStatesFunctions, data: BaseLeaveRequestDemandState) {
        val fontSemiBold = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold);
        val fontRegular = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular);

        // This compiles without else, so every BaseLeaveRequestDemandState is one of these three
        // models. The result is the row's state object, whose index is read below.
        val indexState = when (data) {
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
            // Earlier steps get a regular font and R.color.c4d7e26 text, with the icon tinted
            // R.color.cffffff over the gray-bordered oval tinted R.color.c4d7e26.
            currentState.index > indexState.index -> {
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontRegular
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.c4d7e26))
                }
                image.setColorFilter(ContextCompat.getColor(itemView.context, R.color.cffffff))

                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_gray)
                drawable?.setColorFilter(ContextCompat.getColor(itemView.context, R.color.c4d7e26), PorterDuff.Mode.SRC_ATOP)
                image.background = drawable
            }

            // The current step gets a semibold font, with icon and text in R.color.c0066b3 on the
            // blue-bordered oval.
            indexState.index == currentState.index -> {
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontSemiBold;
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                }
                image.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_blue)
                image.setColorFilter(ContextCompat.getColor(itemView.context, R.color.c0066b3))
            }

            else -> {
                // For later steps the icon filter is cleared, so a tint left from an earlier bind
                // does not remain, and the plain gray-bordered oval is restored.
                if (title.visibility == View.VISIBLE) {
                    title.typeface = fontRegular
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.caab6ba))
                }
                image.clearColorFilter()
                image.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_gray)
            }
        }
    }
}
