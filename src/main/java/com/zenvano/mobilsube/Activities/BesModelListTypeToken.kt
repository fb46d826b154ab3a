/*
 * Keeps the generic type ArrayList<BesModel> at runtime, so Gson can deserialize JSON into that
 * list type.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class BesModelListTypeToken: TypeToken<ArrayList<BesModel>>()
