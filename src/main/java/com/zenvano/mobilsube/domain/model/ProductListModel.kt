/*
 * Holds a mutable list of product profiles next to a separate mutable list of Long pension
 * numbers.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData

import java.util.ArrayList

class ProductListModel(var productList: ArrayList<ProductGeneralProfileData>,
                       var pensionNumberList: ArrayList<Long>)
