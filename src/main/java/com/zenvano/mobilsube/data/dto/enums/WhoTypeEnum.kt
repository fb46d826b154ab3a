/*
 * Two choices whose value string is the label text itself.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class WhoTypeEnum (var value: String) {
    Kendim("Kendim"),
    Yakinim("Yakınım")
}
