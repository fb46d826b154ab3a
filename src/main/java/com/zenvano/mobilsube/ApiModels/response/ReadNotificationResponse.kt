/*
 * Adds no fields; only the BaseResponse members are read from this reply.
 */
package com.zenvano.mobilsube.ApiModels.response

class ReadNotificationResponse : BaseResponse() {

}
