/*
 * Top-level functions that build premium, regular-payment and life-insurance requests and send
 * them through an ApiInterface created from ApiClient.client on every call. The callback variants
 * hand the call to RequestBuilder with a context. They report to the success lambda only when the
 * HTTP response succeeded, has a body and its success flag holds, and to the error lambda
 * otherwise. The suspend variants return the raw Response from awaitResponse, or null when there
 * is no client or interface. The only state they read is ApiClient.client and, for life premiums,
 * the token response held by MyApplication.instance.
 */
package com.zenvano.mobilsube.base.requests

import android.content.Context
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse
import java.util.Calendar
import java.util.Locale

fun getPremiumResponse(
    policyId: Long,
    context: Context,
    succesResponse: (response: GetPremiumsResponse) -> Unit,
    errorResponse: () -> Unit
) {
    // A loading dialog is created for this request only, and every onResponse and onFailure path
    // dismisses it through controlledDismiss.
    val loadingDialog =
        DialogUtils.createLoadingDialog(context)

    val request = GetPremiumsRequest()
    request.policyIdList = arrayListOf(policyId)
    // The window runs from a fixed start date to five years after the current time in a tr-TR
    // calendar. For example, a call made in 2024 gets an end date in 2029, formatted by
    // toStringYearDate.
    request.startDate = "2003-01-01"
    val calendar = Calendar.getInstance(Locale("tr", "TR"))
    calendar.add(Calendar.YEAR, 5)
    request.endDate = calendar.toStringYearDate()

    // Only installments that are unpaid or partially paid are asked for.
    request.statusList = arrayListOf(
        PaymentStatusEnum.UnPaid.value,
        PaymentStatusEnum.PartialPaid.value
    )
    request.planTypeList = arrayListOf(
        PlanTypeEnum.EnteramceFee.value,
        PlanTypeEnum.PolicyPlan.value,
        PlanTypeEnum.RegularSip.value,
        PlanTypeEnum.WaiwerOfPremium.value,
        PlanTypeEnum.InitialPremium.value
    )/*PlanType:EnteramceFee,InitialPremium,PolicyPlan,RegularSip,WaiverOfPremium*/
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.getPremiums(request)
    // The trailing lambda repeats the whole call with the same arguments and passes it to
    // RequestBuilder as the third argument. Each repeat builds a new request and a new loading
    // dialog.
    call?.RequestBuilder(context, object : Callback<GetPremiumsResponse?> {
        override fun onResponse(
            call: Call<GetPremiumsResponse?>,
            response: Response<GetPremiumsResponse?>
        ) {

            val mResponse = response.body()
            if (response.isSuccessful && mResponse != null)
                // A body whose success flag is false still goes to errorResponse, even though the
                // HTTP status was successful.
                if (mResponse.success && response.body() != null) {
                    succesResponse(response.body()!!)
                } else {
                    errorResponse()
                }
            else
                errorResponse()
            // Dismissal runs after whichever callback was invoked, so the dialog is still up while
            // succesResponse or errorResponse executes.
            loadingDialog.controlledDismiss()


        }

        override fun onFailure(call: Call<GetPremiumsResponse?>, t: Throwable) {
            // Reached for transport or conversion failures, where no HTTP response exists.
            errorResponse()
            loadingDialog.controlledDismiss()

        }
    }, {getPremiumResponse(policyId, context, succesResponse, errorResponse)})
}

fun getRegularPaymentOrderStatus(
    context: Context,
    policyNo: String,
    succesResponse: (response: RegularPaymentOrderStatusResponse) -> Unit,
    errorResponse: () -> Unit
) {
    val request = RegularPaymentOrderStatusRequest()
    request.policyNo = policyNo
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.regularPaymentOrderStatus(request)
    // Null is passed where getPremiumResponse passes a repeat lambda, together with true. No
    // loading dialog is created here.
    call?.RequestBuilder(context, object : Callback<RegularPaymentOrderStatusResponse?> {
        override fun onResponse(
            call: Call<RegularPaymentOrderStatusResponse?>,
            response: Response<RegularPaymentOrderStatusResponse?>
        ) {

            // Short-circuit evaluation guarantees that body() is non-null before the !!
            // dereference and the success check.
            if (!response.isSuccessful || response.body() == null || response.body()!!.success == false) {
                errorResponse()
                return
            }
            succesResponse(response.body()!!)
        }

        override fun onFailure(call: Call<RegularPaymentOrderStatusResponse?>, t: Throwable) {
            errorResponse()

        }
    }, null, true)
}

