/*
 * Gson request body for a premium-range lookup, holding job, sex and person type as enums plus an
 * age; every property is nullable.
 */
package com.zenvano.mobilsube.data.dto.models.productselector

import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPremRangeRequest {
    @SerializedName("job")
    @Expose
    var job: ProductSelectorJobEnum? = null

    @SerializedName("sex")
    @Expose
    var sex: ProductSelectorSexEnum? = null

    @SerializedName("personType")
    @Expose
    var personType: ProductSelectorPersonTypeEnum? = null

    /**
     * An unset value stays null and is omitted from the JSON under Gson's default settings.
     */
    @SerializedName("age")
    @Expose
    var age: Int? = null
}
