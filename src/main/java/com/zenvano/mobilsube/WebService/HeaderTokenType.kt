/*
 * Selects which headers AuthTokenInterceptor adds to each request.
 */
package com.zenvano.mobilsube.WebService

enum class HeaderTokenType {
        USER_TOKEN,
        PUBLIC_TOKEN,
        CUSTOM_PARAMETERS
    }
