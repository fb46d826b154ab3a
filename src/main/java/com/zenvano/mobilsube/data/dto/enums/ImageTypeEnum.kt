package com.zenvano.mobilsube.data.dto.enums

/**
 * How a menu icon is drawn: a drawable or a Lottie animation.
 */
enum class ImageTypeEnum {
    Image,
    Lottie
}
