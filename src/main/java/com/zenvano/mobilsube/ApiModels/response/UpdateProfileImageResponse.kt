/*
 * Response type for a profile image update, carrying only BaseResponse's fields.
 */
package com.zenvano.mobilsube.ApiModels.response

class UpdateProfileImageResponse : BaseResponse()