/**
 * Sends a caller-built change request unchanged and routes the result with the same success and
 * error rules as getRegularPaymentOrderStatus.
 */
fun getRegularPremiumChangeRequest(
    context: Context,
    requestModel: RegularPremiumChangeRequest,
    succesResponse: (response: RegularPremiumChangeResponse) -> Unit,
    errorResponse: () -> Unit
) {
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.regularPremiumChange(requestModel)
    call?.RequestBuilder(context, object : Callback<RegularPremiumChangeResponse?> {
        override fun onResponse(
            call: Call<RegularPremiumChangeResponse?>,
            response: Response<RegularPremiumChangeResponse?>
        ) {

            if (!response.isSuccessful || response.body() == null || response.body()!!.success == false) {
                errorResponse()
                return
            }
            succesResponse(response.body()!!)
        }

        override fun onFailure(call: Call<RegularPremiumChangeResponse?>, t: Throwable) {
            errorResponse()
        }
    }, null, true)

}

/**
 * Returns null only when the client or interface is missing. Otherwise the caller must inspect
 * isSuccessful and the body itself, and failures surface as exceptions thrown from awaitResponse.
 */
suspend fun getRegularPremiumChangeRequestWithCoroutine(requestModel: RegularPremiumChangeRequest): Response<RegularPremiumChangeResponse>? {
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.regularPremiumChange(requestModel)
    return call?.awaitResponse()
}

/**
 * Builds the same request as getPremiumResponse, with the same status and plan-type filters, but
 * without a dialog or callbacks.
 */
suspend fun getPremiumResponseWithCoroutine(policyId: Long): Response<GetPremiumsResponse>? {
    val request = GetPremiumsRequest()
    request.policyIdList = arrayListOf(policyId)
    request.startDate = "2003-01-01"
    val calendar = Calendar.getInstance(Locale("tr", "TR"))
    calendar.add(Calendar.YEAR, 5)
    request.endDate = calendar.toStringYearDate()

    request.statusList = arrayListOf(
        PaymentStatusEnum.UnPaid.value,
        PaymentStatusEnum.PartialPaid.value
    )
    request.planTypeList = arrayListOf(
        PlanTypeEnum.EnteramceFee.value,
        PlanTypeEnum.PolicyPlan.value,
        PlanTypeEnum.RegularSip.value,
        PlanTypeEnum.WaiwerOfPremium.value,
        PlanTypeEnum.InitialPremium.value
    )/*PlanType:EnteramceFee,InitialPremium,PolicyPlan,RegularSip,WaiverOfPremium*/
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.getPremiums(request)
    return call?.awaitResponse()
}

//Life Insurance Request - Premium List
suspend fun getLifePremiumsWithCoroutine(insurance: Hayat): Response<GetLifePremiumsResponse>? {
    val request = GetLifePremiumsRequest()
    val policy = GetLifePolicy()
    policy.grp = insurance.grp
    policy.pol = insurance.pol
    policy.paraBirimi = insurance.primKuru?.value
    // grupHayatSozlesmesi must be non-null, or the !! throws before any request is sent.
    // paraBirimi becomes null when primKuru is null.
    policy.grupHayatTipi = insurance.grupHayatSozlesmesi!!.sozlesmeTipi
    request.policyList = arrayListOf(policy)
    // The start date is the earliest representable date, so every past unpaid installment is
    // included.
    request.startDate = "0001-01-01"
    val calendar = Calendar.getInstance(Locale("tr", "TR"))
    // The calendar prefers the server time from the stored token response. It falls back to the
    // device clock when the instance, token, value or parsing yields null.
    MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
        calendar.time = it
    }
    // The end date is twenty years ahead: a server time in 2024 gives an end date in 2044,
    // formatted by toStringDate.
    calendar.add(Calendar.YEAR, 20)
    request.endDate = calendar.toStringDate()


    // Paid installments are excluded by this flag rather than by a status list.
    request.onlyUnpaid = true
    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.getLifePremiums(request)
    return call?.awaitResponse()
}

//Life Insurance Request - Get Regular Payment Status
suspend fun getLifeRegularPaymentStatusWithCoroutine(insurance: Hayat): Response<GetLifeRegularPaymentStatusResponse>? {
    // Only the policy and group numbers identify the policy here; currency and contract type are
    // not sent.
    val request = GetLifeRegularPaymentStatusRequest()
    request.pol = insurance.pol
    request.grp = insurance.grp

    val apiInterface: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
    val call = apiInterface?.getLifeRegularPaymentStatus(request)
    return call?.awaitResponse()
}
