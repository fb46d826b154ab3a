/*
 * Pairs an optional title with an optional product profile, and both default to null.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData

class ProductGeneralOneListModel(
	var title: String? = null,
	var product: ProductGeneralProfileData? = null
)
