/*
 * Shows the confirmation step of an online insurance sale and submits the sale once the user
 * agrees to the contract. Each time the fragment is shown, setupViews rebuilds every section from
 * the shared `parent` state: product, package, payment choice, beneficiary, address, and the sale
 * model filled by earlier steps. The product subtype picks which rows, labels and sections appear.
 * Ticking the consent checkbox, directly or by approving the downloaded contract PDF, enables the
 * confirm button. The button then posts the sale and, for agency sales, sends the agency notice
 * and an e-mail update before salesCompleted.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Adapters.SimpleTextAdapter
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.toUpperFirsCharacter
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.CiesPaymentType
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleOnlineRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendEmailChangeRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsConfirmationBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

class OSConfirmationFragment : OSBaseFragment() {
    private lateinit var binding: FragmentOsConfirmationBinding
    /**
     * Turns true on the first showing, so only that first call of onFragmentShowed ends with
     * stepIndexName set to ODEME_EKRANI.
     */
    private var isShowed = false
    /**
     * Set in onAttach by casting the context, so attaching to a host that is not a
     * FragmentActivity throws. showContractPdf uses it with `!!` to reach the support fragment
     * manager.
     */
    var mContext: FragmentActivity? = null
    /**
     * Cache of the downloaded contract PDF. getPdf reuses it once it holds at least one byte and
     * downloads again while it is null or empty.
     */
    private var mConfirmDocBytes: ByteArray? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as FragmentActivity
    }

    /**
     * stepIndexName is set to ONAY before building the views. On the first showing it is then
     * overwritten with ODEME_EKRANI, so afterwards it stays ONAY. Views are rebuilt on every
     * showing, so changes made in earlier steps show up here.
     */
    override fun onFragmentShowed() {
        stepIndexName = StepIndexName.ONAY
        setupViews()
        if (!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.ODEME_EKRANI
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOsConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters in one place: setupVisibility hides or shows sections first, and
     * setupImportantInfo then makes its list visible for HerkesIcinGelecek. Each setup method
     * installs a fresh adapter, so calling this again replaces the rows instead of appending to
     * them.
     */
    private fun setupViews() {
        setupText()
        setupVisibility()
        setupInsuredInfo()
        setupProductInfo()
        setupPaymentInfo()
        setupLehtarList()
        setupButton()
        setupImportantInfo()
        setAddress()
    }

    private fun setupText() {
        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            binding.tvOsDescription.text = getString(R.string.policy_info_text)
        }

    }

    /**
     * Products other than CocugumIcinEgitim and HerkesIcinGelecek hide the description. Only
     * HerkesIcinGelecek hides the beneficiary block.
     */
    private fun setupVisibility() {
        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            binding.tvOsDescription.visibility = View.VISIBLE
        } else if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            binding.llLehtarInfo.visibility = View.GONE
            binding.llImportantInfo.visibility = View.VISIBLE
            binding.tvOsDescription.visibility = View.GONE
        } else {
            binding.tvOsDescription.visibility = View.GONE
        }
    }

    private fun setupInsuredInfo() {
        val items = ArrayList<KeyValueModel>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        val pid = MyApplication.instance?.pid ?: ""
        items.add(KeyValueModel("T.C. Kimlik Numarası", pid))

        // Falls back from the main-page customer to the token's user info, then to an empty
        // string. The same applies to the last name below.
        val firstName = customer?.firstName ?: MyApplication.instance?.mTokenResponse?.userInfo?.firstName ?: ""
        items.add(KeyValueModel("Adınız", firstName))

        val lastName = customer?.lastName ?: MyApplication.instance?.mTokenResponse?.userInfo?.lastName ?: ""
        items.add(KeyValueModel("Soyadınız", lastName))

        val mail = parent?.mOnlineSaleModel?.mail ?: ""
        items.add(KeyValueModel("E-posta Adresiniz", mail))

        binding.rvInsuredInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInsuredInfo.adapter = KeyValueAdapter(items)
    }

    /**
     * The start date is the server time carried in the token response. If that is missing or fails
     * to parse, the start row is empty, while the end date is counted from the device's current
     * time.
     */
    private fun setupProductInfo() {
        val tokenNow = MyApplication.instance?.mTokenResponse?.now
        val dateNow = tokenNow?.toDate()

        val calendarEndDate = Calendar.getInstance(Locale("tr", "TR"))
        if (dateNow != null) {
            calendarEndDate.time = dateNow
        }

        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            // For CocugumIcinEgitim the term in years is mGuaranteePeriod.paymentType, or 0 when
            // that is null. For example, a start of 15 March with a value of 18 ends on 15 March
            // eighteen years later. All other products run for one year.
            calendarEndDate.add(Calendar.YEAR, this.parent!!.mGuaranteePeriod?.paymentType ?: 0)
        } else {
            calendarEndDate.add(Calendar.YEAR, 1)
        }
        val items = ArrayList<KeyValueModel>()
        val productName = parent?.mProduct?.productName ?: ""
        items.add(KeyValueModel("Ürün Adı", productName))
        if (parent?.mProduct?.productSubType == ProductSubType.TamKapsamlı || parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            val optionName = parent?.mPackage?.name ?: ""
            items.add(KeyValueModel("Seçenek", optionName))
        } else if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            // HerkesIcinGelecek requires parent, mGuaranteeAmount and mGuaranteeCurrency to be
            // non-null here; the `!!` throws otherwise. The premium comes from the chosen
            // guarantee amount, not from the package.
            val getPremiumAmount = parent!!.mGuaranteeAmount!!.toMoneyFormatter(parent!!.mGuaranteeCurrency!!.currency)
            items.add(KeyValueModel("Prim Tutarı", getPremiumAmount))
        } else {
            val packageName = parent?.mPackage?.name ?: ""
            items.add(KeyValueModel("Paket Adı", packageName))
        }

        // Adds one row per package guarantee. A missing description becomes an empty key and a
        // missing amount is shown as zero.
        parent?.mPackage?.guarantees?.forEach {
            val description = it.description ?: ""
            val amount = (it.amount ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
            items.add(KeyValueModel(description, amount))
        }

        // Each premium row below is added only when the package value is non-null and not exactly
        // 0.0, so a package with only a cash price shows just the cash row.
        parent?.mPackage?.cash?.let {
            if (parent?.mPackage?.cash != 0.0) {
                val cash = (parent?.mPackage?.cash ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                items.add(KeyValueModel("Peşin Prim Tutarı", cash))
            }
        }

        parent?.mPackage?.perMonth?.let {
            if (parent?.mPackage?.perMonth != 0.0) {
                val monthlyPremium = (parent?.mPackage?.perMonth ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                items.add(KeyValueModel("Aylık Taksitli Prim Tutarı", monthlyPremium))
            }
        }

        parent?.mPackage?.perYear?.let {
            if (parent?.mPackage?.perYear != 0.0) {
                val yearlyPremium = (parent?.mPackage?.perYear ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                items.add(KeyValueModel("Yıllık Taksitli Prim Tutarı", yearlyPremium))
            }
        }

        val startDate = dateNow?.toShortStringTextDate() ?: ""
        items.add(KeyValueModel("Sigorta Başlangıç Tarihi", startDate))

        val endDate = calendarEndDate.time.toShortStringTextDate()
        items.add(KeyValueModel("Sigorta Bitiş Tarihi", endDate))


        binding.rvOsCustomerInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOsCustomerInfo.adapter = KeyValueAdapter(items)
    }

    /**
     * Builds the rows in two passes. The first picks the payment-frequency label, plus an amount
     * that is used only for the CocugumIcinEgitim cash case. The second adds the premium rows,
     * which for installment plans include a computed total.
     */
    private fun setupPaymentInfo() {
        val items = ArrayList<KeyValueModel>()
        var amount = ""
        var paymentMethod = ""

        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            if (parent!!.ciesPaymentType == CiesPaymentType.PESIN) {
                paymentMethod = "Peşin"
                amount = (parent?.mPackage?.cash ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
            } else if (parent!!.ciesPaymentType == CiesPaymentType.AYLIK_TAKSITLI) {
                paymentMethod = "Aylık Taksitli (${parent?.mPackage?.numberOfInstallmentsMonth} Taksit)"
                amount = (parent?.mPackage?.perMonth ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
            } else if (parent!!.ciesPaymentType == CiesPaymentType.YILLIK_TAKSITLI) {
                paymentMethod = "Yıllık Taksitli (${parent?.mPackage?.numberOfInstallmentsYear} Taksit)"
                amount = (parent?.mPackage?.perYear ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
            }

        } else if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            // For HerkesIcinGelecek the label comes from the guarantee period and `amount` stays
            // empty. mGuaranteePeriod must be non-null.
            paymentMethod = parent!!.mGuaranteePeriod!!.paymentPeriodMessage()
        } else {
            // A null or unmatched mPaymentType falls to the else branch and is shown as a single
            // cash payment.
            when (parent?.mPaymentType) {
                GuaranteePeriodEnum.MONTHLY.paymentType -> {
                    paymentMethod = "Taksitli (Aylık)"
                    amount = (parent?.mPackage?.perMonth ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                }

                GuaranteePeriodEnum.YEARLY.paymentType -> {
                    paymentMethod = "Taksitli (Yıllık)"
                    amount = (parent?.mPackage?.perYear ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                }

                else -> {
                    paymentMethod = "Peşin (Yıllık)"
                    amount = (parent?.mPackage?.cash ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)
                }
            }
        }
        items.add(KeyValueModel("Ödeme Sıklığı", paymentMethod))
        val cardNo = parent?.mOnlineSaleModel?.maskedNumber ?: ""
        items.add(KeyValueModel("Kredi Kartı Numarası", cardNo))

        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            if (parent!!.ciesPaymentType == CiesPaymentType.PESIN) {
                items.add(KeyValueModel("Prim Tutarı", amount))
            } else if (parent!!.ciesPaymentType == CiesPaymentType.AYLIK_TAKSITLI) {
                // Total = monthly installment × number of monthly installments. For example, 250.0
                // × 12 = 3000.0. A missing count gives 0 and perMonth must be non-null, so the
                // `!!` throws otherwise. The yearly branch below works the same way with perYear.
                var totalPrize = (parent?.mPackage?.perMonth!! * (parent?.mPackage?.numberOfInstallmentsMonth ?: 0))
                items.add(KeyValueModel("Aylık Prim Tutarı",  (parent?.mPackage?.perMonth!!).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                items.add(KeyValueModel("Prim Tutarı", totalPrize.toMoneyFormatter(parent?.mPackage?.currency?.name)))
            } else if (parent!!.ciesPaymentType == CiesPaymentType.YILLIK_TAKSITLI) {
                var totalPrize = (parent?.mPackage?.perYear!! * (parent?.mPackage?.numberOfInstallmentsYear ?: 0))
                items.add(KeyValueModel("Yıllık Prim Tutarı",  (parent?.mPackage?.perYear!!).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                items.add(KeyValueModel("Prim Tutarı", totalPrize.toMoneyFormatter(parent?.mPackage?.currency?.name)))
            }
        }  else if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            items.add(KeyValueModel("Prim Tutarı", parent!!.mGuaranteeAmount!!.toMoneyFormatter(parent!!.mGuaranteeCurrency!!.currency)))
        }
        else {
            // These checks compare mPaymentType with the literals 12 and 0 rather than with the
            // enum used above. If the value is 12 and perMonth is exactly 0.0, no premium row is
            // added at all.
            if (parent?.mPaymentType == 12 && parent?.mPackage?.perMonth != null) {
                if (parent?.mPackage?.perMonth != 0.0) {
                    items.add(KeyValueModel("Aylık Taksitli Prim Tutarı", (parent?.mPackage?.perMonth ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    // The total always assumes 12 installments. For example, a monthly 180.0 gives
                    // a premium of 2160.0.
                    var totalPrize = (parent?.mPackage?.perMonth!! * 12)
                    items.add(KeyValueModel("Prim Tutarı", totalPrize.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                }
            } else if (parent?.mPaymentType == 0 && parent?.mPackage?.perYear != null) {
                // When perYear is exactly 0.0 the premium falls back to the cash price, and it is
                // skipped if that is null.
                if (parent?.mPackage?.perYear != 0.0) {
                    items.add(KeyValueModel("Prim Tutarı", (parent?.mPackage?.perYear ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    items.add(KeyValueModel("Yıllık Taksitli Prim Tutarı", (parent?.mPackage?.perYear ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                } else {
                    parent?.mPackage?.cash?.let {
                        items.add(KeyValueModel("Prim Tutarı", parent?.mPackage?.cash!!.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    }
                }
            } else {
                parent?.mPackage?.cash?.let {
                    items.add(KeyValueModel("Prim Tutarı", parent?.mPackage?.cash!!.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                }
            }

        }

        binding.rvOsPaymentInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOsPaymentInfo.adapter = KeyValueAdapter(items)
    }

    /**
     * Assumes parent is set; the `!!` throws otherwise. A blank beneficiary first name means none
     * was entered, and the row then names the legal heirs instead.
     */
    private fun setupLehtarList() {
        val items = ArrayList<KeyValueModel>()

        val lehtarValue: String
        if (parent!!.mLehtar.firstName.isNotBlank()) {
            val lehtarFirstName = parent?.mLehtar?.firstName ?: ""
            val lehtarLastName = parent?.mLehtar?.lastName ?: ""

            // First and last name are joined through toUpperFirsCharacter. Missing parts become
            // empty strings before the join.
            lehtarValue = mutableListOf(lehtarFirstName, lehtarLastName).toUpperFirsCharacter()
        } else {
            lehtarValue = "Kanuni varisler"
        }
        items.add(KeyValueModel("Lehtar", lehtarValue))

        binding.rvOsConfirmLehtar.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOsConfirmLehtar.adapter = KeyValueAdapter(items)
    }

    private fun setupButton() {

        // In test builds with the salesPassControl flag set, the sale request is skipped and
        // salesCompleted runs directly. Every other case posts the sale.
        binding.btnOsConfirm.setOnClickListener {
            if (Constants.isTest()) {
                if(FlagSharedHelper(activity).salesPassControl == true){
                    salesCompleted()
                }else{
                    saleOnline()
                }
            }else{
                saleOnline()
            }

        }

        // Local flag shared by the two listeners below. Tapping the llC5 row always opens the PDF,
        // but tapping the checkbox opens it only if it has not been opened yet.
        var isShowPdf = false
        binding.llC5.setOnClickListener {
            isShowPdf = true
            getPdf()
        }

        binding.cbOsConfirm.setOnClickListener {
            if (!isShowPdf) {
                isShowPdf = true
                getPdf()
            }
        }

        // The consent text is hidden from TalkBack and the same string is given to the checkbox,
        // so screen readers announce the consent once, through the checkbox.
        if (parent?.mProduct?.hasHealthKvkk == true) {
            val textHtml = getString(R.string.os_confirm_with_health)
            binding.tvOsConfirm.setHtmlText(textHtml)
            talkbackHideSpeech(binding.tvOsConfirm)
            talkbackSetSpeech(binding.cbOsConfirm, getString(R.string.os_confirm_with_health))
        } else {
            val textHtml = getString(R.string.os_confirm)
            binding.tvOsConfirm.setHtmlText(textHtml)
            talkbackHideSpeech(binding.tvOsConfirm)
            talkbackSetSpeech(binding.cbOsConfirm, getString(R.string.os_confirm))
        }


        // The button's enabled state follows the checkbox, whether the user ticks it or the
        // contract dialog's approve action sets it. Unchecking disables the button again.
        binding.cbOsConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnOsConfirm.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                binding.btnOsConfirm.isEnabled = true
            } else {
                binding.btnOsConfirm.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
                binding.btnOsConfirm.isEnabled = false
            }
        }
    }

    /**
     * apply changes the shared mOnlineSaleModel in place and returns that same object, so these
     * values stay on parent's model after the request is wrapped.
     */
    private fun saleOnline() {
        var request = parent!!.mOnlineSaleModel!!.apply {
            this.cardExpMonth
            this.cardExpYear
            this.creditCardHolder
            this.creditCardNumber
            this.mail
            this.phone
            this.isThereCampaignPermission
            this.isThereContactPermission
            this.offerNo
            this.orderId

            this.channel = "ONLINESATISPOST"
            // The currency name "TL" is sent as "TRY", and any other name is passed through
            // unchanged.
            currency = if (parent?.mGuaranteeCurrency?.name == "TL") "TRY" else parent?.mGuaranteeCurrency?.name

            productSubType = parent?.mProduct?.productSubType
            productType = parent?.mProduct?.productType

            paymentDay = parent?.mPaymentDay
            // Kotlin's toString on a nullable Int turns a missing payment type into the string
            // "null".
            frequency = parent?.mPaymentType.toString()


            insuranceType = if (parent?.mProduct?.productSubType == ProductSubType.TamKapsamlı || parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
                parent?.mPackage?.option
            } else {
                parent?.mPackage?.type?.value
            }


            // toInt drops any fraction, so 150000.75 is sent as "150000". A missing death
            // guarantee is sent as "null".
            vefatTeminati = parent?.mPackage?.deathGuarantee?.toInt().toString()

            // Beneficiary fields are filled only for CocugumIcinEgitim. This line requires
            // parent.mProduct to be non-null.
            if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim) {
                leh_Id = parent!!.mLehtar.pidToCheck
                leh_Name = parent!!.mLehtar.firstName
                leh_Surname = parent!!.mLehtar.lastName
            }
            if (parent?.agencyResponse != null) {
                agencyNo = parent?.agencyResponse?.agencyNo
                officeNo = parent?.agencyResponse?.bankBranchCode
            }

        }.let {
            SaleOnlineRequest(it, parent?.orderId)
        }

        // The session id is attached only when the application holds data for
        // CameWithDataEnum.SOGP.
        val sogpSessionId = MyApplication.instance?.getCameWithData(CameWithDataEnum.SOGP)
        if (sogpSessionId != null) {
            request.sogpSessionId = sogpSessionId
        }

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.saleOnline(request)

        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())

        // The lambda passed last calls saleOnline again from the start, which rebuilds the request
        // and creates a new loading dialog.
        call?.RequestBuilder(requireContext(), object : Callback<SaleOnlineResponse> {
            override fun onResponse(call: Call<SaleOnlineResponse>, response: Response<SaleOnlineResponse>) {
                if (response.isSuccessful) {
                    val saleResponse = response.body()
                    // Only a response with success true moves on. An unsuccessful response or a
                    // false flag just closes the loading dialog and leaves the user on this
                    // screen.
                    if (saleResponse?.success!!) {
                        // For agency sales, the agency notice and the e-mail check are started
                        // before salesCompleted and are not waited on, so the flow goes on
                        // whatever their outcome.
                        if (parent?.agencyResponse != null) {
                            saleInformationRequest()
                            // Uses the e-mail chosen in the flow, or else the application's stored
                            // e-mail contact, which must then be non-null.
                            val emailString = parent?.mail?.details ?: MyApplication.instance?.emailContact?.details!!
                            emailControl(emailString)
                            salesCompleted()
                        } else {
                            salesCompleted()
                        }
                    }
                }
                loadingDialog.dismiss()
            }

            override fun onFailure(call: Call<SaleOnlineResponse>, t: Throwable) {
                loadingDialog.dismiss()
            }
        }, { saleOnline() })
    }

    /**
     * Serves the cached bytes when present. Otherwise it downloads the product's document, with an
     * empty URL if none is set, and shows it only when the response succeeds. A failed download
     * just closes the loading dialog.
     */
    private fun getPdf() {
        if (mConfirmDocBytes != null && mConfirmDocBytes?.isNotEmpty() == true) showContractPdf()
        else {
            val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.downloadDynamicDocument(parent?.mProduct?.downloadDocUrl ?: "")
            call?.RequestBuilder(requireContext(), object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        // Reads the whole body into memory and caches it, so later taps open the
                        // dialog without another download.
                        mConfirmDocBytes = responseBody?.bytes()
                        showContractPdf()
                    }
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getPdf() })
        }
    }

    /**
     * Approving the dialog ticks the consent checkbox, which through its change listener enables
     * the confirm button. Rejecting only closes the dialog and leaves the checkbox as it was.
     */
    private fun showContractPdf() {
        val contractDialog = ContractApprovalDialogFragment.newInstance("", "", true, mConfirmDocBytes, "Onayla")
        contractDialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                binding.cbOsConfirm.isChecked = true
                contractDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                contractDialog.dismiss()
            }
        })
        contractDialog.show(mContext!!.supportFragmentManager, "approveContractDialog")
    }

    /**
     * Builds the agency notice from the agency response, the main-page customer and the sale
     * model, using empty strings for missing text and -1 for a missing product type. It uses a
     * plain enqueue, so it has no retry lambda. The loading dialog closes on either outcome.
     */
    private fun saleInformationRequest() {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())

        val agencyNo: String = parent?.agencyResponse?.agencyNo ?: ""
        val customerFirstName: String = MyApplication.instance?.mGetMainPageDataResponse?.customer?.firstName ?: ""
        val customerLastName: String = MyApplication.instance?.mGetMainPageDataResponse?.customer?.lastName ?: ""
        val offerNo: String? = parent?.mOnlineSaleModel?.offerNo
        val opportunityCode: String = parent?.agencyResponse?.opportunityCode ?: ""
        val pid: String = MyApplication.instance?.pid ?: ""
        val productType: Int = parent?.mOnlineSaleModel?.productType?.value ?: -1


        val setOnlineSaleInformAgencyRequest = SaleInformationRequest(agencyNo, customerFirstName, customerLastName, true, offerNo, opportunityCode, pid, productType)

        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.setOnlineSaleInformAgency(setOnlineSaleInformAgencyRequest)

        call?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                loadingDialog.dismiss()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                loadingDialog.dismiss()
            }
        })
    }

    private fun emailControl(enteredMail: String) {
        val getContactsResponse: GetContactsResponse? = MyApplication.instance?.mGetContactsResponse

        val contactList = getContactsResponse?.contactList
            ?.filter { it.contactType == "EMAIL" }

        val selectedContact = contactList
            ?.firstOrNull { it.details == enteredMail }

        if (selectedContact == null) {
            sendNewEmailInformationRequest(enteredMail)
        }
    }

    private fun sendNewEmailInformationRequest(newMail: String) {
        val sendEmailChangeRequest = SendEmailChangeRequest(newMail)

        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.sendEmailChange(sendEmailChangeRequest)

        // The result of the e-mail change notification is not shown to the user
        call?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Only HerkesIcinGelecek shows these fixed information rows. Every other subtype returns
     * before touching the views.
     */
    private fun setupImportantInfo() {
        if (parent?.mProduct?.productSubType != ProductSubType.HerkesIcinGelecek) return

        binding.rvOsImportantInfo.visibility = View.VISIBLE
        binding.llImportantInfo.visibility = View.VISIBLE
        val importantInfoList = ArrayList<String>()

        importantInfoList.add("∙ Ürünün sigorta süresi 10 yıldır.")
        importantInfoList.add("∙ Ayrılma halinde ayrılma değeri üzerinden kesinti yapılmaktadır. Kesinti oranı ilk yıl %50, ikinci yıl %40, üçüncü yıl %30, dördüncü yıl %20, beşinci ve sekizinci yıllar arası %10'dur. Dokuzuncu yıl ve sonrasında ayrılma kesintisi bulunmamaktadır.")
        importantInfoList.add("∙ Poliçe düzenlenme tarihini takip eden yılbaşı itibarıyla poliçe üzerinden,net ayrılma değerinin %80'ine kadar borç verebilir. Bu tutar, yılbaşı matematik karşılığını geçemez.")

        binding.rvOsImportantInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOsImportantInfo.adapter = SimpleTextAdapter(importantInfoList)
    }

    /**
     * An address already held on parent is shown directly. Otherwise a lookup fills the text and
     * stores the result back on parent.mAddress, so later showings skip the lookup.
     * HerkesIcinGelecek uses the KPS lookup and its mailingAddress; other products use
     * getAddressInfo and its longAddress. A null result leaves the text unchanged.
     */
    private fun setAddress() {
        if (parent?.mAddress != null) {
            binding.textView108.text = parent?.mAddress?.longAddress
        } else {
            if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
                if (parent?.mAddress == null) parent!!.getAddressInfoOnKps { address ->
                    if (address?.mailingAddress != null) {
                        binding.textView108.text = address.mailingAddress
                        parent?.let {
                            val sonAddress = PersonAddress()
                            sonAddress.longAddress = address.mailingAddress
                            it.mAddress = sonAddress
                        }
                    }
                } else binding.textView108.text = parent?.mAddress?.longAddress
            } else {
                if (parent?.mAddress == null) parent?.getAddressInfo { address ->
                    if (address?.longAddress != null) {
                        binding.textView108.text = address.longAddress
                        parent?.mAddress = PersonAddress().apply { longAddress = address.longAddress }
                    }
                } else binding.textView108.text = parent?.mAddress?.longAddress
            }
        }
    }
}
