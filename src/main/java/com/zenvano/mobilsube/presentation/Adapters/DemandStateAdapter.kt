/*
 * Draws a vertical timeline of demand states from dataList, marking where caseStateEnum stands. On
 * each bind it finds the current step as the first model whose caseStateList starts with
 * caseStateEnum. Rows before that step are styled as passed, that row as current and later rows as
 * pending. Connector lines are hidden at the ends of the list.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.databinding.ListItemDemandStateBinding
import com.zenvano.mobilsube.domain.model.DemandStateModel

class DemandStateAdapter(
    var dataList: ArrayList<DemandStateModel>,
     var caseStateEnum: CaseState?
) : RecyclerView.Adapter<DemandStateAdapter.ViewHolder>() {


    /** inner class üzerinden view binding sağlanıyor.**/
    inner class ViewHolder(view: ListItemDemandStateBinding ) : RecyclerView.ViewHolder(view.root){
        private val firstView = view.vTvDemandStateFirst
        private val secondView = view.vTvDemandStateSecond
        private val image = view.ivDemandState
        private val title = view.tvDemandState

        /** adapter yüklendikten ve tetiklendikten sonra layout dosyasında yerleşecek bütün verilerin ayarlamaları yapılmalı.**/
        fun setData( data: DemandStateModel,position: Int ){


            val interMedium = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
            val regular = ResourcesCompat.getFont(itemView.context, R.font.montserrat_regular )

            // Both connectors are reset first because holders are recycled; otherwise a view once
            // used for an end row would keep its hidden line.
            firstView.visibility = View.VISIBLE
            secondView.visibility = View.VISIBLE
            if (position == 0) {
                firstView.visibility = View.GONE
            }else if(position == dataList.size - 1) {
                secondView.visibility = View.GONE
            }

            image.setImageDrawable(data.icon)
            title.text = data.text

            // Recomputed on every bind. With no match, index is -1, so every row takes the pending
            // style. A null caseStateEnum matches the first model whose caseStateList is null or
            // empty, since firstOrNull gives null for both.
            var index = dataList.indexOfFirst {
                it.caseStateList?.firstOrNull() == caseStateEnum
            }

            // Passed steps use the regular font, c4d7e26 text and a white icon on the gray-border
            // oval tinted c4d7e26 with SRC_ATOP.
            if(position < index) {
                title.typeface = regular
                title.setTextColor(ContextCompat.getColor(itemView.context,R.color.c4d7e26))
                image.setColorFilter(ContextCompat.getColor(itemView.context,R.color.cffffff))

                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_gray
                )?.apply {
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.c4d7e26),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }.also {
                    image.background = it
                }

            }else if(position == index){
                // The current step uses the semibold font, with c0066b3 for both text and icon, on
                // the blue-border oval.
                title.typeface = interMedium
                title.setTextColor(ContextCompat.getColor(itemView.context,R.color.c0066b3))
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_blue
                )
                image.setColorFilter(ContextCompat.getColor(itemView.context,R.color.c0066b3))

            }else{
                // Pending steps use the regular font, with caab6ba for text and icon, on the
                // gray-border oval.
                title.typeface = regular
                title.setTextColor(ContextCompat.getColor(itemView.context,R.color.caab6ba))
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_oval_white_border_gray
                )
                image.setColorFilter(ContextCompat.getColor(itemView.context,R.color.caab6ba))
            }
        }
    }

    /** bu fonksiyon ekrana basılacak yeni view sayısı kadar tetiklenir.**/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The parent's context is cast to Activity, so inflating in any other context throws
        // ClassCastException.
        val dm = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        var width = dm.widthPixels
        val binding = ListItemDemandStateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DemandStateAdapter.ViewHolder, position: Int) {
        val model = dataList[position]
        holder.setData(model,position)
    }
}
