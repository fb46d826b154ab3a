/*
 * Values equal the names of ContactType.EMAIL and ContactType.MOBILE.
 */
package com.zenvano.mobilsube.Enums

enum class ContactTypeEnum(var value: String) {
    Email("EMAIL"),
    Mobile("MOBILE")
}
