/*
 * Describes one customer permission entry by its view type and the permission it requests; the
 * display text and IVTKVKKInfo are optional and default to null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.CustomerPermissionViewTypeEnum

data class CustomerPermissionModel(
    val viewType: CustomerPermissionViewTypeEnum,
    val permissionType: CustomerPermissionRequestEnum,
    val text: String? = null,
    val ivtkvkkInfo: IVTKVKKInfo? = null,
)
