/*
 * Request with no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

class GetTaxAdvantagedProductsRequest {
}
