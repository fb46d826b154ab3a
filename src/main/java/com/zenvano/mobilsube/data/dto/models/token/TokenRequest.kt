/*
 * Empty class; Gson serializes an instance as an empty JSON object.
 */
package com.zenvano.mobilsube.data.dto.models.token

class TokenRequest
