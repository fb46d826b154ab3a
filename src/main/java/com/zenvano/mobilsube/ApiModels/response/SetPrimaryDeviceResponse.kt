/*
 * Reply type with no fields of its own beyond BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

class SetPrimaryDeviceResponse : BaseResponse()
