/*
 * Hosts a single WebView whose behaviour is chosen by intent extras read in onCreate: an Isbank
 * flag, a best-offer flag, a campaign flag and an exact match of the url extra against the
 * pre-login online sale page. Those flags are set before setupWebView runs, because the
 * WebViewClient, the optional file-chooser WebChromeClient and the first load all branch on them.
 * In best-offer mode one request stores eligible products in selectedPension, and a second returns
 * a login state whose codeVerifier and state build the URL that is loaded. Link taps on that page
 * are then sent to native screens. In every other mode the activity loads an HTML string or the
 * url extra, and app-link URLs become HomeActivity deep links.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri

import com.zenvano.mobilsube.Interfaces.ImagePickerListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.CrashesUseCase
import com.zenvano.mobilsube.Usecases.ImagePickerUseCase
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateRequest
import com.zenvano.mobilsube.data.dto.models.account.AheMobileLoginStateResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityWebBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.utils.helpers.WebviewRemoverHelper
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebActivity : BaseActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Set from the from_isbank extra; hides the toolbar, makes back finish the whole task affinity
     * and limits URL interception to the login redirect.
     */
    private var isFromIsbank: Boolean = false
    /**
     * Set from the isBestOffer extra and cleared again when the anasayfa link is tapped; while
     * true, link taps are routed to native screens instead of loading.
     */
    private var isBestOffer: Boolean = false
    /**
     * When true, onPageFinished strips the header, chatbot, cookie banner and footer from each
     * loaded page.
     */
    private var isCameFromCampaignPage: Boolean = false
    /**
     * True only when the url extra equals that exact string, so a trailing slash or added query
     * leaves it false; enables the file chooser and the same element removal as the campaign flag.
     */
    private var isCameFromPreLoginOnlineSale: Boolean = false
    /**
     * Assigned only by a successful eligibility response with a non-empty list; until then it is
     * null and a BehDetail tap matches no item.
     */
    private var selectedPension: ArrayList<ProductGeneralProfileData>? = null
    private lateinit var imagePickerUseCase: ImagePickerUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        changeStatusBarColor(R.color.cffffff)
        imagePickerUseCase = ImagePickerUseCase(activity = this)
        // Every flag is read here, before setupWebView, because the clients built there read these
        // fields when pages load and links are tapped.
        isFromIsbank = intent.getBooleanExtra("from_isbank", false)
        isBestOffer = intent.getBooleanExtra("isBestOffer", false)
        isCameFromCampaignPage = intent.getBooleanExtra("cameFromCampaignPage", false)
        isCameFromPreLoginOnlineSale =
            intent?.getStringExtra("url") == "https://www.company.example/online-satis"

        if (isFromIsbank) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            val title = intent?.getStringExtra("title")
            if (!title.isNullOrEmpty()) {
                setupToolbar(title, ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
                // The back icon calls the base implementation directly, skipping this class's
                // WebView history and best-offer handling.
                binding.toolbar.ivHeaderBack.setOnClickListener { super.backPressed() }
            } else {
                binding.toolbar.root.visibility = View.GONE
            }
        }

        // The eligibility request is asynchronous and runs alongside the page load, so a quick
        // BehDetail tap can still see selectedPension as null.
        if (isBestOffer) {
            getEligibleProducts(EligibilityType.BesRegularPremiumChange)
        }

        setupWebView()
    }

    /**
     * Order matters: the Isbank flow closes the task even when history exists, then WebView
     * history is used, and only then does best-offer mode scroll to the page bottom instead of
     * leaving.
     */
    override fun backPressed() {
        if (isFromIsbank) {
            finishAffinity()
        } else if (binding.wvGeneral.canGoBack()) {
            binding.wvGeneral.goBack()
        } else {
            if (isBestOffer) {
                binding.wvGeneral.pageDown(true)
            } else super.backPressed()
        }
    }

    private fun setupWebView() {
        // One dialog instance is shared by onPageFinished and the login-state callbacks, and
        // either of them may dismiss it.
        val webviewProgressDialog = DialogUtils.createLoadingDialog(this)

        binding.wvGeneral.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            textZoom = 100
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportZoom(true)
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
        }

        // Only the pre-login online sale page gets a chrome client with a file chooser; other
        // modes set no chrome client here.
        if (isCameFromPreLoginOnlineSale) {
            binding.wvGeneral.webChromeClient =
                object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?,
                    ): Boolean {
                        // The listener is replaced on each chooser request, so the result goes to
                        // the latest filePathCallback; error and close pass null so the WebView
                        // sees a cancelled selection.
                        imagePickerUseCase.setImagePickerListener(object : ImagePickerListener {
                            override fun error(message: String) {
                                filePathCallback?.onReceiveValue(null)
                            }

                            override fun pickedFileUri(
                                uri: Uri,
                                imageTypesEnum: ImageTypesEnum,
                            ) {
                                filePathCallback?.onReceiveValue(arrayOf(uri))
                            }

                            override fun dialogClosed() {
                                filePathCallback?.onReceiveValue(null)
                            }
                        })

                        // The FRONT image type is used whatever accept types the page's file input
                        // declares in fileChooserParams.
                        imagePickerUseCase.showPicker(ImageTypesEnum.FRONT)
                        // Returning true tells the WebView the app will deliver the result through
                        // filePathCallback.
                        return true
                    }
                }
        }

        binding.wvGeneral.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request turns into the text "null", which matches none of the checks
                // below, so every branch lets it load.
                val url = request?.url.toString()

                if (isFromIsbank) {
                    // A login redirect closes this screen and opens LoginActivity; any other URL
                    // loads in place.
                    return if (url.contains("/Account/Login?ReturnUrl")) {
                        startActivity(Intent(this@WebActivity, LoginActivity::class.java))
                        finish()
                        true
                    } else false
                }
                else if (isBestOffer) {
                    // Used only as a gate: psProductId and sogpSessionFormId must be adjacent, in
                    // that order, with digit values, e.g.
                    // "/OnlineSale?psProductId=12&sogpSessionFormId=34".
                    val onlineSaleRegex =
                        "\\/OnlineSale\\?psProductId=(\\d+)&" + "sogpSessionFormId=(\\d+)"
                    val onlineSaleMatch = onlineSaleRegex.toRegex().find(url)
                    val urunlerimizClicked =
                        url.contains("urunlerimiz?tab=bireysel-urunlerimiz&utm_source=internet_subesi&utm_medium=redirectio", ignoreCase = true)
                    val ahmUrunClicked = url.contains("urunlerimiz/")
                    val behDetailClick = url.contains("/Beh/BehDetail?POLID=")
                    // Uses endsWith, so a trailing slash or query after anasayfa does not count as
                    // the home link.
                    val anasayfClicked = url.endsWith("insurer.example/anasayfa")

                    // Checks run in this order, so a URL that matches more than one pattern takes
                    // the first branch it matches.
                    if (onlineSaleMatch != null) {
                        try {
                            // Splitting on both separators gives the path and then one key=value
                            // per element; if a key repeats, its last occurrence wins.
                            val querySegments = url.split("?", "&")
                            var psProductPart: String? = null
                            var sogpSessionFormIdPart: String? = null

                            for (segment in querySegments) {
                                if (segment.startsWith("psProductId=")) {
                                    psProductPart = segment
                                }
                                if (segment.startsWith("sogpSessionFormId=")) {
                                    sogpSessionFormIdPart = segment
                                }
                            }
                            //    url query ayristirma bitis

                            // degerler ile islem yapmak icin
                            psProductPart?.removePrefix("psProductId=")
                            // Stores only the session form id in the application object, e.g.
                            // "sogpSessionFormId=34" stores "34", tagged as SOGP data.
                            sogpSessionFormIdPart?.removePrefix("sogpSessionFormId=")?.let {
                                MyApplication.getInstance()?.setCameWithData(CameWithDataEnum.SOGP, it)
                            }
                        } catch (e: Exception) {
                            Thread.sleep(3000)
                        }

                        // directQuery is the lowercased text after "example/OnlineSale?", e.g.
                        // "psProductId=12&sogpSessionFormId=34" becomes
                        // "psproductid=12&sogpsessionformid=34"; if that marker is absent, split
                        // returns the whole URL, which is lowercased.
                        val intent = Intent(this@WebActivity, HomeActivity::class.java).apply {
                            putExtra("directPath", "/OnlineSale")
                            putExtra("directQuery", url.split("example/OnlineSale?").last().lowercase())
                            putExtra("directControl", true)
                        }
                        startActivity(intent)
                    } else if (urunlerimizClicked) {
                        Intent(this@WebActivity, OSProductSelectActivity::class.java).also {
                            startActivity(it)
                        }
                    } else if (ahmUrunClicked) {
                        val uri = url.toUri().let { uri ->
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                "https://$url".toUri()
                            } else {
                                uri
                            }
                        }

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } else if (behDetailClick) {
                        var polid: String? = null

                        try {
                            // Takes the last POLID= segment and strips its key; if the segment is
                            // missing, the exception is caught and polid stays null.
                            val querySegments = url.split("?", "&")

                            for (segment in querySegments) {
                                if (segment.startsWith("POLID=")) {
                                    polid = segment
                                }
                            }
                            polid = polid!!.removePrefix("POLID=")
                            //    url query ayristirma bitis
                        } catch (e: Exception) {
                            Thread.sleep(3000)
                        }

                        // karsimiza gelen bes urunlerini bir liste seklinde alip icerisinde bulmaya calisiyoruz
                        val selectedBesItem = selectedPension?.filter { it.policyId == polid?.toLong() }

                        var isOKESRegularPaymentChange = false
                        // An Okes product goes to the contribution change screen unless both OKES
                        // flags are true, e.g. AyrilanlarGrup true with RegularPremiumSet false
                        // still goes there, while both true falls to BesMatik.
                        if (
                            selectedBesItem?.firstOrNull()?.insrType == ProductTypeEnum.Okes.value &&
                            (selectedBesItem?.firstOrNull()?.isOKESAyrilanlarGrup != true ||
                                selectedBesItem?.firstOrNull()?.isOKESRegularPremiumSet != true)
                        ) {
                            isOKESRegularPaymentChange = true
                        }

                        if (isOKESRegularPaymentChange) {
                            // The selected product is converted and passed as JSON in the passData
                            // query parameter of a bare "/bestOfferedProduct" Uri set as the
                            // intent data.
                            Uri.Builder().also {
                                it.appendQueryParameter("passData", Gson().toJson(MenuHelper(this@WebActivity).productGeneralToPension(selectedBesItem!!.first())))
                                it.path("/bestOfferedProduct")
                            }.let { localUri ->
                                startActivity(Intent(this@WebActivity, OKSContributionChangeActivity::class.java).apply {
                                    data = localUri.build()
                                })
                            }
                        } else {
                            // When no product matched, Gson serialises null, so passData carries
                            // the text "null".
                            Uri.Builder().also {
                                it.appendQueryParameter("passData", Gson().toJson(selectedBesItem?.firstOrNull()?.let { it1 ->
                                    MenuHelper(this@WebActivity).productGeneralToPension(
                                        it1
                                    )
                                }))
                                it.path("/bestOfferedProduct")
                            }.let { localUri ->
                                startActivity(Intent(this@WebActivity, BesMatikActivity::class.java).apply {
                                    data = localUri.build()
                                })
                            }
                        }
                    } else if (anasayfClicked) {
                        // back to page and change flag same as screen back button
                        isBestOffer = false
                        backPressed()
                    }

                    // Returning true cancels the WebView navigation for every link handled above;
                    // any other URL loads normally.
                    return onlineSaleMatch != null || urunlerimizClicked || ahmUrunClicked ||
                            behDetailClick || anasayfClicked
                }
                else {
                    if (url.contains("applinkuat.insurer.example") || url.contains("applink.insurer.example")) {
                        val intent = Intent(this@WebActivity, HomeActivity::class.java)
                        // split always returns at least one element, so without ".example/" the
                        // whole URL becomes the data.
                        val data = url.split(".example/").lastOrNull() ?: return true
                        try {
                            val splitedQuery = data.split("?")
                            val directPath = "/${splitedQuery.first()}"
                            val directQuery = if (splitedQuery.size > 1) splitedQuery.last().lowercase() else ""
                            intent.putExtra("directQuery", directQuery)
                            intent.putExtra("directPath", directPath)
                            intent.putExtra("isClearBottomMenu", true)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        } catch (e: Exception) {
                            CrashesUseCase.getInstance().setCatchExceptionLog(
                                e, mutableMapOf(
                                    "Activity" to WebActivity::class.java.simpleName,
                                    "Deeplink" to url
                                )
                            )
                        }
                        // App links are consumed even when building the intent threw, so the
                        // WebView never loads them.
                        return true
                    }
                    return false
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // The handler proceeds only for test builds pointed at a non-production base URL;
                // in any other configuration this override takes no action on the handler.
                if (Constants.isTest() && Constants.baseUrlType != BaseUrlType.Prod) {
                    handler?.proceed()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                view?.let {
                    // Element removal runs after every finished page, not only the first, so
                    // in-page navigation also gets the header, footer and banners stripped.
                    if (isCameFromCampaignPage || isCameFromPreLoginOnlineSale) {
                        val removerHelper = WebviewRemoverHelper(it)
                        removerHelper.headerRemove()
                        removerHelper.chatBotRemove()
                        removerHelper.cookieBannerRemove()
                        removerHelper.footerRemove()
                    }

                    webviewProgressDialog.controlledDismiss()
                }
            }
        }

        // The best-offer page URL is built from the login-state response; a missing codeVerifier
        // or state is replaced by an empty string before getEutUrl.
        if (isBestOffer) {
            ApiClient.client?.create(ApiInterface::class.java)?.let { apiInterface ->
                apiInterface.getAheMobileLoginState(AheMobileLoginStateRequest().apply {
                    customerNumber = MyApplication.getInstance()?.pid
                    returnUrl = "/BestOfferedProduct"
                })
            }?.RequestBuilder(this,
                object : Callback<AheMobileLoginStateResponse> {
                    override fun onResponse(
                        call: Call<AheMobileLoginStateResponse>,
                        response: Response<AheMobileLoginStateResponse>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()
                            binding.wvGeneral.loadUrl(
                                Constants.baseUrlType.getEutUrl(data?.codeVerifier ?: "", data?.state ?: "")
                            )
                        } else {
                            // Without a loaded page onPageFinished would never dismiss the dialog,
                            // so both failure paths dismiss it here.
                            webviewProgressDialog.controlledDismiss()
                        }
                    }

                    override fun onFailure(call: Call<AheMobileLoginStateResponse>, t: Throwable) {
                        webviewProgressDialog.controlledDismiss()
                    }
                })
        }
        else {
            val isYtdFunds = intent.getBooleanExtra("isYtdFunds", false)
            val ytdFunds = intent.getStringExtra("ytdFunds")

            // Renders HTML passed in the ytdFunds extra with no base URL; initial scale 1 with
            // wide viewport and overview mode fits wide content to the screen, and the extra is
            // required whenever isYtdFunds is set.
            if (isYtdFunds) {
                binding.wvGeneral.settings.javaScriptEnabled = true
                binding.wvGeneral.settings.builtInZoomControls = true
                binding.wvGeneral.settings.useWideViewPort = true
                binding.wvGeneral.settings.setSupportZoom(true)
                binding.wvGeneral.settings.setLoadWithOverviewMode(true)
                binding.wvGeneral.setInitialScale(1)

                binding.wvGeneral.loadDataWithBaseURL(null, ytdFunds!!, "text/html", "utf-8", null)
            } else {
                binding.wvGeneral.loadUrl(intent?.getStringExtra("url") ?: "")
            }
        }
    }

    /**
     * Builds the product list sent with the eligibility request, in this order: held pensions,
     * sponsored pensions from the cached eligibility response, held life policies, then payor life
     * policies; any null holder is skipped.
     */
    fun getAllProducts(): ArrayList<ProductGeneralProfileData> {
        val productList = ArrayList<ProductGeneralProfileData>()

        MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach { pension ->
            productList.add(pensionToProductGeneral(pension))
        }

        // Before any eligibility response is cached this adds nothing, which is why the request
        // then sets getSponsoredBehList.
        MyApplication.getInstance()?.mGetEligibleProductsResponse?.sponsoredBehList?.forEach { sponsoredBehList ->
            productList.add(pensionToProductGeneral(sponsoredBehList, true))
        }

        MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hayatListHolder?.forEach { hayatList ->
            productList.add(insuranceToProductGeneral(hayatList))
        }

        MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.hayatListPayor?.forEach { hayatList ->
            productList.add(insuranceToProductGeneral(hayatList))
        }

        return productList
    }

    /**
     * Copies life policy fields; when grupHayatSozlesmesi is null, the contract-derived fields
     * stay null.
     */
    private fun insuranceToProductGeneral(hayat: Hayat): ProductGeneralProfileData {
        val products = ProductGeneralProfileData()
        products.grp = hayat.grp
        products.pol = hayat.pol
        products.planName = hayat.grupHayatSozlesmesi?.tarifeIsmi
        products.merkezKibris = hayat.grupHayatSozlesmesi?.merkezKibris
        products.filename = hayat.filename
        products.urunTipi = hayat.grupHayatSozlesmesi?.urunTipi
        products.isTenzil = hayat.isTenzil
        products.grupBkmzBankaKredi = hayat.grupHayatSozlesmesi?.grupBkmzBankaKredi
        products.isCIYSCIES = hayat.grupHayatSozlesmesi?.isCIYSCIES
        products.ettrmusno = hayat.ettrmusno
        return products
    }

    /**
     * grp is fixed at 0 and pol is parsed from policyNo, so a non-numeric policyNo gives null;
     * isSponsoredBeh stays null rather than false for held pensions, and isSponsorAuthorized is
     * copied only for sponsored ones.
     */
    private fun pensionToProductGeneral(bes: BesModel, isSponsoredBeh: Boolean? = null): ProductGeneralProfileData {
        val products = ProductGeneralProfileData()
        products.policyId = bes.policyId
        products.grp = 0
        products.pol = bes.policyNo?.toLongOrNull()
        products.isTenzil = false
        products.grupBkmzBankaKredi = false
        products.insrType = bes.insrType
        if (isSponsoredBeh == true) {
            products.isSponsorAuthorized = bes.isSponsorAuthorized
        }
        products.roboOnay = bes.roboOnay
        products.hasCustomerRightChange = bes.hasCustomerRightChange
        products.hasCustomerRightChangeWithoutRoboApproval = bes.hasCustomerRightChangeWithoutRoboApproval
        products.planType = bes.coverType
        products.planText = bes.coverText
        products.isSponsoredBeh = isSponsoredBeh
        return products
    }

    /**
     * Only the first successful response is cached in the application, so later calls no longer
     * request the sponsored list; selectedPension is replaced only by a non-empty list, and
     * failures leave the state unchanged.
     */
    private fun getEligibleProducts(type: EligibilityType) {
        ApiClient.client?.create(ApiInterface::class.java)?.let { apiInterface ->
            apiInterface.getEligibleProducts(GetEligibleProductsRequest().apply {
                pid = MyApplication.getInstance()?.pid
                this.type = type
                getSponsoredBehList = MyApplication.getInstance()?.mGetEligibleProductsResponse == null
                productList = getAllProducts()
            })
        }?.RequestBuilder(this,
            object : Callback<GetEligibleProductsResponse> {
                override fun onResponse(
                    call: Call<GetEligibleProductsResponse>,
                    response: Response<GetEligibleProductsResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            if (MyApplication.getInstance()?.mGetEligibleProductsResponse == null) {
                                MyApplication.getInstance()?.mGetEligibleProductsResponse = response.body()
                            }
                            response.body()?.eligibleProductList?.let {
                                if (it.isNotEmpty()) selectedPension = response.body()!!.eligibleProductList
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GetEligibleProductsResponse>, t: Throwable) {
                }
            })
    }

    override fun initView() {}
}
