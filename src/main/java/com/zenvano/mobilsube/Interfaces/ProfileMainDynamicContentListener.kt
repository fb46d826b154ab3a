/*
 * Click callback that reports which MainType content item was tapped.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.enums.MainType

interface ProfileMainDynamicContentListener {
    fun clicked(typeModel: MainType)
}
