/*
 * Response that adds nothing to BaseResponse, so only inherited fields are parsed.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class CreateInformationFormResponse : BaseResponse()
