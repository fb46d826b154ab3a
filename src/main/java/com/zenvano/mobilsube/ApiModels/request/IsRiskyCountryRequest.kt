/*
 * Carries a phone number and a pid; when no pid is passed, it is read from MyApplication.instance
 * each time the object is built, and it is null if there is no instance.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.MyApplication

data class IsRiskyCountryRequest(val phone: String, val pid: String? = MyApplication.instance?.pid)
