/*
 * Wraps Retrofit calls so that each request is logged, marks the application as having a service
 * call in flight, and turns error bodies, status codes and failures into error dialogs before
 * handing the response to the caller's callback. The callback-based builder reads and parses the
 * error body first, then picks at most one status dialog, then forwards to the listener. In async
 * mode most dialogs are skipped and listener exceptions are swallowed. Two enqueue variants report
 * through NetworkStatus instead. Alongside these sit pixel conversions, a one-shot layout
 * listener, and dialog show and dismiss helpers that check the owning activity first.
 */
package com.zenvano.mobilsube.Utils.ExtensionFunctions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewTreeObserver
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Interfaces.CustomLayoutListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.RequestUtil
import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.token.TokenErrorResponse
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.text.Charsets

/**
 * Enqueues the call at once; nothing is returned, and results reach the caller only through
 * listener after the dialogs below are decided. isAsync suppresses the status dialogs, but not the
 * 418 or multiple-session dialogs.
 */
fun <T> Call<T>.RequestBuilder(
    context: Context,
    listener: Callback<in T>,
    refreshListener: View.OnClickListener? = null,
    isAsync:Boolean=false,
    isCloseActivity:Boolean?=false
) {
    // Callers often declare their callback for the nullable body type: the same callback at run time
    @Suppress("UNCHECKED_CAST")
    val listener = listener as Callback<T>
    // Read once, before enqueue, so that both callbacks log the same path.
    val urlPath=request().url.toUrl().path
    if (Constants.showServiceLog) Log.d("calllog", "Call:" + urlPath)
    if (Constants.showServiceLog) Log.d("calllog", "Request:" + RequestUtil().bodyToString(request()))

    // Raised before the request goes out; none of the helpers here set it back.
    MyApplication.getInstance()?.isThereServiceCall=true
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val errorBody: ResponseBody? = response.errorBody()
            var errorBodyString:String?=null
            if (errorBody != null) {
                try {
                    val source = errorBody.source()
                    // The whole body is buffered first and the clone is read, so the original
                    // error body stays unread and the listener can still consume it.
                    source.request(Long.MAX_VALUE) // Okumak için tüm body'yi buffer'a al
                    val buffer = source.buffer.clone() // ResponseBody'nin buffer'ını kullan
                    // 2. Hata mesajını elde etmek için buffer içeriğini bir String'e dönüştürün
                    errorBodyString = buffer.readString(Charsets.UTF_8)

                } catch (e: Exception) {
                    // If reading fails, errorBodyString stays null, so the JSON parse is skipped
                    // and the 418 dialog falls back to operation_error.
                    e.printStackTrace()
                }

                // 3. Artık elinizde hata mesajını içeren String var. İstediğiniz gibi kullanabilirsiniz.
                if(Constants.showServiceLog) Log.d("ErrorResponseBody", errorBodyString ?: "Error reading response body")
                if (errorBodyString != null) {
                    try {
                        // Used only for logging. A body without a "message" key throws
                        // JSONException and is caught. This log is written even when
                        // Constants.showServiceLog is off.
                        val jsonObject = JSONObject(errorBodyString!!)
                        val message = jsonObject.getString("message")
                        Log.d("ParsedError", "Error Message: $message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Gson returns null for a null string, so token.error then throws and lands in
                    // the catch below, as does any body that is not JSON.
                    var token = Gson().fromJson(errorBodyString, TokenErrorResponse::class.java)
                    if (Constants.showServiceLog) Log.d(
                        "calllog errorBody",
                        "${token.error}-${token.error_description}"
                    )
                } catch (e: Exception) {
                    if (Constants.showServiceLog) Log.d("calllog", "errorBodyException")
                }

                // A 418 response gets its own dialog here. That is why the status chain below
                // treats 418 like a success and shows nothing more.
                if (response.code() == 418)
                {
                    val errorMessage =
                        if (errorBodyString != null) {
                            // The lazy match takes the text inside the first pair of double
                            // quotes. For example, a body of "Invalid card" with its quotes yields
                            // Invalid card. A body with no quotes gives operation_error.
                            val regex = "\"(.*?)\"".toRegex()
                            val match = regex.find(errorBodyString)
                            if (match != null) {
                                match.groups[1]?.value ?: context.getString(R.string.operation_error)
                            } else context.getString(R.string.operation_error)
                        }else context.getString(R.string.operation_error)

                    // Shown whatever isAsync is, because this check runs before the async branch.
                    DialogUtils.showErrorDialog(
                        context,
                        errorMessage,
                        null,
                        "Tamam",
                        isCloseActivity
                    )
                }
            }

            var value = response.body()
            // This case is checked first and runs in async mode too. A 2xx BaseResponse with
            // success false and the MultipleSession error code shows its message, and closing the
            // dialog logs out when the context is a BaseActivity.
            if (response.isSuccessful && (value is BaseResponse) && !value.success && value.errorCode == LoginErrorType.MultipleSession.value) {
                DialogUtils.showErrorDialog(context, value.message ?: "", {
                    if (context is BaseActivity) context.logout()
                }, "Kapat", isCloseActivity)
            } else if (!isAsync) {
                // A 2xx BaseResponse with success false shows the server message, unless errorCode
                // is "1000". A "1000" body falls through to the isSuccessful branch, which shows
                // nothing.
                if (response.isSuccessful && (value is BaseResponse) && !value.success && value.errorCode != "1000") {
                    val errorMessage = value.message ?: context.getString(R.string.operation_error)
                    DialogUtils.showErrorDialog(
                        context,
                        errorMessage,
                        refreshListener,
                        isCloseActivity = isCloseActivity
                    )
                } else if (response.code() == 401) {
                    // The close action is attached only for a BaseActivity context. Any other
                    // context gets a dialog with no logout.
                    DialogUtils.showErrorDialog(
                        context,
                        context.getString(R.string.session_end),
                        if (context is BaseActivity) {
                            {
                                context.logout()
                            }
                        } else null,
                        "Kapat",
                        isCloseActivity
                    )
                } else if (response.isSuccessful || response.code() == 418) {

                } else if (response.code() == 404) {
                    // 404 gets its own text instead of the generic message with the code appended.
                    DialogUtils.showErrorDialog(
                        context,
                        context.getString(R.string.technical_error),
                        refreshListener,
                        isCloseActivity = isCloseActivity
                    )
                } else {
                    // The status code is appended with no separator. For example, 500 shows the
                    // operation_error text immediately followed by 500.
                    DialogUtils.showErrorDialog(
                        context,
                        context.getString(R.string.operation_error) + response.code(),
                        refreshListener,
                        isCloseActivity = isCloseActivity
                    )
                }
            }

            // A null body, as on any error status, serializes to the text null.
            if (Constants.showServiceLog) Log.d(
                "calllog", "$urlPath" + ":Response= :" + Gson().toJson(response.body())
            )


            //Async modda callback içindeki hatalar yutulup loglanır
            if (isAsync) {
                // In async mode, exceptions thrown by the caller's onResponse are caught and only
                // logged. In sync mode they propagate out of this callback.
                try {
                    listener.onResponse(call, response)
                } catch (e: Exception) {
                    Log.d("calllog", "onResponse catch hatası")
                }
            } else {
                listener.onResponse(call, response)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (Constants.showServiceLog) Log.d("calllog", "$urlPath" + ":onFailure = " + t.message)
            // Connectivity is checked only after the failure, to choose between the no-connection
            // and the unknown-error text.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A missing active network counts as disconnected, because the null-safe comparison
            // with true fails.
            if (activeNetwork?.isConnected != true) {
                // In async mode neither failure dialog is shown, but the listener is still called
                // below.
                if (!isAsync) {
                    if (Constants.showServiceLog) Log.d("calllog", "$urlPath" + ":onFailure= Not internet connection")
                    DialogUtils.showErrorDialog(
                        context,
                        context.getString(R.string.no_connection),
                        refreshListener,
                        isCloseActivity = isCloseActivity
                    )
                }
            } else if (!isAsync) {
                DialogUtils.showErrorDialog(
                    context,
                    context.getString(R.string.unknown_error),
                    refreshListener,
                    isCloseActivity = isCloseActivity
                )
            }

            //Async modda callback içindeki hatalar yutulup loglanır
            if (isAsync) {
                try {
                    listener.onFailure(call, t)
                } catch (e: Exception) {
                    Log.d("calllog", "onFailure catch hatası")
                }
            } else {
                listener.onFailure(call, t)
            }
        }

    })
}


