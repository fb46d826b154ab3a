/*
 * Styles the save button from isSwitchChecked, which PermissionAdapter passes from its
 * buttonCheckStatus: filled background, white text and a save listener when true, and a bordered
 * background with blue text when false.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemButtonBinding

class PermissionSaveButtonViewHolder(val item: ListItemButtonBinding) :
    RecyclerView.ViewHolder(item.root) {

    fun setViewType(
        listener: PermissionSheetListener,
        isSwitchChecked: Boolean
    ) {
        val saveButton = item.btnSave

        val backgroundColor = if (isSwitchChecked) R.drawable.bg_blue else R.drawable.bg_white_border_blue
        saveButton.background = ContextCompat.getDrawable(saveButton.context, backgroundColor)

        val textColor = if (isSwitchChecked) R.color.white_text else R.color.c0066b3
        saveButton.setTextColor(ContextCompat.getColor(saveButton.context, textColor))

        // Turning off isEnabled and isClickable is what blocks saveClicked when false, because a
        // listener set during an earlier enabled bind stays attached.
        saveButton.isEnabled = isSwitchChecked
        saveButton.isClickable = isSwitchChecked

        if (isSwitchChecked) {
            saveButton.setOnClickListener {
                listener.saveClicked()
            }
        }
    }
}
