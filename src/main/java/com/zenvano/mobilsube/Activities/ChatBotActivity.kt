/*
 * Shows a chatbot web page in a WebView, with a loading dialog that closes once a page has
 * finished loading. The address uses the test or live host depending on Constants.isTest, and adds
 * the session GUID as an id query parameter when the app has one. Both shouldOverrideUrlLoading
 * overloads send each navigation through chatbotUrlControl. That method decides whether the
 * WebView loads the link itself or hands it to HomeActivity and closes this screen.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityChatBotBinding

class ChatBotActivity : BaseActivity() {
    private lateinit var binding : ActivityChatBotBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBotBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            title = "Demo Asistan",
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cffffff)

        // The dialog is created before anything loads and is only closed from onPageFinished
        // through controlledDismiss.
        var dialog = DialogUtils.createLoadingDialog(this)
        val webSettings: WebSettings = binding.wvChatBot.settings
        // JavaScript, pop-up windows and DOM storage are turned on so the chatbot page's scripts
        // can run and keep state in the WebView.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Blocks any plain HTTP resources that an HTTPS chatbot page asks for.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.setSupportZoom(true)
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true

        binding.wvChatBot.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dialog.controlledDismiss()
            }
            // This string-based overload and the request-based one below both return the same
            // check, so older and newer WebView versions treat links alike.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return chatbotUrlControl(url)
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return chatbotUrlControl(request?.url.toString())
            }
        })
        binding.wvChatBot.webChromeClient = WebChromeClient()
        // With sessionGuid "abc" in test mode the address ends in "chatbot_mobile?id=abc". With no
        // session GUID, the address has no id parameter.
        val url = if(MyApplication.getInstance()?.mTokenResponse?.sessionGuid == null){
            if (Constants.isTest)
                "https://uat.insurer.example/chatbot_mobile"
            else
                "https://www.insurer.example/chatbot_mobile"
        }else {
            if (Constants.isTest)
                "https://uat.insurer.example/chatbot_mobile?id=${MyApplication.getInstance()?.mTokenResponse?.sessionGuid}"
            else
                "https://www.insurer.example/chatbot_mobile?id=${MyApplication.getInstance()?.mTokenResponse?.sessionGuid}"
        }
        binding.wvChatBot.loadUrl(url)
    }
    override fun initView() {
    }

    // Chatbot deep links are handed to the home screen instead of loading in the web view
    fun chatbotUrlControl(url: String?): Boolean{
        // This is a substring match on the whole URL, so the host text counts wherever it appears,
        // path or query included.
        if(
            url?.contains("chatbotlinkuat.insurer.example") == true ||
            url?.contains("chatbotlink.insurer.example") == true ){
            val queryParser = QueryParser(fullLink = url)
            val intent = Intent(this, HomeActivity::class.java)
            // Keeps the text after the last "insurer.example", the chatbot link's domain, in the
            // path.
            intent.putExtra("directPath", queryParser.path?.split("insurer.example")?.last())
            intent.putExtra("directQuery", queryParser.query)
            intent.putExtra("refresh", true)
            startActivity(intent)
            // Closing this activity means going back from HomeActivity does not return to the
            // chatbot.
            finish()
            // Returning true stops the WebView from loading the link. The false below lets it load
            // normally.
            return true
        }
        return false
    }
}
