/*
 * Declares an empty request type with no fields to serialize.
 */
package com.zenvano.mobilsube.ApiModels.request

class TokenRequest
