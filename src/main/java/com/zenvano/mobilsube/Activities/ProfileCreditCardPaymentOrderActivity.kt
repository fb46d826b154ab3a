/*
 * Lets the user set up a regular credit card payment order for one eligible product, using a card
 * passed in as JSON in the launching intent. onCreate decodes the card and the saved card list,
 * then requests eligible products; setView wires the screen only when that list comes back
 * non-empty. Choices made in bottom sheets come back through onOptionClick into the product and
 * paymentDay fields, and the confirm button needs both. Products whose isPension() is true go
 * through besPaymentInfoMessage and pay to registerAutoPaymentOrder; all other products go to
 * registerAutoPaymentOrderInsurance. A successful order and the back button both end in
 * getPaymentInfo, which opens ProfileCreditCardActivity with fresh card info and finishes this
 * screen.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CreditCardTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.PaymentWayEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityProfileCreditCardPaymentOrderBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the BottomSheetListener of every BottomSheetFragment it opens, so product
 * and day choices arrive in onOptionClick.
 */
class ProfileCreditCardPaymentOrderActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

    /**
     * Assigned in onCreate before any view is touched; every later binding access depends on that
     * order.
     */
    private lateinit var binding: ActivityProfileCreditCardPaymentOrderBinding
    /**
     * Created on first use and shared by all option, loading, success and error sheets. Its dialog
     * field is what the negative and error listeners dismiss.
     */
    val bottomSheetStateful by lazy { StatefulBottomSheet(this) }
    /**
     * Decoded from the creditCard extra. The register requests identify the card by its cardId, or
     * by its number and expiry when cardId is null or 0.
     */
    var selectedCard: CreditCard? = null
    /**
     * Set only in onOptionClick from the product sheet. It stays null until the user picks a
     * product, and the confirm button checks for that.
     */
    var product: ProductGeneralProfileData? = null

    /**
     * Filled from the eligibility response only when the list is non-empty. Each click on the
     * product row rebuilds the sheet entries from it.
     */
    var eligibleProducts: ArrayList<ProductGeneralProfileData>? = null
    /**
     * Saved cards from the creditCardList extra, or null when that extra is missing or empty.
     * pensionPaymentIsSavedCreditCard searches it for an existing order on the chosen product.
     */
    var cardList: ArrayList<CreditCard>? = null
    /**
     * Parsed from the RegularPaymentDay sheet's string value. It is sent as dueDay and quoted in
     * the success messages.
     */
    var paymentDay: Int? = null

    /**
     * Left empty; view setup happens in onCreate and setView.
     */
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCreditCardPaymentOrderBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar("Yeni Ürün Ekle", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        // Both extras hold JSON strings that are decoded with Gson below; a missing extra leaves
        // the matching field null.
        val data = intent?.getStringExtra("creditCard")
        val ccList = intent?.getStringExtra("creditCardList")

        if (!ccList.isNullOrEmpty()) {
            // A TypeToken keeps the generic element type, so Gson builds CreditCard items rather
            // than generic maps.
            val type = object : TypeToken<ArrayList<CreditCard>>() {}.type
             cardList = Gson().fromJson(ccList, type)
        }

        if (!data.isNullOrEmpty()) {
            selectedCard = Gson().fromJson(data, CreditCard::class.java)
        }

        // Runs only when the application has no cached value. It runs alongside the eligibility
        // request, and neither waits for the other.
        if (MyApplication.instance?.mGetBesMainPageData == null)
            getBesMainPageData()

        // Nothing on the screen is wired until this request returns a non-empty list and calls
        // setView.
        requestEligibleProducts()


    }

    /**
     * Fills the card header and attaches the product, day and confirm click listeners. It is
     * called only from the eligibility callback, after eligibleProducts is set.
     */
    private fun setView(){
        // The label falls back from cardName to bankName.
        var ccLabel = selectedCard!!.cardName
        if (ccLabel == null)
            ccLabel = selectedCard!!.bankName

        binding.tvCreditCardOrder.text = ccLabel

        binding.tvCreditCardNumberProfileOrder.text = selectedCard!!.maskedNumber

        val expiryMonth = selectedCard!!.expiryMonth
        val expiryJear = selectedCard!!.expiryYear.toString()
        // Neither part is padded. For example, expiryMonth 7 and expiryYear 2027 give "SKT:7/27",
        // because takeLast(2) of "2027" is "27".
        binding.tvCreditCardDateProfile.text = "SKT:${expiryMonth}/${expiryJear.takeLast(2)}"
        // Maps the card type string to a logo. Several enum values share one logo, and any value
        // not listed gets the unknown card logo.
        binding.ivCreditCardProfileOrder.setImageDrawable(
            ContextCompat.getDrawable(
                this, when (selectedCard!!.type!!) {
                    CreditCardTypeEnum.MASTERB.value, CreditCardTypeEnum.MASTER.value -> R.drawable.ic_logo_master
                    CreditCardTypeEnum.VISAE.value, CreditCardTypeEnum.VISA.value, CreditCardTypeEnum.VISAB.value -> R.drawable.ic_logo_visa
                    CreditCardTypeEnum.AMEXB.value, CreditCardTypeEnum.AMEXPRESS.value -> R.drawable.ic_logo_amex
                    CreditCardTypeEnum.TROY.value -> R.drawable.ic_logo_troy
                    else -> R.drawable.ic_logo_unknown_card
                }
            )
        )

        binding.vProfilePaymentProduct.setOnClickListener {
            val dataModel = arrayListOf<BottomSheetComboModel>()

            eligibleProducts?.forEach {
                // Entries whose isInsurance() is true are labelled "planName - grp/pol ", with a
                // trailing space. All others are labelled "planName - policyNumberDesc". Each
                // entry carries the product object as its value.
                if(it.isInsurance()) {
                    dataModel.add(
                        BottomSheetComboModel(
                            it.planName?.getTitleCase() + " - " + it.grp + "/" + it.pol.toString() + " ",
                            BottomSheetTypeEnum.ProfileCreditCardEligibleProduct,
                            it
                        )
                    )
                }else{
                    dataModel.add(
                        BottomSheetComboModel(
                            it.planName?.getTitleCase() + " - " + it.policyNumberDesc,
                            BottomSheetTypeEnum.ProfileCreditCardEligibleProduct,
                            it
                        )
                    )
                }
            }

            // The sheet reports the pick through onOptionClick, with type
            // ProfileCreditCardEligibleProduct.
            val productSheet = BottomSheetFragment(BottomSheetTypeEnum.ProfileCreditCardEligibleProduct, this, "Ürün",dataModel)
            productSheet.show(supportFragmentManager, productSheet.tag)
            // The arrow turns to 270 while a sheet is shown; onOptionClick sets it back to 90 once
            // an option is picked.
            binding.ivProfilePaymentProdcutArrow.rotation = 270f
        }

        binding.vProfilePaymentDay.setOnClickListener {
            // No data list is passed, so the day options come from BottomSheetFragment itself for
            // the RegularPaymentDay type.
            val daySheet = BottomSheetFragment(BottomSheetTypeEnum.RegularPaymentDay, this, "Ödeme Günü")
            daySheet.show(supportFragmentManager, daySheet.tag)
            binding.ivProfilePaymentDayArrow.rotation = 270f
        }

        // The day is checked before the product, so with neither chosen, only the day toast
        // appears.
        binding.btnRegularPaymentProfile.setOnClickListener {

            if (paymentDay == null) {
                Toast.makeText(this,"Lütfen ödeme günü seçiniz.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (product == null) {
                Toast.makeText(this,"Lütfen ürün seçiniz.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Products whose isPension() is true first go through the other-card question; all
            // other products go straight to the existing-order check.
            if (product!!.isPension()) {
                besPaymentInfoMessage()
            } else {
                // also stores the search result in creditCard before the null test. A non-null
                // result means the product already has an order on that saved card. The user is
                // asked whether to move it to selectedCard: the yes button registers the order,
                // and the no button only dismisses the sheet.
                var creditCard :CreditCard?
                 if(pensionPaymentIsSavedCreditCard().also { creditCard = it } != null){

                        bottomSheetStateful.showOption(
                            "Bu ürün için ${creditCard!!.maskedNumber} numaralı ${creditCard!!.cardName ?: creditCard!!.bankName ?: ""} ile bir düzenli ödeme talimatınız bulunuyor.\n Düzenli ödeme talimatınızı ${selectedCard!!.maskedNumber} numaralı ${selectedCard!!.cardName ?: selectedCard!!.bankName ?: ""} ile değiştirmek istiyor musunuz?",
                            positiveListener = {

                                                  registerAutoPaymentOrderInsurance(MenuHelper(
                                                      this
                                                  ).productGeneralToInsurance(product!!)
                                                  )


                            },
                            negativeListener = { bottomSheetStateful.dialog!!.controlledDismiss() },
                            "Evet", "Hayır"
                        )

                    }else{
                    // No existing order was found, so the product is converted with
                    // productGeneralToInsurance and registered right away.
                    var menuHelpper =  MenuHelper(
                        this
                    )

                    var beh = menuHelpper.productGeneralToInsurance(product!!)

                    registerAutoPaymentOrderInsurance(beh)

                    }

            }

        }

    }

    /**
     * The other-card question is shown only when the converted product has no sponsor and the
     * selected card has isbankCreditCard set. In every other case, pay runs with false.
     */
    private fun besPaymentInfoMessage() {
        if (!MenuHelper(this).productGeneralToPension(product!!).hasSponsor() && selectedCard != null && selectedCard!!.isbankCreditCard) {
            val message = getString(R.string.other_card_payment_info_text)
            // Both buttons continue to pay. The question only sets the otherCardQuestionAnswer
            // flag and never cancels the flow.
            val onClickListener = View.OnClickListener { pay(true) }
            val cancelClickListener = { _: View -> pay(false) }
            bottomSheetStateful.showOption(
                message,
                onClickListener,
                negativeListener = cancelClickListener,
                positiveButtonText = getString(R.string.yes),
                negativeButtonText = getString(R.string.no),
            )
        } else {
            pay(false)
        }
    }

    /**
     * Repeats the existing-order check used for non-pension products. paymentConfirmation is
     * passed on unchanged as otherCardPayment. Choosing no on the replace prompt only dismisses
     * the sheet and sends no request.
     */
    private fun pay(paymentConfirmation: Boolean){
        val creditCard = pensionPaymentIsSavedCreditCard()
        if(creditCard != null){
            bottomSheetStateful.showOption(
                "Bu ürün için ${creditCard.maskedNumber} numaralı ${creditCard.cardName ?: creditCard.bankName ?: ""} ile bir düzenli ödeme talimatınız bulunuyor.\n Düzenli ödeme talimatınızı ${selectedCard!!.maskedNumber} numaralı ${selectedCard!!.cardName ?: selectedCard!!.bankName ?: ""} ile değiştirmek istiyor musunuz?",
                positiveListener = {
                    registerAutoPaymentOrder(MenuHelper(this).productGeneralToPension(product!!),paymentConfirmation)
                },
                negativeListener = { bottomSheetStateful.dialog!!.controlledDismiss() },
                "Evet", "Hayır"
            )
        }else{
            registerAutoPaymentOrder(MenuHelper(this).productGeneralToPension(product!!),paymentConfirmation)
        }
    }


    /**
     * Looks for a card in cardList whose productList holds the selected product, matched on both
     * pol and grp. If several cards hold it, the last one in cardList wins. Returns null when
     * cardList is null or nothing matches. A card with a null productList is skipped.
     */
    private fun pensionPaymentIsSavedCreditCard(): CreditCard? {
        var returnedCC :CreditCard? = null
        cardList?.forEach {card ->
            var prd : ProductGeneralProfileData? = null
            card.productList?.forEach{cardProduct ->
                if(cardProduct.pol == product!!.pol && cardProduct.grp == product!!.grp)  {
                    prd = cardProduct
                    // return@forEach leaves only this lambda call, like a continue, so the inner
                    // loop keeps scanning. Only whether prd ends up non-null matters afterwards.
                    return@forEach
                }
            }

            if(prd!= null)
                returnedCC = card
        }

        return returnedCC

    }

    /**
     * Dispatches on the sheet type that produced the option. Types not listed here are ignored.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when(value.type){
            BottomSheetTypeEnum.RegularPaymentDay -> {
                // value.value must be a digit string for this type; for example, "15" becomes 15.
                // The title is shown as the row text.
                paymentDay = (value.value as String).toInt()
                binding.tvProfilePaymentDay.text = value.title
                binding.ivProfilePaymentDayArrow.rotation = 90f
            }
            BottomSheetTypeEnum.ProfileCreditCardEligibleProduct -> {
                product = (value.value as ProductGeneralProfileData)
                binding.tvProfilePaymentProduct.text = value.title
                binding.ivProfilePaymentProdcutArrow.rotation = 90f

                // The info panel is shown only when a categorized pension entry has the same
                // policyId as the product and a policyNo equal to pol as text; for example, pol
                // 12345 matches policyNo "12345".
                val viewItem = ProductHelper().getCategorizedPensionList().firstOrNull {
                    it.product?.pension?.policyId == product?.policyId &&
                            it.product?.pension?.policyNo == product?.pol.toString()
                }

                if (viewItem == null) {
                    binding.paymentOrderInfoContent.root.visibility = View.GONE
                } else {
                    binding.paymentOrderInfoContent.root.visibility = View.VISIBLE

                    // Html.fromHtml renders the markup in the string resource, so the text keeps
                    // its formatting.
                    binding.paymentOrderInfoContent.itemInfoCardContent.text = Html.fromHtml(
                        getString(R.string.credit_cart_payment_info)
                    )

                }
            }
            else -> {

            }
        }
    }


    /**
     * Asks for the products this user can register a credit card order for. getSponsoredBehList is
     * true only while the application has no cached eligibility response, so only the first
     * request asks for that list.
     */
    private fun requestEligibleProducts() {

        val getEligibleProductsRequest = GetEligibleProductsRequest()
        getEligibleProductsRequest.pid = MyApplication.instance?.pid
        getEligibleProductsRequest.type = EligibilityType.CreditCardRegistration
        getEligibleProductsRequest.getSponsoredBehList = MyApplication.instance?.mGetEligibleProductsResponse == null
        getEligibleProductsRequest.productList = MenuHelper(this).getAllProducts()

        // This loading dialog is dismissed at the end of both onResponse and onFailure.
        val dlg = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.getEligibleProducts(getEligibleProductsRequest)?.RequestBuilder(
                this,
                object : Callback<GetEligibleProductsResponse> {
                    override fun onResponse(
                        call: Call<GetEligibleProductsResponse>,
                        response: Response<GetEligibleProductsResponse>
                    ) {
                        // Success needs both an HTTP success status and a true success flag in the
                        // body.
                        if (response.isSuccessful && response.body()?.success!!) {
                            // Only the first successful response is cached; later ones leave the
                            // cached value as it is.
                            if (MyApplication.instance?.mGetEligibleProductsResponse == null) {
                                MyApplication.instance?.mGetEligibleProductsResponse = response.body()
                            }

                            // A non-empty list wires the screen. An empty list shows an error
                            // sheet whose button calls onBackPressed, which here leads to
                            // getPaymentInfo.
                            if (!response.body()?.eligibleProductList.isNullOrEmpty()) {
                                eligibleProducts = response.body()?.eligibleProductList

                                setView()
                            }
                            else{
                                bottomSheetStateful.showError(
                                    "Şu anda <b>Kredi Kartı Talimat Verme</b> işlemini gerçekleştirebileceğiniz bir ürününüz bulunmamaktadır.",
                                    "Tamam",
                                    listener = {
                                        this@ProfileCreditCardPaymentOrderActivity.bottomSheetStateful.dialog?.controlledDismiss()
                                        onBackPressed()

                                    })
                            }

                        } else {
                            // Shows the server message, or the generic error text when there is
                            // none. It leaves the screen the same way as the empty case.
                            bottomSheetStateful.showError(
                                text = response.body()?.message ?: getString(R.string.operation_error),
                                buttonText = "Tamam",
                                listener = {
                                    this@ProfileCreditCardPaymentOrderActivity.bottomSheetStateful.dialog?.controlledDismiss()
                                    onBackPressed()
                                })
                        }

                        dlg.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetEligibleProductsResponse>, t: Throwable) {
                        val errMessage = getString(R.string.operation_error)

                        bottomSheetStateful.showError(errMessage, "Tamam", listener = {
                            this@ProfileCreditCardPaymentOrderActivity.bottomSheetStateful.dialog?.controlledDismiss()
                            onBackPressed()
                        })

                        dlg.controlledDismiss()
                    }
                },
                null,
                true
            )
    }

    /**
     * Registers the order for the converted pension product. The policy number comes from the
     * model, the card from selectedCard, the start date from the cached token response, and the
     * day from paymentDay. A loading sheet stays up until the callback replaces it with a success
     * or error sheet.
     */
    internal fun registerAutoPaymentOrder(registerAutoPaymentOrderRequestModel: BesModel, otherCardPayment: Boolean) {

        val request = RegisterAutoPaymentOrderRequest()
        request.policyNo = registerAutoPaymentOrderRequestModel.policyNo
        request.cardType = PaymentWayEnum.CreditCard
        request.cardId = selectedCard?.cardId
        request.beginDate = MyApplication.instance?.mTokenResponse?.now
        request.dueDay = paymentDay
        request.otherCardQuestionAnswer = otherCardPayment

        bottomSheetStateful.showLoading("")

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.registerAutoPaymentOrder(request)?.RequestBuilder(this, object :
                Callback<RegisterAutoPaymentOrderResponse> {
                override fun onResponse(
                    call: Call<RegisterAutoPaymentOrderResponse>,
                    response: Response<RegisterAutoPaymentOrderResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        var message =
                            "Kredi kartı ile düzenli ödeme talimatınızı aldık.<br>${registerAutoPaymentOrderRequestModel.policyNo} numaralı ${registerAutoPaymentOrderRequestModel.coverName} hesabınızın katkı payı ödemeleri, ödeme sıklığınıza göre ilgili ayın $paymentDay. gününde ${selectedCard!!.maskedNumber?.takeLast(4)} ile biten ${selectedCard!!.bankName} kredi kartınızdan çekilecek."

                        // The extra paragraph about charging other cards is added only when the
                        // user answered yes to the other-card question.
                        if (otherCardPayment) {
                            message += "<br><br>Kartınızdan herhangi bir nedenle tahsilat yapılamadığı durumda, ödemelerinizi Türkiye İş Bankası’na ait müsait durumdaki diğer kredi kartlarınızdan tahsil edeceğiz. Bu tercihinizi dilediğiniz zaman Hesap Detayı > Ödemeler adımından değiştirebilirsiniz.<br>"
                        }

                        // The success button goes to getPaymentInfo, which refreshes card info and
                        // leaves this screen.
                        bottomSheetStateful.showSuccess(
                            text = message,
                            buttonText = "Tamam",
                            listener = {
                                getPaymentInfo()
                            })

                    } else {
                        // The server message is prefixed when present; otherwise the text starts
                        // with a blank space.
                        val message =
                            "${response.body()?.message ?: ""} ${registerAutoPaymentOrderRequestModel.policyNo} numaralı ${registerAutoPaymentOrderRequestModel.coverName} hesabınızın kredi kartı ile düzenli ödeme talimatını teknik bir sorun nedeniyle alamadık."

                        // The error sheet's listener repeats the whole call with the same model
                        // and flag. It sends a fresh request each time and keeps no attempt count.
                        bottomSheetStateful.showErrorCustomerService(
                            text = message,
                            listener = {
                                registerAutoPaymentOrder(registerAutoPaymentOrderRequestModel, otherCardPayment)
                            })
                    }
                }

                override fun onFailure(
                    call: Call<RegisterAutoPaymentOrderResponse>,
                    t: Throwable
                ) {
                    val message =
                        "${registerAutoPaymentOrderRequestModel.policyNo} numaralı ${registerAutoPaymentOrderRequestModel.coverName} hesabınızın kredi kartı ile düzenli ödeme talimatını teknik bir sorun nedeniyle alamadık."

                    bottomSheetStateful.showErrorCustomerService(
                        text = message,
                        listener = {
                            registerAutoPaymentOrder(registerAutoPaymentOrderRequestModel, otherCardPayment)
                        })


                }
            }, null, true)
    }


    /**
     * Registers a regular payment for a non-pension product using its grp and pol. The cardholder
     * names are read from the application's cached mGetMainPageDataResponse, which this class
     * never fills; when that cache is empty, both names are sent as null.
     */
    internal fun registerAutoPaymentOrderInsurance(registerAutoPaymentOrderRequestModel: Hayat) {

        val request = RegisterLifeRegularPaymentRequest()
        request.pid = MyApplication.instance?.pid
        request.grp = registerAutoPaymentOrderRequestModel.grp
        request.pol = registerAutoPaymentOrderRequestModel.pol
        request.cardId = selectedCard?.cardId
        request.cardHolderName= MyApplication.instance?.mGetMainPageDataResponse?.customer?.firstName
        request.cardHolderSurName= MyApplication.instance?.mGetMainPageDataResponse?.customer?.lastName
        request.paymentStartDate = MyApplication.instance?.mTokenResponse?.now
        request.dueDay = paymentDay

        // A card without an id, meaning null or 0, is sent by number and expiry, with the number
        // in cardToken. A card with an id is sent by cardId only.
        if (selectedCard?.cardId == null || selectedCard?.cardId == 0L){
            request.cardToken = selectedCard?.number
            request.cardExpiryMonth = selectedCard?.expiryMonth
            request.cardExpiryYear = selectedCard?.expiryYear
        }

        bottomSheetStateful.showLoading("")

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.registerLifeRegularPayment(request)?.RequestBuilder(this, object :
                Callback<RegisterLifeRegularPaymentResponse> {
                override fun onResponse(
                    call: Call<RegisterLifeRegularPaymentResponse>,
                    response: Response<RegisterLifeRegularPaymentResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        var message =
                            "${registerAutoPaymentOrderRequestModel.grp}/${registerAutoPaymentOrderRequestModel.pol} numaralı ${registerAutoPaymentOrderRequestModel.grupHayatSozlesmesi?.tarifeIsmi} poliçenizin düzenli ödeme talimatını aldık. Primlerinizi, ödeme sıklığınıza göre ilgili ayın $paymentDay. gününde, eğer varsa açık vadelerinizle birlikte ${selectedCard!!.maskedNumber ?: ""} numaralı kredi kartınızdan tahsil edeceğiz."


                        // As in the pension path, the success button goes to getPaymentInfo and
                        // closes this screen.
                        bottomSheetStateful.showSuccessWithTitle(
                            title = "Düzenli Ödeme Talimatı Başarılı",
                            text = message,
                            buttonText = "Tamam",
                            listener = {
                                getPaymentInfo()
                            })

                    } else {
                        val message =
                            "${registerAutoPaymentOrderRequestModel.grp}/${registerAutoPaymentOrderRequestModel.pol} numaralı ${registerAutoPaymentOrderRequestModel.grupHayatSozlesmesi?.tarifeIsmi} poliçenizin düzenli ödeme talimatını teknik bir sorun nedeniyle gerçekleştiremedik."

                       // The retry listener sends the same request again, and callCustomerService
                       // adds the customer service option to the sheet.
                       bottomSheetStateful.showErrorWithTitle(title = "Düzenli Ödeme Talimatı Başarısız",
                           text = message,
                           listener =  { registerAutoPaymentOrderInsurance(registerAutoPaymentOrderRequestModel)},
                           callCustomerService = true)
                    }
                }

                override fun onFailure(
                    call: Call<RegisterLifeRegularPaymentResponse>,
                    t: Throwable
                ) {
                    val message =
                        "${registerAutoPaymentOrderRequestModel.grp}/${registerAutoPaymentOrderRequestModel.pol} numaralı ${registerAutoPaymentOrderRequestModel.grupHayatSozlesmesi?.tarifeIsmi} poliçenizin düzenli ödeme talimatını teknik bir sorun nedeniyle gerçekleştiremedik."

                    bottomSheetStateful.showErrorWithTitle(title = "Düzenli Ödeme Talimatı Başarısız",
                        text = message,
                        listener =  { registerAutoPaymentOrderInsurance(registerAutoPaymentOrderRequestModel)},
                        callCustomerService = true)


                }
            })
    }


    /**
     * Fetches the credit card info for all products, then opens ProfileCreditCardActivity and
     * finishes this screen. Any response, successful or not, leads to navigation. onFailure only
     * dismisses the loading dialog and leaves this screen open.
     */
    internal fun getPaymentInfo() {

        var creditCardPaymentInfo = CreditCardPaymentInfo()

        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.productList = MenuHelper(this).getAllProducts()
        request.type = CustomerProfileGetInfoType.CreditCardInfo

        val dlg = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.customerProfileGetData(request)?.RequestBuilder(this, object :
                Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    // When the body has no creditCardInfo or the call was unsuccessful, an empty
                    // CreditCardPaymentInfo is sent instead, so the next screen always gets a
                    // value.
                    if (response.isSuccessful && response.body()?.success!!) {
                        creditCardPaymentInfo =
                            if (response.body()?.creditCardInfo != null) response.body()?.creditCardInfo!!
                            else CreditCardPaymentInfo()
                    } else {


                        creditCardPaymentInfo = CreditCardPaymentInfo()
                    }


                    val intent =
                        Intent(this@ProfileCreditCardPaymentOrderActivity, ProfileCreditCardActivity::class.java)
                    // The next screen reads the info as JSON from the data extra.
                    intent.putExtra("data", Gson().toJson(creditCardPaymentInfo))

                    startActivity(intent)
                    // Finishing here means pressing back on the next screen does not return to
                    // this form.
                    finish()

                    dlg.controlledDismiss()
                }

                override fun onFailure(
                    call: Call<CustomerProfileGetDataResponse>,
                    t: Throwable
                ) {
                    dlg.controlledDismiss()

                }
            }, { getPaymentInfo() })
    }

    /**
     * Back does not call the default handling. It refreshes card info and replaces this screen,
     * which is also how the error sheets leave.
     */
    override fun onBackPressed() {
        getPaymentInfo()
    }

    /**
     * Stores the response body in the application's mGetBesMainPageData whenever the HTTP call
     * succeeds, even if the body is null. A failure only dismisses the dialog and caches nothing.
     */
    private fun getBesMainPageData() {
        val request = GetMainPageDataRequest()
        request.pid = MyApplication.instance?.pid

        val dlg = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.getBesMainPageData(request)
            ?.RequestBuilder(this, object : Callback<GetMainPageDataResponse> {
                override fun onResponse(
                    call: Call<GetMainPageDataResponse>,
                    response: Response<GetMainPageDataResponse>
                ) {
                    if (response.isSuccessful) {
                        MyApplication.instance?.mGetBesMainPageData = response.body()
                    }
                    dlg.controlledDismiss()
                }

                override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                    dlg.controlledDismiss()
                }
            }, { getBesMainPageData() })
    }
}
