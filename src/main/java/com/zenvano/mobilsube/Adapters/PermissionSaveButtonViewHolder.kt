/*
 * Draws the save button row from a single flag, which the adapter passes as its buttonCheckStatus.
 * When the flag is true, the button gets a blue fill, white text and a save click listener. When
 * it is false, it gets an outlined background, blue text and is disabled.
 */
package com.zenvano.mobilsube.Adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemButtonBinding

class PermissionSaveButtonViewHolder(val item: ListItemButtonBinding) :
    RecyclerView.ViewHolder(item.root) {

    fun setViewType(listener: PermissionSheetListener, isSwitchChecked: Boolean) {
        item.apply {
            btnSave.apply {
                // Background and text colour are picked by the same flag, so the two states never
                // mix.
                background = ContextCompat.getDrawable(
                    context,
                    if (isSwitchChecked) R.drawable.bg_blue else R.drawable.bg_white_border_blue
                )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isSwitchChecked) R.color.white_text else R.color.c0066b3
                    )
                )
                // A disabled button does not deliver clicks, so saveClicked only runs in the
                // enabled state.
                isEnabled = isSwitchChecked
                isClickable = isSwitchChecked
                if (isSwitchChecked) {
                    setOnClickListener {
                        listener.saveClicked()
                    }
                }
            }
        }
    }


}
