/*
 * Suspending HomeActivity extension that fetches BES main page data and returns the request's
 * nullable response unchanged.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import retrofit2.Response

suspend fun HomeActivity.fetchBesMainPageData(): Response<GetMainPageDataResponse>? =
    getBesMainPageDataWithCoroutine()
