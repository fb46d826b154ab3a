/*
 * Binds a tab title to the MerchantTypes value it shows.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.MerchantTypes

data class MapsScreenTabModel(
    val merchantTypes: MerchantTypes,
    val title: String
)
