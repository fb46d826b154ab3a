/*
 * Forwards customer profile requests to ApiInterface, one call per method, and hands each call's
 * outcome to the caller's networkStatus callback through functionOfBaseResponseEnqueueBuilder. The
 * requests cover profile data, images, IBAN records and document preferences. Apart from the
 * injected ApiInterface the class holds no state, so it imposes no call order. Callers get each
 * result only through the callback they pass.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.IbanValidationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RegisterIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedEmailRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * None of the methods below check, change or copy their request before passing it on. Any
 * validation of request fields therefore has to happen before these methods are called.
 */
class CustomerProfileNetworkRepository @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * The request type and the endpoint name differ here. A GetOmyContactInfoRequest is sent as
     * given to getYtdInformation, and the result arrives only through networkStatus.
     */
    fun getYtdInformation(
        getOmyContactInfoRequest: GetOmyContactInfoRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getYtdInformation(getOmyContactInfoRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getCustomerProfileGetData(
        request: CustomerProfileGetDataRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.customerProfileGetData(request).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getEligibleProduct(
        request: GetEligibleProductsRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.getEligibleProducts(request).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * imageBody is nullable and is forwarded without a null check. What happens with a missing
     * body depends on updateProfileImage and the enqueue extension, not on this method.
     */
    fun updateImageOnNetwork(
        imageBody: MultipartBody?,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) {
        apiInterface.updateProfileImage(imageBody).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    fun getProfileImage(
        getProfileImageRequest: GetProfileImageRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) {
        apiInterface.getProfileImage(getProfileImageRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * Sends the DeleteIbanRequest to deleteIbanInfo. The outcome is reported only through
     * networkStatus, and this class keeps no list of remaining IBANs to update.
     */
    fun deleteBankAccount(
        deleteIbanRequest: DeleteIbanRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) {
        apiInterface.deleteIbanInfo(deleteIbanRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    /**
     * From here on the methods use expression bodies, so each one returns whatever
     * functionOfBaseResponseEnqueueBuilder returns instead of Unit. Turning one back into a block
     * body changes its return type for callers.
     */
    fun checkIbanIsValid(
        ibanValidationRequest: IbanValidationRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.checkIbanValidation(ibanValidationRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)

    /**
     * Validation and registration are separate calls that this class does not chain. A caller that
     * wants an IBAN checked first must wait for checkIbanIsValid's callback before calling
     * registerIban.
     */
    fun registerIban(
        registerIbanRequest: RegisterIbanRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.registerIban(registerIbanRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)

    fun saveVerifiedEmail(
        request : SaveVerifiedEmailRequestModel,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.saveVerifiedEmail(request).functionOfBaseResponseEnqueueBuilder(networkStatus)

    fun getCustomerContactsVerifyStatus(
        request : GetCustomerContactsVerifyStatusRequestModel,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.getCustomerContactsVerifyStatus(request).functionOfBaseResponseEnqueueBuilder(networkStatus)

    fun getCustomerDocSubmissionPreferences(
        body : GetCustomerDocSubmissionPreferencesRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.getCustomerDocSubmissionPreferences(body).functionOfBaseResponseEnqueueBuilder(networkStatus)

    fun setDocSubmissionPreferences(
        body : SetDocSubmissionPreferencesRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.setDocSubmissionPreferences(body).functionOfBaseResponseEnqueueBuilder(networkStatus)

    /**
     * The contact list request is sent exactly as built by the caller. No size or content limit on
     * the list is enforced here.
     */
    fun personContactListRegister(
        body : PersonContactListRegisterRequest,
        networkStatus: (NetworkStatus<*>) -> Unit,
    ) = apiInterface.personContactListRegister(body).functionOfBaseResponseEnqueueBuilder(networkStatus)

}
