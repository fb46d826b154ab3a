package com.zenvano.mobilsube.di

/**
 * Selects which header set AuthTokenInterceptor adds to every request.
 */
enum class HeaderTokenType {
    USER_TOKEN,  // Mobil Şube giriş tokeni
    PUBLIC_TOKEN, // Login Olunmadan önceki tokeni kapsıyor
    CUSTOM_PARAMETERS // Header için özel parametreler, parametreler ile göndermeliyiz...
}
