/*
 * Read-only holder that pairs a view type with a permission request; its text and IVTKVKKInfo are
 * optional and default to null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.IVTKVKKInfo
import com.zenvano.mobilsube.Enums.CustomerPermissionViewTypeEnum

data class CustomerPermissionModel(
    val viewType: CustomerPermissionViewTypeEnum,
    val permissionType: CustomerPermissionRequestEnum,
    val text: String? = null,
    val ivtkvkkInfo: IVTKVKKInfo? = null
)
