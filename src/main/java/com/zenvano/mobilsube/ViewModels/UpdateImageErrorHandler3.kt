/*
 * Function object that ignores its argument, casts the held status to NetworkStatus.Error and
 * passes its errorBody body, cast to UpdateProfileImageResponse?, to the callback; a non-Error
 * status throws on the cast.
 */
package com.zenvano.mobilsube.ViewModels

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.UpdateProfileImageResponse

class UpdateImageErrorHandler3(
    private val showCustomErrorOnUi: (UpdateProfileImageResponse?) -> Unit,
    private val status: NetworkStatus<*>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        showCustomErrorOnUi((status as NetworkStatus.Error).errorBody.body() as UpdateProfileImageResponse?)
    }
}
