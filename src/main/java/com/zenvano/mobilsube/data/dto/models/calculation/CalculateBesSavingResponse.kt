package com.zenvano.mobilsube.data.dto.models.calculation

import com.zenvano.mobilsube.data.dto.commonModels.BesmatikAlterDatasetList
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikBasicDatasetList
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikModel
import com.zenvano.mobilsube.data.dto.commonModels.CategoryItem
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every part is optional: a key missing from the payload leaves its property null, so readers must
 * null-check each one. Gson fills categoryListForGraph with an ArrayList, and an empty JSON array
 * gives an empty list, not null.
 */
class CalculateBesSavingResponse : BaseResponse() {

    /** get besmatik basic data set list */
    /** set besmatik basic data set list */
    @SerializedName(value = "besmatikBasicDatasetList")
    @Expose
    var besmatikBasicDatasetList: BesmatikBasicDatasetList? = null

    /** get besmatik alter data set list */
    /** set besmatik alter data set list */
    @SerializedName(value = "besmatikAlterDatasetList")
    @Expose
    var besmatikAlterDatasetList: BesmatikAlterDatasetList? = null

    /** get category list for graph */
    /** set category list for graph */
    @SerializedName(value = "categoryListForGraph")
    @Expose
    var categoryListForGraph: List<CategoryItem>? = null

    /** get besmatik projection */
    /** set besmatik projection */
    @SerializedName(value = "besmatikProjection")
    @Expose
    var besmatikProjection: BesmatikModel? = null
}
