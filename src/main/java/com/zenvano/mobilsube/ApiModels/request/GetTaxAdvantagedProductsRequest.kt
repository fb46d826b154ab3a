/*
 * Has no fields or body, so Gson writes an instance as an empty JSON object.
 */
package com.zenvano.mobilsube.ApiModels.request

class GetTaxAdvantagedProductsRequest
