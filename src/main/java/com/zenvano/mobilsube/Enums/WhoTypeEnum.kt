/*
 * Two person choices, each with a Turkish display label in value.
 */
package com.zenvano.mobilsube.Enums

enum class WhoTypeEnum(var value: String) {
    Kendim("Kendim"),
    Yakinim("Yakınım")
}
