/*
 * Empty class with no fields, so Gson writes it as an empty object.
 */
package com.zenvano.mobilsube.ApiModels.request

class IsbankLoginRequest {

}
