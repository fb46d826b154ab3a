/*
 * Subclassing TypeToken keeps the ArrayList<PersonContact> type argument available for Gson
 * deserialization.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PersonContactListTypeToken : TypeToken<ArrayList<PersonContact>>() {
}