// Also called with the call as its first argument
@JvmName("RequestBuilderOf")
fun <T> RequestBuilder(
    call: Call<T>,
    context: Context,
    listener: Callback<in T>,
    refreshListener: View.OnClickListener? = null,
    isAsync: Boolean = false,
    isCloseActivity: Boolean? = false
) = call.RequestBuilder(context, listener, refreshListener, isAsync, isCloseActivity)

/**
 * Uses the system display density, not an activity's. The result is truncated: with density 2.75,
 * 100 px gives 36.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Truncated the same way: 10 dp at density 2.75 gives 27, not 28.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.addCustomLayoutListener(listener:CustomLayoutListener){
    val viewTreeObserver:ViewTreeObserver=viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            // The listener removes itself on the first layout pass, so onReady runs exactly once.
            // It is removed from the view's current observer rather than the one captured when it
            // was added.
            this@addCustomLayoutListener.viewTreeObserver.removeOnGlobalLayoutListener(this)
            listener.onReady()
        }
    })
}


/**
 * Nothing happens for a null dialog, for a context that is not a ContextThemeWrapper, or for a
 * base that is not an Activity or is finishing.
 */
fun Dialog?.controlledShow() {//context dialog
    if (this?.context is android.view.ContextThemeWrapper) {
        val baseContext = (this.context as android.view.ContextThemeWrapper).baseContext
        if (baseContext != null && baseContext is Activity) {
            val activity = baseContext
            if (!activity.isFinishing) {
                try {
                    // Exceptions from show are swallowed.
                    this.show()
                } catch (e: Exception) {
                }
                // Activity'nin null olmadığını ve başka türde bir nesne olmadığını kontrol edin
                val baseContextForDialog = (this.context as ContextThemeWrapper).baseContext
                if (baseContextForDialog is BaseActivity) {
                    // Registration with the BaseActivity happens even if show threw above. Other
                    // activities only get a log line.
                    baseContextForDialog.addDialog(this)
                } else {
                    Log.d("baseDialog", "base değil")
                }
            }
        }
    }
}

