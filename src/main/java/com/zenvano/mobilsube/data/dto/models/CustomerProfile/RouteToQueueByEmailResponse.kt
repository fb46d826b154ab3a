package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

/**
 * Response to mail queue routing, with no fields of its own.
 */
class RouteToQueueByEmailResponse : BaseResponse()
