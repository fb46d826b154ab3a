/*
 * Holds the job, sex, age and person-type filters sent as JSON. Each field starts as null, and
 * Gson by default leaves null fields out, so an unset filter is missing from the body rather than
 * sent as null. Every field carries Expose, so a Gson built to skip fields without Expose still
 * writes all four.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPremRangeRequest {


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
    /// Yaş
    /// </summary>
    @SerializedName("age")
    @Expose
    var age: Int? = null

    /// <summary>
    /// Kişi Tipi
    /// </summary>
    @SerializedName("personType")
    @Expose
    var personType: ProductSelectorPersonTypeEnum? = null

}
