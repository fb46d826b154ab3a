package com.zenvano.mobilsube.domain.model

/**
 * Ülke telefon kodu modeli
 */
data class CountryCode(
    val name: String,      // Ülke adı
    val dialCode: String,  // Telefon kodu
    val code: String       // Ülke kodu
)
