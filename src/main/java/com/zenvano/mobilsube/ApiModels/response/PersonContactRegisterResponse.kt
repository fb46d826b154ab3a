/*
 * Response with no fields of its own, so everything comes from BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

class PersonContactRegisterResponse : BaseResponse()
