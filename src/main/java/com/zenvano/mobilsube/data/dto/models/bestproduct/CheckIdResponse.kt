/*
 * Adds nothing to BaseResponse, so only the inherited fields get filled.
 */
package com.zenvano.mobilsube.data.dto.models.bestproduct

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class CheckIdResponse : BaseResponse()
