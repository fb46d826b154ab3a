/*
 * True if any of the four consent flags is exactly false; a null flag does not count as false.
 */
package com.zenvano.mobilsube.data.mapper

import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo

fun IVTKVKKInfo.allPermissionsNotBeenGranted(): Boolean {
    return contactByEmail == false || contactByMobile == false || contactBySMS == false || kvkkIzin == false
}
