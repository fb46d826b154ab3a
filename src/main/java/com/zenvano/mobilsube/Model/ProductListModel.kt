/*
 * Mutable holder of a ProductGeneralProfileData list and a separate Long list, both required.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData

class ProductListModel(var productList:ArrayList<ProductGeneralProfileData>,var pensionNumberList:ArrayList<Long>) {
}
