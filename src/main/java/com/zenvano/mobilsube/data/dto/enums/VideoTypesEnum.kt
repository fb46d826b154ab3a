/*
 * Single-constant enum naming one video kind; it carries no extra data.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class VideoTypesEnum { FON_ONERILERI_60_SANIYEDE }
