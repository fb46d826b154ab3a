/*
 * Typed reply for deleting notifications; it adds nothing beyond BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

class DeleteNotificationsResponse : BaseResponse()
