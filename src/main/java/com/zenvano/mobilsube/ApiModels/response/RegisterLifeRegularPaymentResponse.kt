/*
 * Adds no fields; callers read only what BaseResponse defines.
 */
package com.zenvano.mobilsube.ApiModels.response

class RegisterLifeRegularPaymentResponse : BaseResponse(){

}
