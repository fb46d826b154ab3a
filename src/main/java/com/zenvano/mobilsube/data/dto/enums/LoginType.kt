/*
 * Environment choices TEST, UAT and PROD, with no attached codes or serialization names.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class LoginType {
    TEST,
    UAT,
    PROD 
}
