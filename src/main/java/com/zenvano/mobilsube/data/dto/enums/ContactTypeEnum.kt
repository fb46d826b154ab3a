/*
 * Each constant pairs an upper-case text code with a string index: Email has "2" and Mobile has
 * "1".
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ContactTypeEnum(var value: String, val index: String) {
    Email("EMAIL", "2"),
    Mobile("MOBILE", "1")
}
