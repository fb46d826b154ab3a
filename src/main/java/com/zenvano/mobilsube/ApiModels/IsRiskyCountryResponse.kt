/*
 * The flag's setter is private, so outside code can only read it. It starts as null.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class IsRiskyCountryResponse : BaseResponse() {
    var isRiskyCountry: Boolean? = null
        private set
}
