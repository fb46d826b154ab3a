/*
 * Draws a vertical list of request states, styling each row by whether it lies before, at or after
 * the current state given by caseStateEnum. onBindViewHolder forwards each DemandStateModel to
 * ViewHolder.setData. setData sets the icon and text and trims the connectors at the list ends. It
 * finds the current row by comparing caseStateEnum with the first element of each entry's
 * caseStateList.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Enums.CaseState
import com.zenvano.mobilsube.Model.DemandStateModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemDemandStateBinding

class DemandStateAdapter(
    var dataList: ArrayList<DemandStateModel>,
    var caseStateEnum: CaseState?
) : RecyclerView.Adapter<DemandStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val display = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(display)
        val width = display.widthPixels
        val binding = ListItemDemandStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(view: ListItemDemandStateBinding) : RecyclerView.ViewHolder(view.root) {
        private val firstView = view.vTvDemandStateFirst
        private val secondView = view.vTvDemandStateSecond
        private val image = view.ivDemandState
        private val title = view.tvDemandState

        fun setData(data: DemandStateModel, position: Int) {
            val fontBold = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
            val fontLight = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular)

            // Both connectors are reset before trimming because holders are recycled. The branches
            // are exclusive, so in a one-row list only firstView is hidden.
            firstView.visibility = View.VISIBLE
            secondView.visibility = View.VISIBLE
            if (position == 0)
                firstView.visibility = View.GONE
            else if (position == dataList.size - 1)
                secondView.visibility = View.GONE

            image.setImageDrawable(data.icon)
            title.text = data.text

            // index is -1 when no entry matches. With a null caseStateEnum, the first entry whose
            // caseStateList is null or empty matches. The search runs again on every bind, over
            // the whole list.
            val index = dataList.indexOfFirst { it.caseStateList?.firstOrNull() == caseStateEnum }

            // Rows are split around index: for index 2, rows 0 and 1 take this light c4d7e26 style
            // with a white icon on a tinted oval, row 2 the bold c0066b3 style and later rows the
            // gray caab6ba style. With index -1, every row falls to the last branch.
            if (position < index) {
                title.typeface = fontLight
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.c4d7e26))
                image.setColorFilter(ContextCompat.getColor(itemView.context, R.color.cffffff))
                // The gray-bordered oval is tinted c4d7e26 through SRC_ATOP before it is set as
                // the icon background.
                val unwrappedDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_gray)
                unwrappedDrawable?.setColorFilter(ContextCompat.getColor(itemView.context, R.color.c4d7e26), PorterDuff.Mode.SRC_ATOP)
                image.background = unwrappedDrawable
            } else if (position == index) {
                title.typeface = fontBold
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.c0066b3))
                image.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_blue)
                image.setColorFilter(ContextCompat.getColor(itemView.context, R.color.c0066b3))
            } else {
                title.typeface = fontLight
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.caab6ba))
                image.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_white_border_gray)
                image.setColorFilter(ContextCompat.getColor(itemView.context, R.color.caab6ba))
            }
        }
    }
}
