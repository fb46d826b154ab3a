/*
 * Front and back image kinds with no attached code, unlike IdentityEnum.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ImageTypesEnum{
    FRONT,
    BACK
}
