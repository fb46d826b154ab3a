/*
 * Gson request body for a product lookup that repeats the four premium-range criteria and adds
 * child age, product type, a premium amount and an extra-cover choice, all nullable so callers set
 * only what applies.
 */
package com.zenvano.mobilsube.data.dto.models.productselector

import com.zenvano.mobilsube.data.dto.enums.ProductSelectorAddCoverEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductsRequest {
    @SerializedName("job")
    @Expose
    var job: ProductSelectorJobEnum? = null

    @SerializedName("sex")
    @Expose
    var sex: ProductSelectorSexEnum? = null

    @SerializedName("personType")
    @Expose
    var personType: ProductSelectorPersonTypeEnum? = null

    @SerializedName("age")
    @Expose
    var age: Int? = null

    /**
     * Kept apart from age; both are boxed Ints, so an unset one stays null.
     */
    @SerializedName("childAge")
    @Expose
    var childAge: Int? = null

    @SerializedName("productType")
    @Expose
    var productType: ProductSelectorProductTypeEnum? = null

    /**
     * A Double, unlike the Int ages, so fractional amounts are kept.
     */
    @SerializedName("premium")
    @Expose
    var premium: Double? = null

    @SerializedName("addCover")
    @Expose
    var addCover: ProductSelectorAddCoverEnum? = null

}
