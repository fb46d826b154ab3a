/*
 * Reply type that adds no fields, so only BaseResponse members are parsed.
 */
package com.zenvano.mobilsube.ApiModels.response

class RouteToQueueByEmailResponse : BaseResponse() {


}
