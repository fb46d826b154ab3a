/*
 * Reply to an IBAN delete, carrying only BaseResponse's fields.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class DeleteIbanResponse : BaseResponse()
