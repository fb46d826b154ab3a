/*
 * Subclassing TypeToken keeps the List<CountryCode> type argument available for Gson
 * deserialization.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.domain.model.CountryCode
import com.google.gson.reflect.TypeToken

class CountryCodeListType : TypeToken<List<CountryCode>>() {
}
