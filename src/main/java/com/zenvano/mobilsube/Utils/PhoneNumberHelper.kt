package com.zenvano.mobilsube.Utils

class PhoneNumberHelper {

    /**
     * Strips whitespace, then returns null for empty input or any non-digit. Otherwise returns the
     * last digitNum digits, e.g. "0532 123 45 67" with 4 gives "4567"; a shorter number is
     * returned whole.
     */
    fun getLastSpecificDigit(phoneNumber: String, digitNum: Int): String? {
        return try {
            if (phoneNumber.isEmpty())
                null
            else {
                // Cep numarasındaki tüm boşlukları temizlenmesi
                val result = phoneNumber.filter { !it.isWhitespace() }
                result.forEach {
                    if (!it.isDigit()) {
                        return null // cep telefonu numarasında sayı veya boşluk dışında bir şeyler var ise nulldönülmesi
                    }
                }
                // A negative digitNum makes takeLast throw, and the catch turns that into null.
                if (result.length > digitNum) {
                    result.takeLast(digitNum)
                } else {
                    result
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whitespace-only input gives "", not null, because the empty check runs before filtering.
     */
    fun getPhoneNumberWithoutBlank(phoneNumber: String): String? {
        if (phoneNumber.isEmpty())
            return null
        return try {
            val result = phoneNumber.filter { !it.isWhitespace() }
            result.forEach {
                if (!it.isDigit()) {
                    return null // cep telefonu numarasında sayı veya boşluk dışında bir şeyler var ise nulldönülmesi
                }
            }
            result
        } catch (e: Exception) {
            null
        }
    }
}
