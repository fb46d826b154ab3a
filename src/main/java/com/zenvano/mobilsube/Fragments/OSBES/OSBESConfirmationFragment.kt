/*
 * Builds the final review-and-confirm step of an online sale and then submits it. Customer, plan
 * and payment details are read from the host activity's shared models (`parent`, mainly
 * `estfModel`) and from `MyApplication.instance`, and each group is shown as a key/value list. The
 * confirm button stays disabled until the required checkboxes are ticked. Two of those boxes can
 * only be ticked by approving a downloaded PDF in a `ContractApprovalDialogFragment`.
 * `onFragmentShowed` must run `setupViews` before any interaction, because it binds every
 * listener. `saleOnline` then writes the remaining fields into `estfModel` and posts it, and on
 * success it hands off to `salesCompleted`.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.OnlineSalesBESActivity
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.capitalizeWords
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendEmailChangeRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineBesRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.SaleOnlineBesResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesConfirmationBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Several methods cast `context` to `OnlineSalesBESActivity`, so this fragment only works when
 * hosted by that activity; any other host throws `ClassCastException` on the first cast.
 */
class OSBESConfirmationFragment : OSBESBaseFragment() {

    private lateinit var binding: FragmentOsBesConfirmationBinding
    /**
     * Bytes of the product information document, written by `getProductInfoPdf`. That method
     * downloads again on every call rather than checking this field.
     */
    private var mPreDocBytes: ByteArray? = null
    /**
     * Bytes of the contract document; `getPdf` reuses them when they are non-empty and skips the
     * network call.
     */
    private var mConfirmDocBytes: ByteArray? = null
    /**
     * Both approval flags are set only by a dialog's positive button and never reset, so after one
     * approval the matching checkbox toggles freely without reopening the document.
     */
    private var isPdfApproved = false
    private var isConfirmPdfApproved = false
    private var mContractApprovalDialogFragment: ContractApprovalDialogFragment? = null
    /**
     * True after the first `onFragmentShowed`, so the block that sets `ODEME_EKRANI` runs once per
     * fragment instance.
     */
    private var isShowed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a `FragmentActivity` because the approval dialogs are shown through its
        // `supportFragmentManager`.
        mContext = context as FragmentActivity
    }

    /**
     * Sets `stepIndexName` to `ONAY` on every show and rebuilds the views. On the first show only,
     * the `also` block runs before `isShowed` becomes true and overwrites the step with
     * `ODEME_EKRANI`. As a result, the step ends as `ODEME_EKRANI` after the first show and as
     * `ONAY` on later shows.
     */
    override fun onFragmentShowed() {
        stepIndexName = StepIndexName.ONAY
        setupViews()

        if (!isShowed)
            isShowed = true.also {
                stepIndexName = StepIndexName.ODEME_EKRANI
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOsBesConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every show, so the lists, texts and listeners always reflect the current `parent`
     * state. The setup methods are independent of each other; each one replaces its RecyclerView
     * adapter.
     */
    private fun setupViews() {
        setupCustomerInfo()
        setupAccountInfo()
        setupPaymentInfo()
        setupButton()

        // For participation products the label shows the plan name from the plan-information
        // response; otherwise it shows a fixed text. `setupAccountInfo` picks the "Plan Adı" value
        // by the same rule.
        binding.tvOsConfirmChild.text =
            getString(
                R.string.os_confirm_child,
                if ((context as OnlineSalesBESActivity).isParticipationProduct)
                    parent?.mGetPlanInformationResponse?.productInfo?.productParticipationDetail?.participationPlanName
                else "Çocuğum için BES"
            )
        binding.tvOsBesDescription.text =
            if (parent?.mProduct?.productSubType == ProductSubType.CocukBES)
                "Bireysel emeklilik hesabıyla ilgili bilgileri inceleyerek, online satın alma işlemini onaylayın."
            else "Bireysel emeklilik hesabınızla ilgili bilgileri inceleyerek, online satın alma işlemini onaylayın"

        // Besides filling the address text, this copies the selected address id into `estfModel`,
        // which is how `saleOnline` sends the address. Null parts become empty, e.g. longAddress
        // null, ilce "A", city "B" gives ", A B".
        parent?.address?.let {
            parent?.estfModel?.addressId = it.addressId

            binding.tvOsBesAddress.text =
                "${it.longAddress ?: ""}, ${it.ilceName ?: ""} ${it.cityName ?: ""}"
        }

        // The child confirmation row is shown only for `CocukBES`. `validate` requires
        // `cbOsConfirmChild` only for that subtype, so the hidden box never blocks other products.
        if (parent?.mProduct?.productSubType == ProductSubType.CocukBES) {
            binding.llC6.visibility = View.VISIBLE
        } else {
            binding.llC6.visibility = View.GONE
        }

        binding.llC7.visibility = View.VISIBLE
    }

    /**
     * Child rows are listed when the product has child info; otherwise the logged-in user's id
     * number is listed. The user's names and email rows are always added and are empty when the
     * data is missing.
     */
    private fun setupCustomerInfo() {
        val items = arrayListOf<KeyValueModel>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        if (parent?.mProduct?.hasChildInfo == true) {
            parent?.estfModel?.childInfo?.pid.orEmpty().let {
                items.add(KeyValueModel("Çocuk T.C. Kimlik Numarası", it))
            }
            parent?.estfModel?.childInfo?.firstName.orEmpty().let {
                // The Turkish locale makes uppercase conversion map dotted i to İ instead of I, so
                // Turkish names keep their letters.
                items.add(KeyValueModel("Çocuk Adı", it.uppercase(Locale("tr", "TR"))))
            }
            parent?.estfModel?.childInfo?.surname.orEmpty().let {
                items.add(KeyValueModel("Çocuk Soyadı", it.uppercase(Locale("tr", "TR"))))
            }
            parent?.estfModel?.childInfo?.mobilePhone.orEmpty().let {
                if (it.isNotEmpty())
                    // Only non-empty numbers are listed, and the first four characters are
                    // dropped. For example, a 14-character value shows its last 10.
                    items.add(KeyValueModel("Çocuk Cep Telefonu", it.substring(4)))
            }
            parent?.estfModel?.childInfo?.email.orEmpty().let {
                if (it.isNotEmpty())
                    items.add(KeyValueModel("Çocuk E-Posta Adresi", it))
            }
        } else {
            MyApplication.instance?.pid.orEmpty().let {
                items.add(KeyValueModel("T.C. Kimlik Numarası", it))
            }
        }
        customer?.firstName.orEmpty().let {
            items.add(KeyValueModel("Adınız", it))
        }
        customer?.lastName.orEmpty().let {
            items.add(KeyValueModel("Soyadınız", it))
        }
        parent?.mail?.details.orEmpty().let {
            items.add(KeyValueModel("E-posta Adresiniz", it))
        }

        binding.rvInsuredInfo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = KeyValueAdapter(items)
        }
    }

    /**
     * The monetary amount falls back to 0.0 and the frequency to 0 before formatting, so missing
     * plan data still produces every row rather than skipping it.
     */
    private fun setupAccountInfo() {
        val items = arrayListOf<KeyValueModel>()

        if ((context as OnlineSalesBESActivity).isParticipationProduct) {
            parent?.mGetPlanInformationResponse?.productInfo?.productParticipationDetail?.participationPlanName.orEmpty()
                .let {
                    items.add(KeyValueModel("Plan Adı", it))
                }
        } else {
            parent?.mProduct?.productName.orEmpty().let {
                items.add(KeyValueModel("Plan Adı", it))
            }
        }

        (parent?.estfModel?.regPremAmount ?: 0.0).toMoneyFormatterNoFraction().let {
            items.add(KeyValueModel("Katkı Payı Tutarı", it))
        }
        // This can show "TRY" instead of "TL" on a later visit, because `saleOnline` rewrites
        // `regPremCurrency` in the same shared model.
        parent?.estfModel?.regPremCurrency.orEmpty().let {
            items.add(KeyValueModel("Para Birimi", it))
        }
        CommonUtils.getFrequencyText(parent?.estfModel?.regPremFrequency ?: 0).let {
            items.add(KeyValueModel("Ödeme Sıklığı", it))
        }

        binding.rvOsCustomerInfo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = KeyValueAdapter(items)
        }
    }

    /**
     * The card number prefers `maskedNumber`, then `maskedNumberFromNumber`, then an empty string.
     * The card holder row is added only for sponsor-paid policies, using the sponsor's names in
     * capitalized form.
     */
    private fun setupPaymentInfo() {
        val items = arrayListOf<KeyValueModel>()

        (parent?.estfModel?.regPremDueDay ?: 0).toString().let {
            items.add(KeyValueModel("Ödeme Günü", it))
        }
        (parent?.mCreditCard?.maskedNumber ?: parent?.mCreditCard?.maskedNumberFromNumber
        ?: "").let {
            items.add(KeyValueModel("Kredi Kartı Numarası", it))
        }
        if (parent?.estfModel?.isSponsorPaidPolicy == true) {
            parent?.estfModel?.sponsorInfo.let { sponsorInfo ->
                val sponsorFullName =
                    "${sponsorInfo?.firstName?.capitalizeWords()} ${sponsorInfo?.surname?.capitalizeWords()}"
                items.add(KeyValueModel("Kart Sahibinin Adı Soyadı", sponsorFullName))
            }
        }

        binding.rvOsPaymentInfo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = KeyValueAdapter(items)
        }
    }

    /**
     * Wires every interactive control. The checkbox click listeners route first-time clicks into
     * the document dialogs, and the checked-change listeners re-run `validate`.
     */
    private fun setupButton() {
        binding.btnOsConfirm.setOnClickListener {
            // In test builds, a stored `salesPassControl` flag lets the button skip the sale
            // request and go straight to `salesCompleted`; release builds always call
            // `saleOnline`.
            if (Constants.isTest()) {
                val sharedPreferencesHelper = FlagSharedHelper(activity as Context)
                if (sharedPreferencesHelper.salesPassControl) {
                    salesCompleted()
                } else {
                    saleOnline()
                }
            } else {
                saleOnline()
            }
        }

        var isShowPdf: Boolean
        false.let { isShowPdf = it }
        binding.llC5.setOnClickListener {
            isShowPdf = true
            getPdf()
        }
        // Until the contract is approved, a click unticks the box again and opens the contract
        // instead. Approving in the dialog ticks it programmatically, which is what enables the
        // button.
        binding.cbOsConfirm.setOnClickListener {
            if (!isConfirmPdfApproved) {
                binding.cbOsConfirm.isChecked = false
                getPdf()
            }
            validate()
        }


        binding.tvOsInformation.setOnClickListener {
            getProductInfoPdf()
        }
        // Same gate for the information document. The box only stays ticked once `isPdfApproved`
        // is true.
        binding.cbOsInformation.setOnClickListener {
            if (!isPdfApproved) {
                binding.cbOsInformation.isChecked = false
                getProductInfoPdf()
            }
            validate()
        }

        // The `CocukBES` subtype uses its own confirmation wording; this resource id also feeds
        // the checkbox's spoken label below.
        val confirmRes =
            if (parent?.mProduct?.productSubType == ProductSubType.CocukBES) R.string.os_bes_child_confirm else R.string.os_bes_confirm


        binding.tvOsConfirm.setHtmlText(getString(confirmRes))
        binding.tvOsInformation.setHtmlText(getString(R.string.os_bes_information))

        //1. Okudum onayladım checkbox
        binding.llC5.talkbackHideSpeech()
        // The row and text are hidden from TalkBack while the checkbox speaks the same text, so
        // the screen reader announces the confirmation once, on the control that can be toggled.
        binding.tvOsConfirm.talkbackHideSpeech()
        binding.cbOsConfirm.talkbackSetSpeech(getString(confirmRes))
        // The checked-change listeners also catch programmatic `isChecked` changes made by the
        // approval dialogs, so the button state follows every tick or untick.
        binding.cbOsConfirm.setOnCheckedChangeListener { _, _ -> validate() }

        //2. Okudum onayladım checkbox
        binding.llC6.talkbackHideSpeech()
        binding.tvOsConfirmChild.talkbackHideSpeech()
        binding.tvOsInformation.talkbackHideSpeech()
        binding.cbOsConfirmChild.talkbackSetSpeech(binding.tvOsConfirmChild.text.toString())
        binding.cbOsConfirmChild.setOnCheckedChangeListener { _, _ -> validate() }

        //3. Okudum onayladım check box
        binding.cbOsInformation.setOnCheckedChangeListener { _, _ -> validate() }

    }

    /**
     * Enables the button only when the information and confirmation boxes are ticked, plus the
     * child box for `CocukBES`. For example, a `CocukBES` sale with the first two ticked but the
     * child box unticked stays gray and disabled.
     */
    private fun validate() {
        val isValid =
            binding.cbOsInformation.isChecked && binding.cbOsConfirm.isChecked && (parent?.mProduct?.productSubType != ProductSubType.CocukBES || (parent?.mProduct?.productSubType == ProductSubType.CocukBES && binding.cbOsConfirmChild.isChecked))
        binding.btnOsConfirm.apply {
            if (isValid) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                isEnabled = true
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
                isEnabled = false
            }
        }
    }

    /**
     * Downloads the product information document from the product's pre-document URL, using an
     * empty path when none is set. A loading dialog is dismissed on both success and failure. The
     * trailing lambda is RequestBuilder's refresh listener, so the error dialog's button reruns
     * this download.
     */
    private fun getProductInfoPdf() {
        var dialog: Dialog? = DialogUtils.createLoadingDialog(requireContext())
        val call = ApiClient.client?.create(ApiInterface::class.java)
            ?.downloadDynamicDocument(parent?.mProduct?.downloadPreDocUrl ?: "")

        call?.let {
            call.RequestBuilder(requireContext(), object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>, response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        // The document dialog opens only after a successful response. A failed
                        // response just closes the loader and leaves the checkbox unticked.
                        mPreDocBytes = response.body()?.bytes()
                        showProductInfo()
                    }
                    dialog?.controlledDismiss()
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    dialog?.controlledDismiss()
                }

            }, { getProductInfoPdf() })
        }
    }

    /**
     * A positive answer records approval, ticks `cbOsInformation` and re-validates. A negative
     * answer only closes the dialog, so the box stays unticked and the next click reopens the
     * document.
     */
    private fun showProductInfo() {
        val pdfApproveDialog = ContractApprovalDialogFragment.newInstance(
            "",
            "",
            true,
            mPreDocBytes,
            "Okudum ve onaylıyorum"
        )
        mContractApprovalDialogFragment = pdfApproveDialog
        mContractApprovalDialogFragment?.setOnDialogOnClickListener(object :
            ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                isPdfApproved = true
                binding.cbOsInformation.isChecked = true
                validate()
                pdfApproveDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                pdfApproveDialog.dismiss()
            }

        })
        mContractApprovalDialogFragment!!.show(
            mContext!!.supportFragmentManager, "approveContractDialog"
        )
    }

    /**
     * Completes `estfModel` from the parent's state and the app session, then posts it. Every
     * field write must happen before the request is built, because the request carries that same
     * model.
     */
    private fun saleOnline() {
        parent?.estfModel?.otherCardPermission = parent?.isAnotherCardPaymentConfirmed
        val inEmail: String?
        val contactEmail = MyApplication.instance?.emailContact?.details
        val inputEmail = parent?.mail?.details

        // When the entered email equals the stored contact email, the contact's id is sent instead
        // of the address. Otherwise the entered text is sent as `email`. For example, an entered
        // "a@b" matching the contact "a@b" sets only `contactIDEmail`.
        if (inputEmail == contactEmail && !inputEmail.isNullOrEmpty()) {
            inEmail = inputEmail
            parent?.estfModel?.contactIDEmail = parent?.mail?.contactId.toString()
        } else {
            inEmail = inputEmail
            parent?.estfModel?.email = inEmail
        }

        parent?.estfModel?.productSubType = parent?.mProduct?.productSubType
        parent?.estfModel?.contactIDPhone = parent?.phone?.contactId
        // A currency stored as "TL" is sent as "TRY"; any other value passes through unchanged.
        // This rewrites the shared model, not a copy.
        parent?.estfModel?.apply {
            regPremCurrency =
                if (regPremCurrency == "TL") "TRY" else parent?.estfModel?.regPremCurrency
        }

        // Any exception while reading the branch code from the token response is swallowed,
        // leaving the field as it was.
        try {
            parent?.estfModel?.isbankBranchCode =
                MyApplication.instance?.mTokenResponse?.userInfo?.owner_branch_code
        } catch (_: Exception) {
        }

        // Agent code and sales office are sent only when the sale came through an agency response;
        // otherwise they keep their existing values.
        if (parent?.agencyResponse != null) {
            parent?.estfModel?.agentCode = parent?.agencyResponse?.agencyNo
            parent?.estfModel?.salesOfficeNo  = parent?.agencyResponse?.bankBranchCode
        }
        // These two locals are captured by the refresh listener. `onResponse` sets one of them on
        // a non-success result, which decides what the error dialog's button does.
        var isCloseActivity = false

        val saleOnlineBesRequest = SaleOnlineBesRequest().apply {
            this.estfModel = parent?.estfModel
            // The session id is attached only when the app holds came-with data for `SOGP`.
            MyApplication.instance?.getCameWithData(CameWithDataEnum.SOGP)?.let {
                this.sogpSessionId = it
            }
        }
        val call = ApiClient.client?.create(ApiInterface::class.java)?.saleOnlineBes(
            body = saleOnlineBesRequest.let {
                it
            }
        )
        val dialog = DialogUtils.createLoadingDialog(requireContext())

        var handler: View.OnClickListener? = null

        if (call != null) {
            requireContext().let {
                // RequestBuilder shows the error dialog before onResponse sets handler and
                // isCloseActivity, so the dialog's button reads them when it is tapped.
                call.RequestBuilder(it, object : Callback<SaleOnlineBesResponse?> {
                    override fun onResponse(
                        call: Call<SaleOnlineBesResponse?>, response: Response<SaleOnlineBesResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // For agency sales, a success also reports the sale to the agency,
                            // checks whether the email is new, and then completes. Otherwise it
                            // completes directly. The `return` skips the retry and close handling
                            // below.
                            if (body?.success == true) {


                                    if(parent?.agencyResponse != null) {
                                        saleInformationRequest()
                                        val eposta =
                                            parent?.mail?.details ?: MyApplication.instance?.emailContact?.details!!
                                        emailControl(eposta)
                                        salesCompleted()
                                        dialog?.dismiss()
                                    }else {
                                        salesCompleted()
                                        dialog?.dismiss()
                                    }
                                return
                            }
                        }

                        // A retryable failure makes the dialog button rerun `saleOnline`; any
                        // other unsuccessful response makes it finish the activity. A network
                        // failure sets neither, so the button then does nothing.
                        if (response.body()?.isRetryable == true) handler =
                            View.OnClickListener { saleOnline() } else isCloseActivity = true
                        dialog?.dismiss()
                    }

                    override fun onFailure(call: Call<SaleOnlineBesResponse?>, t: Throwable) {
                        dialog?.dismiss()
                    }
                }, refreshListener = { if (handler != null) handler?.onClick(it) else if (isCloseActivity) activity?.finish() })
            }
        }
    }


    /**
     * Reuses the cached contract bytes when present, so only the first open downloads. A failed
     * download leaves the cache null and the next click tries again.
     */
    private fun getPdf() {
        if (mConfirmDocBytes != null && mConfirmDocBytes?.isNotEmpty() == true) {
            showContractPdf()
        } else {
            var dialog: Dialog? = DialogUtils.createLoadingDialog(requireContext())
            val call = ApiClient.client?.create(ApiInterface::class.java)
                ?.downloadDynamicDocument(parent?.mProduct?.downloadDocUrl ?: "")

            call?.let {
                call.RequestBuilder(requireContext(), object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>, response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            mConfirmDocBytes = response.body()?.bytes()
                            showContractPdf()
                        }
                        dialog?.controlledDismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        dialog?.controlledDismiss()
                    }

                }, { getPdf() })
            }
        }
    }

    /**
     * Mirrors `showProductInfo` for the contract: only the positive button sets
     * `isConfirmPdfApproved` and ticks `cbOsConfirm`.
     */
    private fun showContractPdf() {
        val pdfApproveDialog = ContractApprovalDialogFragment.newInstance(
            "",
            "",
            true,
            mConfirmDocBytes,
            "Onayla"
        )
        pdfApproveDialog.setOnDialogOnClickListener(object :
            ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                isConfirmPdfApproved = true
                binding.cbOsConfirm.isChecked = true
                validate()
                pdfApproveDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                pdfApproveDialog.dismiss()
            }

        })
        pdfApproveDialog.show(mContext!!.supportFragmentManager, "approveContractDialog")
    }

    private fun getKVKKPdf() {
        if (parent?.mKvkDocBytes != null && parent?.mKvkDocBytes?.isNotEmpty() == true) {
            showKVKKContractPdf()
        } else {
            var dialog: Dialog? = DialogUtils.createLoadingDialog(requireContext())

            val call = ApiClient.client?.create(ApiInterface::class.java)
                ?.downloadDynamicDocument(parent?.mProduct?.downloadKvkkDocUrl ?: "")

            call?.let {
                call.RequestBuilder(requireContext(), object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>, response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            parent?.mKvkDocBytes = response.body()?.bytes()
                            showKVKKContractPdf()
                        }

                        dialog?.controlledDismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        dialog?.controlledDismiss()
                    }

                }, { getKVKKPdf() })
            }
        }
    }

    private fun showKVKKContractPdf() {
        val kvkkPdfApproveDialog = ContractApprovalDialogFragment.newInstance(
            "",
            "",
            true,
            parent?.mKvkDocBytes,
            "Tamam"
        )
        kvkkPdfApproveDialog.setOnDialogOnClickListener(object :
            ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                kvkkPdfApproveDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                kvkkPdfApproveDialog.dismiss()
            }
        })

        kvkkPdfApproveDialog.show(mContext!!.supportFragmentManager, "approveKVKKContractDialog")
    }

    /**
     * Reports the completed sale to the agency with `isCompleted` set to true. The product type
     * falls back to -1 and the text fields fall back to empty strings. It uses a plain `enqueue`
     * without RequestBuilder, so no error dialog or retry appears, and either outcome only closes
     * the loader.
     */
    private fun saleInformationRequest(){
        var dialog: Dialog? = DialogUtils.createLoadingDialog(requireContext())
        val agencyNo = parent?.agencyResponse?.agencyNo.orEmpty()
        val customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer
        val firstName = customerName?.firstName.orEmpty()
        val lastName = customerName?.lastName.orEmpty()
        val offerNo = parent?.estfModel?.offerNo
        val opportunityCode = parent?.agencyResponse?.opportunityCode.orEmpty()
        val pidOfUser = MyApplication.instance?.pid.orEmpty()
        val productCode = parent?.mProduct?.productType?.value ?: -1

        val saleInformationRequest =
            SaleInformationRequest(
                agencyNo = agencyNo,
                customerName = firstName,
                customerSurname = lastName,
                isCompleted = true,
                offerNo = offerNo,
                opportunityCode = opportunityCode,
                pid = pidOfUser,
                productType = productCode
            )

        val call = ApiClient.client?.create(ApiInterface::class.java)?.setOnlineSaleInformAgency(saleInformationRequest)
        call?.enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {

                dialog?.controlledDismiss()
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {

                dialog?.controlledDismiss()
            }
        })
    }

    /**
     * Searches the session's contacts for an EMAIL entry whose details exactly equal the given
     * address, and sends a change request only when none matches. For example, contacts "x@y" and
     * input "z@y" trigger a request, while input "x@y" does not.
     */
    private fun emailControl(enteredMail: String){
        val contactList = MyApplication.instance?.mGetContactsResponse?.contactList
        val value = contactList?.filter { it.contactType == "EMAIL" }?.firstOrNull { it.details == enteredMail }
        if (value == null) {
            sendNewEmailInformationRequest(enteredMail)
        }


    }

    /**
     * Posts the new address as an email change request without showing a dialog. Neither callback
     * acts on the result.
     */
    private fun sendNewEmailInformationRequest(newMail: String){
        val request = SendEmailChangeRequest(newEmailAdress = newMail)
        val call = ApiClient.client?.create(ApiInterface::class.java)?.sendEmailChange(model = request)
        call?.enqueue(object: Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
            }

        })
    }
}
