/*
 * Holds a customer entry's display text, optional value, icon and optional contact type.
 */
package com.zenvano.mobilsube.Model

import android.graphics.drawable.Drawable

import com.zenvano.mobilsube.Enums.ContactType

class SpecialCustomerData(var text: String , var value : String? = null , var icon: Drawable?, var contactType: ContactType? = null)
