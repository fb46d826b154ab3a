/*
 * Declares no fields, so only what BaseResponse provides is parsed into it.
 */
package com.zenvano.mobilsube.ApiModels.response

class PersonCreationResponse : BaseResponse() {

}
