/*
 * Three environment choices with no attached data; only their names and ordinals tell them apart.
 */
package com.zenvano.mobilsube.Enums

enum class LoginType {
    TEST,UAT,PROD
}
