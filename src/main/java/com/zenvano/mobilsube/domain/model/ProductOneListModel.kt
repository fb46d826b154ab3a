/*
 * Pairs an optional title and product with a list type that callers must always supply.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum

class ProductOneListModel(
	var title: String? = null,
	var product: ProductGeneralModel? = null,
	var type: ProductOneListTypeEnum
)
