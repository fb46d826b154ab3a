/*
 * Declares no fields, so Gson fills only what BaseResponse itself declares.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class GetPersonEmailResponse : BaseResponse()
