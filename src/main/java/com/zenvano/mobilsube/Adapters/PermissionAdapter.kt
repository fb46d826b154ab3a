/*
 * Shows a list of customer permissions in a RecyclerView, choosing one of three bound row kinds
 * per item from the item's view type status, with a plain placeholder row for any other value.
 * Switch rows and the KVKK row pass user actions to the PermissionSheetListener. The save button
 * row's look comes from buttonCheckStatus, which the adapter holds. Callers change state through
 * updateIvtKvkkStatus and setButtonVisibility, and each of these redraws only the affected row
 * with notifyItemChanged.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Enums.CustomerPermissionViewTypeEnum
import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.Model.CustomerPermissionModel
import com.zenvano.mobilsube.Model.CustomerPermissionRequestEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemButtonBinding
import com.zenvano.mobilsube.databinding.ListItemKvkkBinding
import com.zenvano.mobilsube.databinding.ListItemSwitchBinding

class PermissionAdapter(
    private val customerPermissions: List<CustomerPermissionModel>,
    private val listener: PermissionSheetListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Whether the save button row is drawn enabled; it starts false, so the button stays disabled
     * until setButtonVisibility(true) is called.
     */
    private var buttonCheckStatus = false

    /**
     * viewType is the value from getItemViewType, the model's viewType.status, and it is checked
     * against SWITCH, KVKK and BUTTON in that order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CustomerPermissionViewTypeEnum.SWITCH.status) {
            PermissionSwitchViewHolder(
                ListItemSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == CustomerPermissionViewTypeEnum.KVKK.status) {
            PermissionKvkkViewHolder(
                ListItemKvkkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        } else if (viewType == CustomerPermissionViewTypeEnum.BUTTON.status) {
            PermissionSaveButtonViewHolder(
                ListItemButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Any other status gets a placeholder row that onBindViewHolder never binds.
            TempViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_temp, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PermissionSwitchViewHolder) {
            holder.setType(customerPermissions[position])
            // The listener is set again on every bind, so a recycled row reports the model at its
            // current position.
            holder.click(customerPermissions[position], listener)
        } else if (holder is PermissionKvkkViewHolder) {
            holder.setContent(customerPermissions[position])
            // The KVKK row's model must carry ivtkvkkInfo, because the !! throws when it is null.
            holder.click(customerPermissions[position].ivtkvkkInfo!!, listener)
        } else if (holder is PermissionSaveButtonViewHolder) {
            holder.setViewType(listener, buttonCheckStatus)
        }
    }

    override fun getItemCount(): Int {
        return customerPermissions.size
    }

    override fun getItemViewType(position: Int): Int {
        return customerPermissions[position].viewType.status
    }

    /**
     * Changes kvkkIzin on the model in the adapter's list in place, then rebinds that row so
     * setContent redraws it; this expects the list to hold a KVKK_IZIN item.
     */
    fun updateIvtKvkkStatus(kvkkPermit: Boolean) {
        val index =
            customerPermissions.indexOfFirst { it.permissionType == CustomerPermissionRequestEnum.KVKK_IZIN }
        // If ivtkvkkInfo is null, the assignment is skipped but the row is still refreshed.
        customerPermissions[index].ivtkvkkInfo?.kvkkIzin = kvkkPermit
        notifyItemChanged(index)
    }

    fun setButtonVisibility(buttonVisibilityStatus: Boolean) {
        // An unchanged value returns early; for example, calling setButtonVisibility(true) twice
        // redraws the button row only the first time.
        if (buttonVisibilityStatus == buttonCheckStatus) {
            return
        }
        buttonCheckStatus = buttonVisibilityStatus
        // The save button row is the item without a permission type
        val index =
            customerPermissions.indexOfFirst { it.permissionType == CustomerPermissionRequestEnum.NO_PERMISSION }
        notifyItemChanged(index)
    }

}
