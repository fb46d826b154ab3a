/*
 * Suspends on the main-page data request and returns its Retrofit response unchanged, which may be
 * null.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse

import retrofit2.Response

suspend fun requestMainPageModel(): Response<GetMainPageDataResponse>? = getBesMainPageDataWithCoroutine()
