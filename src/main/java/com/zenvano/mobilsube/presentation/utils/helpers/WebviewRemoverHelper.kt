/*
 * Hides parts of the web page shown in a WebView by running small JavaScript snippets through
 * javascript: URLs passed to loadUrl. Each public method targets one element: a sticky header, a
 * chat widget, a cookie banner, or the footer together with a sticky bar. Each one sets that
 * element to display none or hidden. Every method wraps its call in try/catch and reports a caught
 * exception to CrashesUseCase, tagged with the method name under the key WebviewRemoverHelper. The
 * scripts act on whatever document is loaded when the call is made.
 */
package com.zenvano.mobilsube.presentation.utils.helpers

import android.webkit.WebView
import com.zenvano.mobilsube.Usecases.CrashesUseCase

class WebviewRemoverHelper(private val webView: WebView)  {
    /**
     * Runs tryFunc and logs any Exception with funcName, under the same key the public methods
     * use.
     */
    private fun tryCatchFunc(funcName:String,tryFunc: () -> Unit){
        try {
           tryFunc.invoke()
        } catch (e: Exception) {
            val exceptionParameters:MutableMap<String, String> = mutableMapOf("WebviewRemoverHelper" to funcName)
            CrashesUseCase.getInstance().setCatchExceptionLog(e = e,exceptionParameters)
        }
    }
    fun headerRemove(){
        try {
            // Only the first element with class ahe-sticky is hidden, and the length check turns a
            // page without one into a no-op.
            val jsCode = "javascript:(function() {" +
                    "var headers = document.getElementsByClassName('ahe-sticky');" +
                    "if (headers.length > 0) {" +
                    "headers[0].style.display = 'none';" +
                    "}" +
                    "})()"
            // The catch below sees only exceptions raised in Kotlin while the URL is dispatched;
            // an error while the script runs stays inside the page.
            webView.loadUrl(jsCode)
        } catch (e: Exception) {
            val exceptionParameters:MutableMap<String, String> = mutableMapOf("WebviewRemoverHelper" to "headerRemove")
            CrashesUseCase.getInstance().setCatchExceptionLog(e = e,exceptionParameters)
        }
    }

    fun chatBotRemove(){
        try {
            val jsCode = "javascript:(function() { document.getElementById('sofieWebchatPro').style.display='none';})()"
            webView.loadUrl(jsCode)
        } catch (e: Exception) {
            val exceptionParameters: MutableMap<String, String> =
                mutableMapOf("WebviewRemoverHelper" to "chatBotRemove")
            CrashesUseCase.getInstance().setCatchExceptionLog(e = e, exceptionParameters)
        }
    }

    fun cookieBannerRemove(){
        try {
            val jsCode = "javascript:(function() { document.getElementById('cookiespool-banner').style.display='none'; })()"
            webView.loadUrl(jsCode)
        } catch (e: Exception) {
            val exceptionParameters: MutableMap<String, String> =
                mutableMapOf("WebviewRemoverHelper" to "cookieBannerRemove")
            CrashesUseCase.getInstance().setCatchExceptionLog(e = e, exceptionParameters)
        }


    }

    fun footerRemove(){
        try {
            // The sticky-header statement runs first; its length check lets the footer step still
            // run when no such element exists.
            val jsCode =
                "javascript:(function() { " +
                        "var stickies = document.getElementsByClassName('sticky-top ahe-sticky');" +
                        "if (stickies.length > 0) { stickies[0].hidden = true; }" +
                        "var footers = document.getElementsByTagName('footer');" +
                        "if (footers.length > 0) { " +
                        "footers[0].style.display = 'none'; " +
                        "}" +
                        "})()"

            webView.loadUrl(jsCode)
        } catch (e: Exception) {
            val exceptionParameters: MutableMap<String, String> =
                mutableMapOf("WebviewRemoverHelper" to "footerRemove")
            CrashesUseCase.getInstance().setCatchExceptionLog(e = e, exceptionParameters)
        }


    }
}
