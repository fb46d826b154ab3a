/*
 * Gson helpers that parse JSON into a reified class or a generic list type and serialize any
 * object, each call using a fresh Gson.
 */
package com.zenvano.mobilsube.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.toModelFromJson(): T {
    return Gson().fromJson(this, T::class.java)
}

inline fun <reified listType: List<Any>> String.toListModelFromJson(): listType {
    // An anonymous TypeToken subclass keeps the list's element type, which T::class.java would
    // erase.
    val listType = object : TypeToken<listType>() {}.type
    return Gson().fromJson(this, listType)
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}
