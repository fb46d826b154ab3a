/*
 * Fetches a bank login URL from the public API, opens it in a WebView, and watches the resources
 * it loads for a redirect carrying code and state parameters. onCreate binds the layout and
 * creates the bottom sheet before getIsLoginUrl starts the request, so either error path can show
 * a warning on it. On success, loadUrl installs the WebView client. When a loaded resource matches
 * the redirect address, its parameters are repacked into a relative URI and handed to
 * LoginActivity.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.account.IsbankLoginRequest
import com.zenvano.mobilsube.data.dto.models.account.IsbankLoginResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityIsLoginBinding
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IsLoginActivity : BaseActivity() {

    private lateinit var binding: ActivityIsLoginBinding
    /**
     * Shared by both error paths of getIsLoginUrl; each warning's action hides this same sheet.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIsLoginBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        statefulBottomSheet = StatefulBottomSheet(this)
        getIsLoginUrl()
    }

    private fun getIsLoginUrl() {
        // The request is sent only when the public client is available, and the loading dialog is
        // dismissed on every reply or failure.
        val call = ApiClient.getClientPublic()?.create(ApiInterface::class.java)
            ?.isbankLogin(IsbankLoginRequest())
        val dialog = DialogUtils.createLoadingDialog(this)
        call?.let {
            call.RequestBuilder(this, object : Callback<IsbankLoginResponse> {
                override fun onResponse(
                    call: Call<IsbankLoginResponse>,
                    response: Response<IsbankLoginResponse>
                ) {
                    dialog.controlledDismiss()
                    // The URL is loaded only when the HTTP status is successful and the body's
                    // success flag is true; anything else shows the generic operation error.
                    if (response.isSuccessful && response.body()?.success == true) {
                        loadUrl(response.body()?.loginUrl?:"")
                    } else {
                        statefulBottomSheet?.showWarning(getString(R.string.operation_error),
                            null, { statefulBottomSheet!!.hide() }
                        )
                    }
                }

                override fun onFailure(call: Call<IsbankLoginResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                    statefulBottomSheet?.showWarning(getString(R.string.operation_error),
                        null, { statefulBottomSheet!!.hide() }
                    )
                }
            })
        }
    }

    fun loadUrl(url: String) {
        binding.isLoginWebview.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                // Test builds watch the applinkuat host, all others the applink host.
                val env = if (Constants.isTest()) "applinkuat" else "applink"
                if (url?.contains("https://$env.company.example/isbank/ahemobil" +
                        "?code=", true) == true) {
                    var code: String? = null
                    var state: String? = null
                    try {
                        // Splitting on both separators yields the query pairs; for example
                        // ...?code=a%20b&state=x gives code=a%20b and state=x, and a repeated key
                        // keeps its last value.
                        url!!.split("?", "&").forEach {
                            if (it.startsWith("state=")) {
                                state = it
                            }
                            if (it.startsWith("code=")) {
                                code = it
                            }
                        }
                        // Decoding turns a%20b into a b. If either parameter is absent, the null
                        // assertion throws, the catch returns, and no navigation happens.
                        code = Uri.decode(code!!.removePrefix("code="))
                        state = Uri.decode(state!!.removePrefix("state="))
                    }catch(e:Exception){
                        return
                    }
                    // With no scheme or host set, the result is a relative URI such as
                    // /isbank/ahemobil?state=x&code=a%20b, with the decoded values encoded again.
                    val builder = Uri.Builder()
                    builder.appendQueryParameter("state", state)
                    builder.appendQueryParameter("code", code)
                    builder.path("/isbank/ahemobil")
                    val intent = Intent(this@IsLoginActivity, LoginActivity::class.java)
                    intent.data = builder.build()
                    // CLEAR_TOP removes the activities above an existing LoginActivity in the
                    // task, this one included.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Forwards the caller's shortcut flag, which defaults to false when absent.
                    intent.putExtra("isShortcutsComing",
                        this@IsLoginActivity.intent.getBooleanExtra("isShortcutsComing", false)
                    )
                    startActivity(intent)
                }
            }

            // Certificate errors are handled by the platform default
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }
        }
        // These settings are applied before loadUrl, so the first page already runs with
        // JavaScript and may open windows.
        binding.isLoginWebview.settings.javaScriptEnabled = true
        binding.isLoginWebview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.isLoginWebview.loadUrl(url)
    }

}
