/*
 * Holds an integer screen code plus a map of named, mixed-type, nullable values.
 */
package com.zenvano.mobilsube.ApiModels.request

data class GenericPopupPresentationRequest(val presentationScreen: Int, val parameters: Map<String, Any?>)
