/*
 * Gson type token for deserializing a list of PersonAddress.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.google.gson.reflect.TypeToken

class PersonAddressListTypeToken : TypeToken<ArrayList<PersonAddress>>()
