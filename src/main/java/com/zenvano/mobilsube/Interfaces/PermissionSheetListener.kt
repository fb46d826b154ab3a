/*
 * Permission sheet callbacks: a save with no data, a switch toggle with its checked state, and a
 * KVKK info click with its model. Both per-item callbacks accept a null request enum, so the
 * implementer must handle it.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum

interface PermissionSheetListener {
    fun saveClicked()
    fun switchClicked(customerPermissionRequestEnum: CustomerPermissionRequestEnum?, isChecked: Boolean)
    fun kvkkClicked(customerPermissionRequestEnum: CustomerPermissionRequestEnum?,model:IVTKVKKInfo)
}
