/*
 * Sends a token request, either with an SSO code and state pair or with a username and password,
 * then routes the app by the result. getToken picks one of three argument layouts for
 * ApiInterface.getToken, creates a loading dialog and enqueues the call. On success it stores the
 * expiry, the token response and the pid on MyApplication and opens HomeActivity. On an error body
 * it parses a TokenErrorResponse and hands it to handleLoginError, which turns each LoginErrorType
 * into an OTP screen, a warning sheet, a retry, a web page or a forced update. The caller's
 * optional callback runs after this handling, in both onResponse and onFailure.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.MobileConfirmationCodeActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.Core.Core
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.CrashesUseCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.zenvano.mobilsube.data.dto.enums.OTPChannelEnum
import com.zenvano.mobilsube.data.dto.models.token.TokenErrorResponse
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext is used to start every activity. Some error branches also finish it when it is a
 * MobileConfirmationCodeActivity.
 */
class LoginHelper(val mContext: Context) {
    private var statefulBottomSheet: StatefulBottomSheet? = null

    init {
        // The sheet is created once here and never reassigned, which is what the later !! unwraps
        // rely on. Every warning from this helper goes through this one instance.
        statefulBottomSheet = StatefulBottomSheet(mContext)
    }

    /**
     * The SSO branch is chosen only when both code and state are non-empty; otherwise the username
     * and password branch is used. isChecked must be non-null when a response arrives, because
     * both the success path and the error path unwrap it with !!.
     */
    fun getToken(
            username: String? = null,
            password: String? = null,
            otp: String? = null,
            durationOffset: String? = null,
            code: String? = null,
            state: String? = null,
            channelType: Int? = null,
            otpChannel: Int? = null,
            isChecked: Boolean? = false,
            callback: Callback<TokenResponse>? = null,
            productType: String? = null,
            productSubType: String? = null,
            directPath: String? = null,
            directQuery: String? = null,
            isShortcutsComing: Boolean? = null
    ) {
        var call: Call<TokenResponse>? = null
        // Both onResponse and onFailure dismiss this dialog through controlledDismiss.
        val loadingDialog = DialogUtils.createLoadingDialog(mContext)

        val client = ApiClient.getClient()
        // If getClient returns null, apiInterface and call stay null. The request is then never
        // enqueued, so neither the helper's handlers nor the caller's callback run.
        val apiInterface = client?.create(ApiInterface::class.java)

        // orEmpty sends an empty string in place of a null device id or model.
        val deviceId = CommonUtils.getDeviceId(mContext).orEmpty()
        val deviceModel = CommonUtils.getDeviceModel().orEmpty()

        // This flag only selects the login-type label written to the crash log on success.
        var isIsbankLogin = false

        // Both SSO authorization code and state given: log in through SSO instead of username and password
        if (!code.isNullOrEmpty() && !state.isNullOrEmpty()) {
            isIsbankLogin = true

            // With both product type and subtype present, a ten-argument overload is used, with
            // null in the ninth slot and a trailing 1. Otherwise channelType goes in the ninth
            // slot and there is no tenth argument.
            if (!productType.isNullOrEmpty() && !productSubType.isNullOrEmpty()) {
                call = apiInterface?.getToken(
                        deviceId,
                        deviceModel,
                        otp,
                        durationOffset,
                        null,
                        1,
                        code,
                        state,
                        null,
                        1
                )
            } else {
                call = apiInterface?.getToken(
                        deviceId,
                        deviceModel,
                        otp,
                        durationOffset,
                        null,
                        1,
                        code,
                        state,
                        channelType
                )
            }
        } else {
            isIsbankLogin = false
            // An otpChannel of -1 is sent as null; for example -1 becomes null and 2 stays 2. A
            // null otpChannel also stays null.
            call = apiInterface?.getToken(
                    deviceId,
                    deviceModel,
                    otp,
                    durationOffset,
                    if (otpChannel != -1) otpChannel else null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    username,
                    password
            )
        }

        call?.enqueue(object : Callback<TokenResponse> {
            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                controlledDismiss(loadingDialog)

                if (response.isSuccessful) {
                    val calendar = Calendar.getInstance(Locale("tr", "TR"))
                    // Expiry is now plus expires_in seconds. For example, expires_in 3600 gives
                    // one hour from now, and a missing body or field adds 0. The locale does not
                    // change the epoch millis stored below.
                    calendar.add(Calendar.SECOND, response.body()?.expires_in ?: 0)

                    MyApplication.instance?.expireTimeStamp = calendar.time.time
                    MyApplication.instance?.mTokenResponse = response.body()
                    // Login always resets the selected bottom tab to home.
                    MyApplication.instance?.selectedMenu = R.id.navigation_home
                    FlagSharedHelper(mContext).setNotificationToken(response.body()?.getNotificationToken)

                    val loginType: String = if (isIsbankLogin) "İşceple" else "Kullanıcı adı-şifreyle"
                    CrashesUseCase.getInstance().setCustomLog(""+loginType+" login olundu.")
                    // pid comes from the username when one was given. Otherwise it comes from the
                    // body's userInfo.idNumber, and a missing id is logged as a custom exception
                    // with the shortcut and direct-link context rather than thrown.
                    username?.let{ MyApplication.instance?.pid=it } ?: run {
                        val userInfo = response.body()?.userInfo
                        val idNumber = userInfo?.idNumber
                        idNumber?.let{
                            try {
                            MyApplication.instance?.pid = response.body()?.userInfo?.idNumber.toString()
                            }catch (e:Exception){
                                setCrashLog(e, isShortcutsComing?:false, directPath, directQuery)}
                        } ?: run{
                            setCrashLog(Exception("Custom exception Login olundu ancak tc alınamadı."), isShortcutsComing?:false, directPath, directQuery)
                        }

                    }

                    // A null isShortcutsComing is passed on as false.
                    startMainActivity(
                        isChecked = isChecked!!,
                        password = password,
                        productType = productType,
                        productSubType = productSubType,
                        directPath = directPath,
                        directQuery = directQuery,
                        isShortcutsComing = if(isShortcutsComing != null) isShortcutsComing else false)

                } else {
                    // Without an error body stream, no warning is shown, though the caller's
                    // callback still runs below.
                    if (response.errorBody()?.charStream() != null) {
                        try {
                            val gson = Gson()
                            // A parse failure, or a null result hitting the !! in the next call,
                            // falls into the catch and shows the generic operation_error warning.
                            val errorResponse: TokenErrorResponse? = gson.fromJson(
                                    response.errorBody()?.charStream(),
                                    TokenErrorResponse::class.java
                            )

                            handleLoginError(username, password, otpChannel, isChecked!!, response, errorResponse!!, code, state, productType, productSubType, directPath, directQuery, isShortcutsComing)
                        } catch (e: Exception) {
                            statefulBottomSheet!!.showWarning(mContext.getString(R.string.operation_error), listener = View.OnClickListener {
                                statefulBottomSheet!!.hide()
                            })
                        }
                    }
                }

                // The caller receives the raw response only after navigation or warnings have been
                // started.
                callback?.onResponse(call, response)
            }

            override fun onFailure(call: Call<TokenResponse>, throwable: Throwable) {
                controlledDismiss(loadingDialog)

                // Any transport failure shows the generic unknown_error warning, whatever the
                // throwable was.
                statefulBottomSheet!!.showWarning(mContext.getString(R.string.unknown_error), listener = View.OnClickListener {
                    statefulBottomSheet!!.hide()
                })

                callback?.onFailure(call, throwable)
            }
        })
    }

    /**
     * Dispatches on errorResponse.error. Each branch either shows a warning through the shared
     * sheet or starts another screen or request.
     */
    private fun handleLoginError(
            username: String?,
            password: String?,
            otpChannel: Int?,
            isChecked: Boolean,
            response: Response<TokenResponse>,
            errorResponse: TokenErrorResponse,
            ssoAuthorizationCode: String? = null,
            ssoState: String? = null,
            productType: String? = null,
            productSubType: String? = null,
            directPath: String?,
            directQuery: String?,
            isShortcutsComing: Boolean?
    ) {
        when (errorResponse.error) {
            LoginErrorType.BranchUserRequiredOTP -> {
                // The credentials and the duration, phone and device-model response headers are
                // forwarded to the confirmation screen. Missing headers default to "0", "0" and
                // "".
                val intent = Intent(mContext, MobileConfirmationCodeActivity::class.java)

                intent.putExtra("username", username)
                intent.putExtra("password", password)
                intent.putExtra("isChecked", isChecked)
                intent.putExtra("durationoffset", response.headers().get("durationoffset") ?: "0")
                intent.putExtra("phonenumber", response.headers().get("phonenumber") ?: "0")
                intent.putExtra("maindevicemodel", response.headers().get("maindevicemodel") ?: "")
                intent.putExtra("isShortcutsComing",  if(isShortcutsComing != null) isShortcutsComing else false)

                directQuery?.let{
                    if(it.isNotEmpty()) intent.putExtra("directQuery",it)
                }
                directPath?.let{
                    if(it.isNotEmpty()) intent.putExtra("directPath",it)
                }

                intent.putExtra("otpChannel", otpChannel)
                if (mContext is MobileConfirmationCodeActivity)
                    // When the helper already runs inside the confirmation screen, its timer value
                    // is carried to the new instance. The old instance is then finished below, so
                    // only the new one stays.
                    intent.putExtra("timerCounter", (mContext as MobileConfirmationCodeActivity).timerCounter)

                mContext.startActivity(intent)

                if (mContext is MobileConfirmationCodeActivity)
                    (mContext as MobileConfirmationCodeActivity).finish()
            }

            LoginErrorType.BranchUserLockedWithOTP -> {
                // Closing this warning also finishes the confirmation screen when that is the
                // current context.
                statefulBottomSheet!!.showWarning(
                        errorResponse.error_description
                                ?: mContext.getString(R.string.operation_error),
                        listener = View.OnClickListener {
                            statefulBottomSheet!!.hide()

                            if (mContext is MobileConfirmationCodeActivity)
                                (mContext as MobileConfirmationCodeActivity).finish()
                        })
            }

            LoginErrorType.BranchUserPhoneNotFound -> {
                // callCustomerService = true lets this warning offer customer service alongside
                // the message.
                statefulBottomSheet!!.showWarning(
                        errorResponse.error_description
                                ?: mContext.getString(R.string.operation_error),
                        listener = View.OnClickListener {
                            statefulBottomSheet!!.hide()
                        }, callCustomerService = true)
            }

            // The retry sends no code, state or product values, so it always takes the username
            // and password branch, using the push-notification channel. The caller's callback is
            // not passed on to the retry.
            LoginErrorType.OTPChannel -> getToken(
                    username, password,
                    otpChannel = OTPChannelEnum.PushNotification.value,
                    isChecked = isChecked,
                    directPath = directPath,
                    directQuery = directQuery
            )

            LoginErrorType.BranchUserNotYetCustomer -> {
                // The web page opens in a cleared task. The URL is built by filling the resource
                // format with the code, state, productType and productSubType in that order, with
                // -1 for a null product value.
                val intent = Intent(mContext, WebActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                val url = mContext.getString(R.string.isbank_web_get_url_prod)

                intent.putExtra("from_isbank", true)
                intent.putExtra("title", "")
                intent.putExtra(
                        "url",
                        String.format(
                                url,
                                ssoAuthorizationCode,
                                ssoState,
                                productType ?: -1,
                                productSubType ?: -1
                        )
                )

                mContext.startActivity(intent)
            }

            LoginErrorType.VersionForceUpdate -> {
                // The message is the server description, or else the login_error text, a dash and
                // the VersionForceUpdate value.
                val sb = StringBuilder()
                if (errorResponse.error_description != null)
                    sb.append(errorResponse.error_description)
                else
                    sb.append(mContext.getString(R.string.login_error))
                            .append("-")
                            .append(LoginErrorType.VersionForceUpdate.value)

                Core().forceUpdateControl(mContext, sb.toString())
            }

            LoginErrorType.UserDoesntHaveAnyProducts -> {
                // Unlike the other warnings, this one is shown with isCancelable = true.
                statefulBottomSheet!!.showWarning(
                    mContext.getString(R.string.user_doesnt_have_any_product),
                    listener = View.OnClickListener {
                        statefulBottomSheet!!.hide()
                    },
                    isCancelable = true)
            }

            else -> {
                // Any other error type shows the server's description, or operation_error when the
                // description is null.
                statefulBottomSheet!!.showWarning(
                    errorResponse.error_description ?: mContext.getString(R.string.operation_error),
                    listener = View.OnClickListener {
                        statefulBottomSheet!!.hide()
                    })
            }
        }
    }

    /**
     * HomeActivity opens in a new, cleared task, so the login screens leave the back stack. The
     * password travels as oldPassword.
     */
    private fun startMainActivity(
            isChecked: Boolean,
            password: String?,
            productType: String?,
            productSubType: String?,
            directPath:String?,
            directQuery:String?,
            isShortcutsComing: Boolean
    ) {
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.putExtra("isChecked", isChecked)
        intent.putExtra("oldPassword", password)
        intent.putExtra("isShortcutsComing",  isShortcutsComing)
        // Product values are parsed to Int; "3" becomes 3, while a null or non-numeric value such
        // as "abc" gives a null extra.
        intent.putExtra("productType", productType?.toIntOrNull())
        intent.putExtra("productSubType", productSubType?.toIntOrNull())
        // Direct-link extras are added only when they are non-empty.
        if(!directQuery.isNullOrEmpty()) intent.putExtra("directQuery", directQuery)
        if(!directPath.isNullOrEmpty()) intent.putExtra("directPath", directPath)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * The map holds only the fields that are set. For example, shortcut false, directPath "x" and
     * directQuery null give the map {directPath=x}.
     */
    private fun setCrashLog(exception: Exception, isShortcutsComing: Boolean, directPath: String?, directQuery: String?) {
        val map = mutableMapOf<String, String>()
        if (isShortcutsComing) {
            map["isShortcutsComing"] = "true"
        }
        if (directQuery != null) {
            map["directQuery"] = directQuery
        }
        if (directPath != null) {
            map["directPath"] = directPath
        }
        CrashesUseCase.getInstance().setCatchExceptionLog(exception, map)
    }

}
