package com.zenvano.mobilsube.ApiModels.response

/**
 * The old replies share the current BaseResponse, so the common checks on it see them too.
 */
open class BaseResponse : com.zenvano.mobilsube.data.dto.models.BaseResponse()
