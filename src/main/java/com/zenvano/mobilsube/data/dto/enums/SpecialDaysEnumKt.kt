/*
 * Shared year constants that SpecialDaysEnum entries pass to Calendar.set.
 */
@file:JvmName("SpecialDaysEnumKt")

package com.zenvano.mobilsube.data.dto.enums

const val CURRENT_YEAR = 2025

const val NEXT_YEAR = 2026
