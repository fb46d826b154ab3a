/*
 * Binds a permission toggle row: setType shows the model's text, and click reports each toggle
 * together with the model's permission type.
 */
package com.zenvano.mobilsube.Adapters

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.Model.CustomerPermissionModel
import com.zenvano.mobilsube.databinding.ListItemSwitchBinding

class PermissionSwitchViewHolder(val item: ListItemSwitchBinding) :
    RecyclerView.ViewHolder(item.root) {


    fun setType(model: CustomerPermissionModel) {
        // When text is null, setText is skipped.
        model.text?.let {
            item.listItemSwitchText.setText(it)
        }
    }


    fun click(model: CustomerPermissionModel, listener: PermissionSheetListener) {
        // Each bind replaces the listener, so a recycled switch reports its current model's
        // permission type.
        item.listItemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.switchClicked(model.permissionType, isChecked)
        }
    }
}