// Also called with the dialog as its argument
@JvmName("controlledShowOf")
fun controlledShow(dialog: Dialog?) = dialog.controlledShow()
fun Dialog?.controlledDismiss() {
    // Only a showing dialog whose themed context wraps a non-finishing Activity is dismissed.
    // Anything else is left as it is.
    if (this != null && this.isShowing && this.context is android.view.ContextThemeWrapper) {
        val baseContext = (this.context as android.view.ContextThemeWrapper).baseContext
        if (baseContext is Activity && !baseContext.isFinishing) {
            val baseContextActivity = (this.context as android.view.ContextThemeWrapper).baseContext
            if (baseContextActivity is Activity && !baseContextActivity.isFinishing) {
                try {
                    // Exceptions from dismiss are swallowed.
                    this.dismiss()
                } catch (e: Exception) {
                }
            }
        }
    }
}

@JvmName("controlledDismissOf")
fun controlledDismiss(dialog: Dialog?) = dialog.controlledDismiss()

//region networkFlowExtension
    fun <T : BaseResponse> Call<T>.functionOfBaseResponseEnqueueBuilder(networkStatus: (NetworkStatus<Any?>) -> Unit) {
        // Loading is emitted synchronously, before enqueue. Exactly one of Success, Error or
        // Failure follows from the callback.
        networkStatus(NetworkStatus.Loading)
        MyApplication.getInstance()?.isThereServiceCall=true
        this.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful && response.body() != null) {
                    val value = response.body()
                    // A 2xx response with a non-null body still becomes Error, with the whole
                    // Response, unless the body's success is true.
                    if (value?.success == true) {
                        networkStatus(NetworkStatus.Success(response.body()))
                    } else {
                        networkStatus(NetworkStatus.Error(response))
                    }
                } else {
                    networkStatus(NetworkStatus.Error(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A throwable with no message produces the text null, since toString is called on
                // the nullable message.
                networkStatus(NetworkStatus.Failure(t.message.toString()))
            }

        })
    }

    @JvmName("functionOfBaseResponseEnqueueBuilderOf")
    fun <T : BaseResponse> functionOfBaseResponseEnqueueBuilder(call: Call<T>, networkStatus: (NetworkStatus<Any?>) -> Unit) =
        call.functionOfBaseResponseEnqueueBuilder(networkStatus)
    //endregion networkFlowExtension

    //region networkFlowExtension responseBody
    fun <T : ResponseBody> Call<T>.functionOfResponseBodyEnqueueBuilder(networkStatus: (NetworkStatus<Any?>) -> Unit) {
        // Same flow as the BaseResponse variant, except that any non-null 2xx body counts as
        // Success, with no success flag to check.
        networkStatus(NetworkStatus.Loading)
        MyApplication.getInstance()?.isThereServiceCall=true
        this.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful && response.body() != null) {
                    networkStatus(NetworkStatus.Success(response.body()))
                } else {
                    networkStatus(NetworkStatus.Error(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                networkStatus(NetworkStatus.Failure(t.message.toString()))
            }

        })
    }
    //endregion networkFlowExtension responseBody
