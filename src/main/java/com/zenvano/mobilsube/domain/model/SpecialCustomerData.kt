/*
 * Holds display text with an optional value, icon and contact type; the icon has no default, so it
 * must be passed.
 */
package com.zenvano.mobilsube.domain.model

import android.graphics.drawable.Drawable

import com.zenvano.mobilsube.data.dto.enums.ContactType

class SpecialCustomerData(
    var text: String,
    var value: String? = null,
    var icon: Drawable?,
    var contactType: ContactType? = null
)
