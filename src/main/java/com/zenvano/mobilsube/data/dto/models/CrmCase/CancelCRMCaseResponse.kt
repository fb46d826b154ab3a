/*
 * Case cancel response adding no fields beyond what BaseResponse carries.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class CancelCRMCaseResponse : BaseResponse() {
}
