/*
 * Shows a list of dashboard menu entries, each with a label and an icon, and starts the screen
 * tied to an entry's type when its row is tapped. onCreateViewHolder inflates one row binding.
 * onBindViewHolder takes the model at that index and hands it to the holder's setData, which fills
 * the views and installs the click handler. The list is read only when a row is bound, so changes
 * to mDataList show only after the adapter is told to refresh.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ShowFormLocalActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.AssetsAnalysisActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ControlPanelActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.FundDistributionActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.OverviewActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ReturnAnalysisActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.RiskAnalysisActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.MenuType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Models.MenuModel
import com.zenvano.mobilsube.databinding.ListItemMainMenuBinding

/**
 * The list is held by reference as a public var, and both getItemCount and binding read it
 * directly, so any change to it must be followed by an adapter notification to keep positions in
 * range.
 */
class MainMenuAdapterRobo(
    var mDataList: ArrayList<MenuModel>
) : RecyclerView.Adapter<MainMenuAdapterRobo.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainMenuAdapterRobo.ViewHolder {
        // The parent is passed so the root gets layout params built for it, while attachToParent
        // is false because RecyclerView adds the row itself.
        val binding = ListItemMainMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: MainMenuAdapterRobo.ViewHolder, position: Int) {
        val obj = mDataList[position]
        holder.setData(obj)
    }


    inner class ViewHolder(view: ListItemMainMenuBinding) : RecyclerView.ViewHolder(view.root) {
        private val icon = view.ivMainMenuItem
        private val label = view.tvMainMenuItem
        private val arrow = view.ivArrowMainMenuItem

        /**
         * Runs on every bind, so the listener set here replaces the one left from the row's
         * previous item; a recycled row therefore opens the screen for the item it now shows.
         */
        fun setData(data: MenuModel) {
            label.text = data.name
            icon.setImageDrawable(data.image)
            itemView.setOnClickListener {
                val intent = when (data.type) {
                    MenuType.Overview -> Intent(itemView.context, OverviewActivity::class.java)
                    MenuType.FundDistribution -> Intent(
                        itemView.context,
                        FundDistributionActivity::class.java
                    )
                    MenuType.AssetAnalysis -> Intent(
                        itemView.context,
                        AssetsAnalysisActivity::class.java
                    )
                    MenuType.ControlPanel -> Intent(
                        itemView.context,
                        ControlPanelActivity::class.java
                    )
                    MenuType.ReturnAnalysis -> Intent(
                        itemView.context,
                        ReturnAnalysisActivity::class.java
                    )
                    MenuType.RiskAnalysis -> Intent(
                        itemView.context,
                        RiskAnalysisActivity::class.java
                    )
                    // FundReturn has no screen of its own: it reuses ShowFormLocalActivity and
                    // passes a title and a file name under the "title" and "path" keys.
                    MenuType.FundReturn -> Intent(itemView.context, ShowFormLocalActivity::class.java).apply {
                        putExtra("title","Fon Dağılım Getirileri")
                        putExtra("path","fonmatik_getiri.pdf")
                    }
                    else -> null
                }
                // Types not matched above give a null intent, so tapping such a row does nothing.
                intent?.let { itemView.context.startActivity(it) }
            }
        }
    }
}
