/*
 * Adds no fields of its own, so a reply is read only through the members it inherits from
 * BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class PersonContactRegisterResponse() : BaseResponse()
