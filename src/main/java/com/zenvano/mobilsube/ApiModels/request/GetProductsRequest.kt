/*
 * Gathers the product selector inputs: product type, job, sex, age, extra cover, child age,
 * premium and person type. It reuses the job, sex, age and personType keys of GetPremRangeRequest
 * and adds four fields. All fields are nullable, start as null and carry Expose, so Gson omits any
 * left unset.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ProductSelectorAddCoverEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Premium is a Double, so the amount travels as a JSON number with floating-point precision, not
 * as a string.
 */
class GetProductsRequest {

    /// <summary>
    /// Ürün Tipi
    /// </summary>
    @SerializedName("productType")
    @Expose
    var productType: ProductSelectorProductTypeEnum? = null

    /// <summary>
    /// Meslek
    /// </summary>
    @SerializedName("job")
    @Expose
    var job: ProductSelectorJobEnum? = null

    /// <summary>
    /// Cinsiyet
    /// </summary>
    @SerializedName("sex")
    @Expose
    var sex: ProductSelectorSexEnum? = null

    /// <summary>
    /// Tanımlanan Yaş
    /// </summary>
    @SerializedName("age")
    @Expose
    var age: Int? = null

    /// <summary>
    /// Ek Teminat
    /// </summary>
    @SerializedName("addCover")
    @Expose
    var addCover: ProductSelectorAddCoverEnum? = null

    /// <summary>
    /// Çocuğun yaşı
    /// </summary>
    @SerializedName("childAge")
    @Expose
    var childAge: Int? = null

    /// <summary>
    /// Prim Değeri
    /// </summary>
    @SerializedName("premium")
    @Expose
    var premium: Double? = null

    /**
     * Uses the same enum and the same JSON key as personType in GetPremRangeRequest.
     */
    @SerializedName("personType")
    @Expose
    var personType: ProductSelectorPersonTypeEnum? = null

}
