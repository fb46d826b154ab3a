/*
 * Binds a permission switch row: setType shows the model's text when present, and click reports
 * each change of the checked state to the listener with the model's permission type.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.databinding.ListItemSwitchBinding
import com.zenvano.mobilsube.domain.model.CustomerPermissionModel

class PermissionSwitchViewHolder(
    val item: ListItemSwitchBinding
) : RecyclerView.ViewHolder(item.root) {

    fun setType(
        model: CustomerPermissionModel
    ) {
        // When text is null, the view keeps its existing text.
        if (model.text != null) {
            item.listItemSwitchText.setText(model.text)
        }
    }

    fun click(
        model: CustomerPermissionModel,
        listener: PermissionSheetListener
    ) {
        // Replaces any earlier listener on each bind, so a recycled holder reports its current
        // model's permission type.
        item.listItemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.switchClicked(model.permissionType, isChecked)
        }
    }
}
