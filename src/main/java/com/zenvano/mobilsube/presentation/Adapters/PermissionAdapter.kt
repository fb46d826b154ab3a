/*
 * Renders a permission list whose rows are switches, a KVKK consent row, a save button or a
 * placeholder, chosen by each model's viewType status. Binding hands user actions on to the
 * PermissionSheetListener. The host sends state back through updateIvtKvkkStatus and
 * setButtonVisibility, which change the model or buttonCheckStatus and refresh only the affected
 * row. The save button's look comes from buttonCheckStatus, not from any model.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.CustomerPermissionViewTypeEnum
import com.zenvano.mobilsube.databinding.ListItemButtonBinding
import com.zenvano.mobilsube.databinding.ListItemKvkkBinding
import com.zenvano.mobilsube.databinding.ListItemSwitchBinding
import com.zenvano.mobilsube.domain.model.CustomerPermissionModel
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum

class PermissionAdapter(
    private val customerPermissions: List<CustomerPermissionModel>,
    private val listener: PermissionSheetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false, so the save button first binds disabled; it is read only when the button row
     * binds.
     */
    private var buttonCheckStatus: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown status values fall through to TempViewHolder, built from item_temp, which
        // onBindViewHolder leaves unbound.
        val view: RecyclerView.ViewHolder
        if (viewType == CustomerPermissionViewTypeEnum.SWITCH.status) {
            val binding =
                ListItemSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = PermissionSwitchViewHolder(binding)
        } else if (viewType == CustomerPermissionViewTypeEnum.KVKK.status) {
            val binding =
                ListItemKvkkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = PermissionKvkkViewHolder(binding)
        } else if (viewType == CustomerPermissionViewTypeEnum.BUTTON.status) {
            val binding =
                ListItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = PermissionSaveButtonViewHolder(binding)
        } else {
            val binding =
                LayoutInflater.from(parent.context).inflate(R.layout.item_temp, parent, false)
            view = TempViewHolder(binding)
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PermissionSwitchViewHolder) {
            holder.setType(customerPermissions[position])
            holder.click(customerPermissions[position], listener)
        } else if (holder is PermissionKvkkViewHolder) {
            holder.setContent(customerPermissions[position])
            // Binding a KVKK row needs a non-null ivtkvkkInfo on its model.
            holder.click(customerPermissions[position].ivtkvkkInfo!!, listener)
        } else if (holder is PermissionSaveButtonViewHolder) {
            holder.setViewType(listener, buttonCheckStatus)
        }
    }

    override fun getItemCount(): Int {
        return customerPermissions.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value is the same status that onCreateViewHolder compares against.
        return customerPermissions[position].viewType.status
    }

    fun updateIvtKvkkStatus(kvkkPermit: Boolean) {
        // Changes the consent flag on the first KVKK_IZIN model and rebinds only that row, so
        // PermissionKvkkViewHolder redraws its state.
        val position = customerPermissions.indexOfFirst {
            it.permissionType == CustomerPermissionRequestEnum.KVKK_IZIN
        }
        customerPermissions[position].ivtkvkkInfo?.kvkkIzin = kvkkPermit
        notifyItemChanged(position)
    }

    fun setButtonVisibility(buttonVisibilityStatus: Boolean) {
        // Returns early when the state is unchanged, so the row is not rebound for nothing.
        if (buttonVisibilityStatus == buttonCheckStatus)
            return
        buttonCheckStatus = buttonVisibilityStatus
        // The button row is found as the first model whose permission type is NO_PERMISSION.
        val buttonPosition = customerPermissions.indexOfFirst {
            it.permissionType == CustomerPermissionRequestEnum.NO_PERMISSION
        }
        notifyItemChanged(buttonPosition)
    }
}
