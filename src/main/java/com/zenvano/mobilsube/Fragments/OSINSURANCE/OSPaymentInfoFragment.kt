/*
 * Drives the payment step of an online insurance sale. It shows a summary of the chosen product
 * and lets the user pick a payment frequency, a credit card, a payment day and, for
 * CocugumIcinEgitim, a lehtar. Each choice is written onto the parent. onFragmentShowed wires the
 * screen in a fixed order, and most branches split on parent.mProduct.productSubType:
 * CocugumIcinEgitim, HerkesIcinGelecek and every other subtype each get their own layout. Radio,
 * card and payment-day handlers all end in validate, which gates the continue button. A new lehtar
 * is entered in a bottom sheet, checked field by field as the user types, then must pass a
 * suspects check and a KPS check before it joins the list.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.OnlineSalesActivity
import com.zenvano.mobilsube.Activities.stepIndexInsurance
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toISODateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.LehtarModel
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CiesPaymentType
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckPersonKPSResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOspaymentInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import com.zenvano.mobilsube.presentation.Adapters.PaymentInfoLehtarAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Top-level flag shared by every instance. It is reset in onCreateView and set on the first
 * confirmed continue, so stepIndexInsurance grows only once per created view.
 */
var isPaymentPassed = false

class OSPaymentInfoFragment : OSBaseFragment() {

    //region Properties
    internal lateinit var binding: FragmentOspaymentInfoBinding
    /**
     * Ensures stepIndexName is set to ODEME_BILGILERI only on the first onFragmentShowed of this
     * instance.
     */
    private var isShowed = false

    // cards shown when the logged-in user is not a customer
    var mBankCustomerCreditCards = ArrayList<CreditCard>()

    /**
     * Response from the last successful card fetch. getCreditCards reuses it unless told a new
     * card was added.
     */
    private var mGetCreditCardsResponse: GetCreditCardsResponse? = null
    /**
     * Assigned only in setupLehtarList for CocugumIcinEgitim. The lehtar sheet's success path
     * calls addItem on it, and that sheet opens only from the add row set up in the same branch.
     */
    private lateinit var paymentInfoLehtarAdapter: PaymentInfoLehtarAdapter
    /**
     * Starts with one null entry marked true. The adapter's click handler maps a null first to an
     * empty LehtarModel, and handleKpsConfirm searches this list by pidToCheck to catch
     * duplicates.
     */
    private val lehtarList = arrayListOf(Pair<LehtarModel?, Boolean>(null, true))
    //endregion

    //region Overrided Methods and LifeCycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset for each new view, so this view's first continue can advance the step counter
        // again.
        isPaymentPassed = false
        // binding must exist before onFragmentShowed, because every setup method reads views
        // through it.
        binding = FragmentOspaymentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentCameBack() {}

    override fun onFragmentShowed() {
        // Must run before setVisibility and setCheckedRadioButton. The checks those methods make
        // are what fire the listeners that fill the prices and parent.mPaymentType.
        radioButtonListener()
        setVisibility()
        getCreditCards()
        setupInsuranceInfoList()
        setupPaymentType()
        setupLehtarList()
        // Clears and re-checks the current radio button so its listener fires once more. This
        // refreshes prices and the payment type even when the same button stays checked.
        setCheckedRadioButton()
        // Continue first shows a warning. Only its confirm action moves to the next step.
        binding.btnOsPayInfoContunie.setOnClickListener {
            StatefulBottomSheet(requireContext()).apply {
                showWarning(
                    getString(R.string.payment_info_detail_message),
                    listener = {
                        hide()
                        if (!isPaymentPassed) {
                            // Guarded by isPaymentPassed, so returning and continuing again does
                            // not raise stepIndexInsurance a second time.
                            stepIndexInsurance += 1
                            isPaymentPassed = true
                        }
                        nextStep()
                    }
                )
            }
        }
        // Later showings leave stepIndexName as other steps set it.
        if (isShowed == false) {
            stepIndexName = StepIndexName.ODEME_BILGILERI
            isShowed = true
        }
        // Runs last. The address may arrive asynchronously after the rest of the screen is ready.
        setAddress()
    }
    //endregion

    //region Functions
    private fun setVisibility(){

        // Requires parent and parent.mProduct to be set. For CocugumIcinEgitim only the
        // three-button group is used. Which of its buttons appear depends on the guarantee period
        // and the parent's mIsOnlyCash and ciesDefaultPaymentType.
        if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim){
            binding.ospaymentTxtCardLimit.visibility = View.VISIBLE
            binding.rvOsPaymentLehtar.visibility = View.VISIBLE
            binding.osPaymentTypeRadioGroup3.root.visibility = View.VISIBLE
            binding.osPaymentTypeRadioGroup2.root.visibility = View.GONE
            // The pay-period info icon is hidden for this subtype only.
            binding.ivOsPayPeriodInfo.visibility = View.GONE

            // only cash payment is offered
            if(parent!!.mGuaranteePeriod == GuaranteePeriodEnum.SIX_MONTHS || parent != null && parent!!.mIsOnlyCash ||  parent?.ciesDefaultPaymentType == CiesPaymentType.PESIN){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.isChecked = true
            }
            else if (parent != null && !parent!!.mIsOnlyCash && parent?.ciesDefaultPaymentType == CiesPaymentType.AYLIK_TAKSITLI){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.isChecked = true
            }
            else if (parent != null && !parent!!.mIsOnlyCash && parent?.ciesDefaultPaymentType == CiesPaymentType.YILLIK_TAKSITLI){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.isChecked = true
            }
            else if (parent != null && !parent!!.mIsOnlyCash && parent?.ciesDefaultPaymentType == CiesPaymentType.HEM_AYLIK_HEM_YILLIK_TAKSITLI){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.isChecked = true
            }
            else {
                // Reached when no default above applies, for example SECILMEDI or null. All three
                // buttons show, and the check follows the parent's current ciesPaymentType, so an
                // earlier choice is restored.
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.visibility = View.VISIBLE
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.visibility = View.VISIBLE
                // HEM_AYLIK_HEM_YILLIK_TAKSITLI falls back to monthly and SECILMEDI to cash. Any
                // other value checks nothing here, and setCheckedRadioButton later picks button 1.
                when(parent?.ciesPaymentType){
                    CiesPaymentType.PESIN -> binding.osPaymentTypeRadioGroup3.rdGroupBtn1.isChecked = true
                    CiesPaymentType.YILLIK_TAKSITLI -> binding.osPaymentTypeRadioGroup3.rdGroupBtn3.isChecked = true
                    CiesPaymentType.AYLIK_TAKSITLI -> binding.osPaymentTypeRadioGroup3.rdGroupBtn2.isChecked = true
                    CiesPaymentType.HEM_AYLIK_HEM_YILLIK_TAKSITLI -> binding.osPaymentTypeRadioGroup3.rdGroupBtn2.isChecked = true
                    CiesPaymentType.SECILMEDI -> binding.osPaymentTypeRadioGroup3.rdGroupBtn1.isChecked = true
                    else -> {}

                }
            }
        }
        else {
            // HerkesIcinGelecek hides the address and frequency sections and always shows the
            // payment day, because its period comes from parent.mGuaranteePeriod instead of a
            // radio choice.
            if (parent!!.mProduct!!.productSubType == ProductSubType.HerkesIcinGelecek){
                binding.llAddressInfo.visibility = View.GONE
                binding.llPaymentFrequency.visibility = View.GONE
                binding.ctOsPaymentDay.visibility = View.VISIBLE
                binding.ctOsPaymentDay.setShowInfoBtn()
            }
            else {
                // Every other subtype uses the two-button group, with the first button
                // pre-checked.
                binding.rvOsPaymentLehtar.visibility = View.GONE
                binding.osPaymentTypeRadioGroup3.root.visibility = View.GONE
                binding.osPaymentTypeRadioGroup2.root.visibility = View.VISIBLE
                binding.ospaymentTxtCardLimit.visibility = View.GONE
                binding.osPaymentTypeRadioGroup2.rbHealthYes.isChecked = true
                if (parent != null && parent!!.mIsOnlyCash){
                    // INVISIBLE keeps the button's space in the layout but hides it, so only the
                    // first choice remains.
                    binding.osPaymentTypeRadioGroup2.rbHealthNo.visibility = View.INVISIBLE
                }
            }
        }
    }
    /**
     * Builds the summary rows in display order. Amounts are formatted with the package currency,
     * or with the guarantee currency for HerkesIcinGelecek.
     */
    private fun setupInsuranceInfoList(){
        var data = ArrayList<KeyValueModel>().apply {
            add(KeyValueModel("Ürün Adı", parent?.mProduct?.productName ?: ""))
            // HerkesIcinGelecek has no package row. TamKapsamlı gives the package row a different
            // label.
            if (parent?.mProduct?.productSubType != ProductSubType.HerkesIcinGelecek){
                add(KeyValueModel(if (parent?.mProduct?.productSubType == ProductSubType.TamKapsamlı) "Seçenek" else "Paket Adı", parent?.mPackage?.name ?: ""))
            }
            if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim){
                // Requires mGuaranteePeriod. Its paymentType is printed in front of the " Yıl"
                // suffix.
                add(KeyValueModel("Sigorta Süresi", "${parent!!.mGuaranteePeriod!!.paymentType} Yıl"))
                parent?.mPackage?.guarantees?.let {guarantees->
                    guarantees.forEach {
                        // A missing description or amount gives an empty label or 0.0; the
                        // guarantee row is still added.
                        add(KeyValueModel(it.description ?: "", (it.amount ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    }
                }
                // A price row is added only when the package has that price, so a null cash,
                // perMonth or perYear simply leaves its row out.
                parent?.mPackage?.cash?.let { price ->
                    add(KeyValueModel("Peşin Prim Tutarı", price.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                }
                // Installment rows appear only for periods whose paymentType is above
                // SIX_MONTHS's. This matches setVisibility, which offers only cash for six months.
                if (parent!!.mGuaranteePeriod!!.paymentType> GuaranteePeriodEnum.SIX_MONTHS.paymentType){
                    parent?.mPackage?.perMonth?.let { price ->
                        add(KeyValueModel("Aylık Taksitli Prim Tutarı", price.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    }
                    parent?.mPackage?.perYear?.let { price ->
                        add(KeyValueModel("Yıllık Taksitli Prim Tutarı", price.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    }
                }
            }
            else if (parent!!.mProduct!!.productSubType == ProductSubType.HerkesIcinGelecek){
                // Takes frequency and amount from the parent instead of a package. Requires
                // mGuaranteePeriod, mGuaranteeAmount and mGuaranteeCurrency to be non-null.
                add(KeyValueModel("Ödeme Sıklığı", parent!!.mGuaranteePeriod!!.paymentPeriodMessage()))
                add(KeyValueModel("Prim Tutarı", parent!!.mGuaranteeAmount!!.toMoneyFormatter(parent!!.mGuaranteeCurrency!!.currency)))
            }
            else{
                parent?.mPackage?.guarantees?.let {guarantees->
                    guarantees.forEach {
                        add(KeyValueModel(it.description ?: "", (it.amount ?: 0.0).toMoneyFormatter(parent?.mPackage?.currency?.name)))
                    }
                }
                parent?.mPackage?.cash?.let { price ->
                    add(KeyValueModel("Peşin Prim Tutarı", price.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                }
                // Other subtypes show cash and monthly rows, never a yearly one.
                parent?.mPackage?.perMonth?.let { price ->
                    add(KeyValueModel("Aylık Taksitli Prim Tutarı", price.toMoneyFormatter(parent?.mPackage?.currency?.name)))
                }
            }
        }
        binding.rvInsInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInsInfo.adapter = KeyValueAdapter(data)
    }
    /**
     * Only sets texts. Which buttons are visible is decided in setVisibility.
     */
    private fun setupPaymentType(){
        if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim){
            binding.osPaymentTypeRadioGroup3.rdGroupTitle.text = "Tercih ettiğiniz ödeme sıklığını seçiniz."
            binding.osPaymentTypeRadioGroup3.rdGroupBtn1.text = "Peşin"
            // For SIX_MONTHS the installment buttons keep their layout texts, since setVisibility
            // shows only button 1 then.
            if (parent!!.mGuaranteePeriod != GuaranteePeriodEnum.SIX_MONTHS){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.text = "Aylık \n(${parent?.mPackage?.numberOfInstallmentsMonth} Taksit)"
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.text = "Yıllık \n(${parent?.mPackage?.numberOfInstallmentsYear} Taksit)"
            }
        }
        else {
            binding.osPaymentTypeRadioGroup2.tvHq.text = "Tercih ettiğiniz ödeme sıklığını seçiniz."
            binding.osPaymentTypeRadioGroup2.rbHealthYes.text = "Peşin (Yıllık)"
            binding.osPaymentTypeRadioGroup2.rbHealthNo.text = "Taksitli (12 ay)"
        }
        // Key of the main price row. Its value is filled by the radio listeners.
        binding.osPaymentPrice.tvKey.text = "Prim Tutarı"
    }
    /**
     * Each listener writes both the displayed totals and parent.mPaymentType. Nothing here runs
     * until a button is checked in code or by the user.
     */
    private fun radioButtonListener(){
        if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim){
            binding.osPaymentTypeRadioGroup3.rdGroup.setOnCheckedChangeListener { _, i ->
                if (i == R.id.rd_group_btn_1) {
                    // Cash: the total is the package cash, the second price row and the payment
                    // day are hidden, and the parent gets the CASH paymentType and PESIN.
                    binding.osPaymentPrice.tvValue.setMoneyText(moneyValue = parent?.mPackage?.cash ?: 0.0, currency = parent?.mPackage?.currency?.name)
                    binding.osPaymentPriceSecond.root.visibility = View.GONE
                    binding.ctOsPaymentDay.visibility = View.GONE
                    parent?.mPaymentType = GuaranteePeriodEnum.CASH.paymentType
                    parent?.ciesPaymentType = CiesPaymentType.PESIN
                } else if (i == R.id.rd_group_btn_2) {
                    // The monthly total is the installment price times the installment count; for
                    // example, perMonth 250.0 with numberOfInstallmentsMonth 12 shows 3000.0. A
                    // missing value turns the product into 0.0.
                    binding.osPaymentPrice.tvValue.setMoneyText(moneyValue = (parent?.mPackage?.perMonth ?: 0.0) * (parent?.mPackage?.numberOfInstallmentsMonth?.toDouble() ?: 0.0), currency = parent?.mPackage?.currency?.name)
                    binding.osPaymentPriceSecond.root.visibility = View.VISIBLE
                    binding.osPaymentPriceSecond.tvKey.text = "Aylık Prim Tutarı"
                    binding.osPaymentPriceSecond.tvValue.setMoneyText(moneyValue = parent?.mPackage?.perMonth ?: 0.0, currency = parent?.mPackage?.currency?.name)
                    binding.ctOsPaymentDay.visibility = View.VISIBLE
                    parent?.mPaymentType = GuaranteePeriodEnum.MONTHLY.paymentType
                    parent?.ciesPaymentType = CiesPaymentType.AYLIK_TAKSITLI
                } else if (i == R.id.rd_group_btn_3) {
                    // Yearly works the same way with perYear and numberOfInstallmentsYear; for
                    // example, 1200.0 times 10 shows 12000.0.
                    binding.osPaymentPrice.tvValue.setMoneyText(moneyValue = (parent?.mPackage?.perYear ?: 0.0) * (parent?.mPackage?.numberOfInstallmentsYear?.toDouble() ?: 0.0), currency = parent?.mPackage?.currency?.name)
                    binding.osPaymentPriceSecond.root.visibility = View.VISIBLE
                    binding.osPaymentPriceSecond.tvKey.text = "Yıllık Prim Tutarı"
                    binding.osPaymentPriceSecond.tvValue.setMoneyText(moneyValue = parent?.mPackage?.perYear ?: 0.0, currency = parent?.mPackage?.currency?.name)
                    binding.ctOsPaymentDay.visibility = View.VISIBLE
                    parent?.mPaymentType = GuaranteePeriodEnum.YEARLY.paymentType
                    parent?.ciesPaymentType = CiesPaymentType.YILLIK_TAKSITLI
                }
                // Runs after every change, because the payment type also decides whether a payment
                // day is required.
                validate()
            }
        }
        else if (parent!!.mProduct!!.productSubType == ProductSubType.HerkesIcinGelecek){
            // No radio group here. The payment type is copied from mGuaranteePeriod on each
            // showing, which requires that period to be set.
            parent?.mPaymentType = parent!!.mGuaranteePeriod!!.paymentType
        }
        else {
            // Yes means cash, and any other id means monthly. clearCheck in setCheckedRadioButton
            // first calls this listener with -1, which briefly runs the monthly branch before the
            // re-check restores the real choice.
            binding.osPaymentTypeRadioGroup2.rgHealth.setOnCheckedChangeListener { _, i ->
                if (i == R.id.rb_health_yes) {
                    parent?.mPaymentType = GuaranteePeriodEnum.CASH.paymentType
                    binding.osPaymentPrice.tvValue.setMoneyText(moneyValue = parent?.mPackage?.cash ?: 0.0, currency = parent?.mPackage?.currency?.name)
                    // The payment day is needed only for installments, so it is hidden here and
                    // validate then does not require it.
                    binding.ctOsPaymentDay.visibility = View.GONE
                    binding.osPaymentPriceSecond.root.visibility = View.GONE
                } else {
                    binding.osPaymentPriceSecond.root.visibility = View.VISIBLE
                    binding.osPaymentPriceSecond.tvKey.text = "Aylık Prim Tutarı"
                    binding.osPaymentPriceSecond.tvValue.setMoneyText(moneyValue = parent?.mPackage?.perMonth ?: 0.0, currency = parent?.mPackage?.currency?.name)
                    parent?.mPaymentType = GuaranteePeriodEnum.MONTHLY.paymentType
                    // The total is always twelve installments here; for example, perMonth 150.0
                    // shows 1800.0, whatever installment count the package holds.
                    binding.osPaymentPrice.tvValue.setMoneyText(moneyValue = (parent?.mPackage?.perMonth ?: 0.0) * 12, currency = parent?.mPackage?.currency?.name)
                    binding.ctOsPaymentDay.visibility = View.VISIBLE
                }
                validate()
            }
        }
    }
    /**
     * Each call builds a fresh adapter from the given list and reattaches the payment-day click
     * handler.
     */
    private fun setupCreditCards(creditCards: List<CreditCard>) {
        binding.rvOsCreditCards.layoutManager =
            LinearLayoutManager(binding.rvOsCreditCards.context)
        val adapter = CreditCardAdapter(creditCards)
        adapter.setupListener(object : CreditCardListClickListener {
            override fun onDeleteCreditCard(card: CreditCard) {
            }
            override fun onEditCreditCard(card: CreditCard) {
            }
            // Copies the card's orderId and holder name to the parent. validate uses exactly these
            // two values to decide whether a card is chosen.
            override fun onSelectCreditCard(card: CreditCard) {
                parent?.orderId = card.orderId
                parent?.mOnlineSaleModel?.creditCardHolder = card.holderName
                // The full number is stored only when there is no token or the user is a customer.
                // Otherwise only the masked number is kept.
                if (MyApplication.instance?.mTokenResponse == null || MyApplication.instance?.mTokenResponse!!.isCustomer) {
                    parent?.mOnlineSaleModel?.creditCardNumber = card.number
                }
                parent?.mOnlineSaleModel?.maskedNumber = card.maskedNumber
                parent?.mOnlineSaleModel?.cardExpYear = card.expiryYear
                parent?.mOnlineSaleModel?.cardExpMonth = card.expiryMonth
                validate()
            }

            override fun onClickAddCard() {
                // Non-customers add cards under the token's own identity number and full name.
                // Customers use the helper's defaults.
                if (MyApplication.instance?.mTokenResponse != null && !MyApplication.instance?.mTokenResponse!!.isCustomer) {
                    AddCreditCardHelper(
                        binding.rvOsCreditCards.context,
                        identityNumberOther = MyApplication.instance?.mTokenResponse?.userInfo?.idNumber.toString(),
                        name = MyApplication.instance?.mTokenResponse?.userInfo?.fullName,
                        productType = ProductType.HAYAT,
                        isFromOnlineSale = true
                    )
                } else {
                    AddCreditCardHelper(
                        binding.rvOsCreditCards.context,
                        productType = ProductType.HAYAT,
                        isFromOnlineSale = true
                    )
                }.startProcess(OnAddCardListener(this@OSPaymentInfoFragment))
            }
        })
        binding.rvOsCreditCards.adapter = adapter
        // The payment-day sheet's result goes to BottomSheetSelectionListener, which writes
        // parent.mPaymentDay and re-validates.
        binding.ctOsPaymentDay.setOnClickListener {
            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.RegularPaymentDay,
                requireContext(),
                "Ödeme Günü",
                listener = BottomSheetSelectionListener(this@OSPaymentInfoFragment)
            )
            // Shown on parentFragmentManager using the fragment's own tag.
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
    }
    /**
     * Only CocugumIcinEgitim gets a selectable lehtar list with an add row. HerkesIcinGelecek
     * hides the whole lehtar section, and any other subtype shows one fixed row that cannot be
     * changed.
     */
    private fun setupLehtarList() {
        if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim){
            // Looked up through view instead of binding, so nothing happens while the fragment has
            // no view.
            view?.findViewById<RecyclerView>(R.id.rv_os_payment_lehtar)?.apply {

                paymentInfoLehtarAdapter =
                    PaymentInfoLehtarAdapter(lehtarList) { pos ->
                        this@OSPaymentInfoFragment.parent?.mLehtar = lehtarList[pos].first ?: LehtarModel()
                        paymentInfoLehtarAdapter.clickedItem(pos)
                    }

                visibility = View.VISIBLE
                val linearLayoutManager =
                    LinearLayoutManager(this@OSPaymentInfoFragment.context ?: requireContext(), RecyclerView.VERTICAL, false)
                layoutManager = linearLayoutManager
                adapter = paymentInfoLehtarAdapter
            }
            // The add row opens the new-lehtar sheet. That sheet relies on
            // paymentInfoLehtarAdapter, which was assigned just above.
            view?.findViewById<LinearLayout>(R.id.list_item_add_lehtar)?.setOnClickListener {
                showNewLehtarSheet()
            }
            view?.findViewById<LinearLayout>(R.id.list_item_add_lehtar)?.visibility = View.VISIBLE
        }
        else {
            if (parent!!.mProduct!!.productSubType == ProductSubType.HerkesIcinGelecek){
                binding.llLehtarInfo.visibility = View.GONE
                binding.rvOsPaymentNotSelectableLehtarRecycler.visibility = View.GONE
                binding.txtLehtarTxt.visibility = View.GONE
                binding.viewLehtarTxtUnderline.visibility = View.GONE
            }
            else {
                // Fixed single row with a key-value adapter. No click handling is attached.
                binding.rvOsPaymentNotSelectableLehtarRecycler.visibility = View.VISIBLE
                binding.rvOsPaymentNotSelectableLehtarInfoTxt.visibility = View.VISIBLE
                var data = ArrayList<KeyValueModel>().apply {
                    add(KeyValueModel("Lehtar", "Kanuni varisler"))
                }
                binding.rvOsPaymentNotSelectableLehtarRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.rvOsPaymentNotSelectableLehtarRecycler.adapter = KeyValueAdapter(data)
            }
        }
    }
    /**
     * Opens the lehtar form and keeps its continue button in step with the fields. On continue it
     * runs handleKpsConfirm. request is created once per opened sheet, filled in handleKpsConfirm,
     * and later read by the success callback.
     */
    private fun showNewLehtarSheet() {
        val request = CheckPersonKPSRequest()
        val bottomSheet = StatefulBottomSheet(requireContext())
        bottomSheet.showCustom2(R.layout.bottom_sheet_lehtar)
        // Every lookup is force-unwrapped, so bottom_sheet_lehtar must contain all these ids for
        // the sheet to open.
        val btn = bottomSheet.dialog!!.findViewById<Button>(R.id.lehtar_continue_btn)!!
        val nameField = bottomSheet.dialog!!.findViewById<CustomEditText>(R.id.lehtar_edx_name)!!
        val surnameField = bottomSheet.dialog!!.findViewById<CustomEditText>(R.id.lehtar_edx_surname)!!
        val identityNumberField = bottomSheet.dialog!!.findViewById<CustomEditText>(R.id.lehtar_edx_tc)!!
        val birthDateText = bottomSheet.dialog!!.findViewById<CustomTextView>(R.id.lehtar_txt_date)!!
        val birthPlaceField = bottomSheet.dialog!!.findViewById<CustomEditText>(R.id.lehtar_edx_born_place)!!
        val familyDegreeField = bottomSheet.dialog!!.findViewById<CustomEditText>(R.id.lehtar_edx_family_degree)!!



        // One handler serves four fields. birthDateText is passed both as the label and as the
        // date being checked.
        val fieldChangeHandler = FieldChangeHandler(this, birthDateText, nameField, surnameField, identityNumberField, birthPlaceField, familyDegreeField, btn)
        edxListener(nameField, fieldChangeHandler)
        edxListener(surnameField, fieldChangeHandler)
        edxListener(birthPlaceField, fieldChangeHandler)
        edxListener(familyDegreeField, fieldChangeHandler)

        // The identity field has its own rules. Any length other than 11, such as a 10-digit
        // entry, disables the button, and the user's own pid is rejected with an error.
        edxListener(identityNumberField) {
            if (it.isEmpty() || it.isBlank() || it.length != 11) {
                // isFilled is false here, so buttonControl disables the button whether or not an
                // error is shown.
                buttonControl(false, btn, identityNumberField.isThereError())
            } else {
                if (MyApplication.instance?.pid == it) {
                    // The error is shown first, so buttonControl sees isThereError true and greys
                    // the button.
                    identityNumberField.showError("Kişi kendisini lehtar olarak kaydedemez.")
                    buttonControl(false, btn, identityNumberField.isThereError())
                } else {
                    identityNumberField.hideError()
                    // A number that passes CommonUtils.checkTckn clears the error. The button then
                    // depends on every other field being filled as well.
                    if (CommonUtils.checkTckn(it)) {

                        identityNumberField.hideError()
                        buttonControl(edxTextController(birthDateText.text, nameField.text, surnameField.text, identityNumberField.text, birthDateText.text, birthPlaceField.text, familyDegreeField.text), btn, identityNumberField.isThereError())
                    } else {
                        identityNumberField.showError(getString(R.string.entered_tc_not_correct))
                        buttonControl(false, btn, identityNumberField.isThereError())
                    }
                }
            }
        }

        // Holds the picked birth date across picker openings. It is null until the first pick and
        // is passed to each new picker as its current value.
        val selectedDate = Ref.ObjectRef<Date>()
        birthDateText.setOnClickListener {
            // The picker allows dates from 120 years before today up to today, in the tr-TR
            // calendar.
            val minDate = Calendar.getInstance(Locale("tr", "TR"))
            minDate.add(Calendar.YEAR, -120)
            val maxDateCal = Calendar.getInstance(Locale("tr", "TR"))
            val bottomSheetFragment = BottomDatePickerFragment(
                requireContext(),
                getString(R.string.date_of_birth),
                BottomDatePickerType.StartDate,
                minDate.time,
                maxDateCal.time,
                selectedDate.element,
                listener = BornDatePickerListener(birthDateText, selectedDate)
            )
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }

        // Final result of the KPS step. On failure an error shows over the form, which stays open
        // for correction. On success the form is replaced by a success message and the person is
        // added as the selected lehtar.
        val requestResult: (Boolean, String) -> Unit = { status, errorMessage ->
            if (!status) {

                StatefulBottomSheet(requireContext()).apply {
                    showErrorWithTitle(
                        getString(R.string.lehtar_doesnt_added),
                        errorMessage,
                        listener = {
                            hide()
                        },
                        isCancelable = true
                    )
                }
            } else {
                // The form sheet is hidden first, then the same StatefulBottomSheet is reused for
                // the success message.
                bottomSheet.hide()
                bottomSheet.showSuccess(
                    getString(R.string.new_lehtar_added),
                    listener = {
                        bottomSheet.hide()
                    }
                )
                // Built from the request filled in handleKpsConfirm, not from the fields, so it
                // holds the values that were actually sent. Nulls become empty strings.
                val newItem = LehtarModel(
                    pid = request.pid ?: "",
                    pidToCheck = request.pidToCheck ?: "",
                    firstName = request.firstName ?: "",
                    lastName = request.lastName ?: "",
                    birthPlace = request.birthPlace ?: "",
                    birthDate = request.birthDate ?: ""
                )
                parent?.mLehtar = newItem
                // Added to the adapter marked true and also set as parent.mLehtar, making it the
                // current choice.
                paymentInfoLehtarAdapter.addItem(Pair(newItem, true))
            }
        }

        // The listener is built now but reads the field texts only when clicked.
        btn.setOnClickListener(
            OnKpsConfirmClickListener(this, identityNumberField, request, selectedDate, nameField, surnameField, birthPlaceField, birthDateText, requestResult, bottomSheet)
        )

    }

    /**
     * Recomputes the continue button from all lehtar fields together. The changed text is not
     * used. An identity-number error overrides a fully filled form.
     */
    internal fun handleFieldChange(
        label: CustomTextView,
        nameField: CustomEditText,
        surnameField: CustomEditText,
        identityNumberField: CustomEditText,
        birthPlaceField: CustomEditText,
        familyDegreeField: CustomEditText,
        button: Button,
        changeFinished: String
    ) {
        buttonControl(
            edxTextController(label.text, nameField.text, surnameField.text, identityNumberField.text, label.text, birthPlaceField.text, familyDegreeField.text),
            button,
            identityNumberField.isThereError()
        )
    }

    /**
     * Continue of the new lehtar sheet. inputField holds the identity number, the three fields the
     * name, surname and birth place, label the birth date.
     */
    internal fun handleKpsConfirm(
        inputField: CustomEditText,
        request: CheckPersonKPSRequest,
        selectedDate: Ref.ObjectRef<Date>,
        nameField: CustomEditText,
        surnameField: CustomEditText,
        birthPlaceField: CustomEditText,
        label: CustomTextView,
        requestResult: (Boolean, String) -> Unit,
        bottomSheet: StatefulBottomSheet,
        view: View?
    ) {
        // Clicks are ignored unless the clicked view is enabled; a null view counts as not
        // enabled.
        if (view?.isEnabled == true) {

            //region duplicate control
            val duplicatedItem =
                lehtarList.find { item -> item.first?.pidToCheck == inputField.getText() }
            // A person whose identity number already appears as pidToCheck in lehtarList is
            // rejected before any network call.
            if (duplicatedItem != null) {
                StatefulBottomSheet(requireContext()).apply {
                    showErrorWithTitle(
                        getString(R.string.user_cant_added),
                        getString(
                            R.string.user_already_added,
                            inputField.getText()
                        ),
                        listener = { this.hide() },
                        isCancelable = true
                    )
                }
                return
            }
            //endregion
            request.pid = MyApplication.instance?.pid
            // The request is filled only after the duplicate check passes. This same object is
            // read again by the success callback in showNewLehtarSheet.
            request.firstName = nameField.text
            request.lastName = surnameField.text
            request.pidToCheck = inputField.text
            request.birthPlace = birthPlaceField.text
            // The birth date is taken from the displayed label text and converted with
            // toISODateText.
            request.birthDate = label.text.toISODateText()

            //region Masak control
            val dialog = DialogUtils.createLoadingDialog(requireContext())
            // The suspects check sends the identity number and the first and last name joined by
            // one space. It runs before KPS, so a failed check stops the whole process.
            val masakControlRequest = CheckSuspectsRequest(
                identityNumber = request.pidToCheck!!,
                fullName = request.firstName + " " + request.lastName
            )
            // Only a passing suspects check leads to the KPS request. The loading dialog is
            // dismissed before either outcome is reported.
            parent?.masakControl(masakControlRequest) { status : Boolean, errorMessage: String? ->
                if(status){
                    request(request) { kpsStatus, kpsMessage ->
                        dialog.controlledDismiss()
                        requestResult(kpsStatus, kpsMessage)
                    }
                }
                else {
                    dialog.controlledDismiss()
                    bottomSheet.hide()
                    // A failed suspects check hides the form and ends the flow. Confirming the
                    // error finishes the parent, or the host activity when parent is null.
                    bottomSheet.showError(text = errorMessage ?: "Bir hata oluştu", buttonText = "Tamam", listener = { if (parent != null) parent!!.finish() else activity?.finish() })
                }
            }
            //endregion

        }
    }

    //region newLehtarFunctions
    private fun edxTextController(vararg text: String): Boolean {
        // Returns false at the first empty or whitespace-only argument; for example, ("abc", " ")
        // gives false. With no arguments it returns true.
        text.forEach {
            if(it.isEmpty() || it.isBlank()) return false
        }
        return true
    }

    private fun edxListener(customEditText: CustomEditText, changeFinished: (String) -> Unit) {
        // Wraps the callback in a CustomTextChangedListener and hands it to setWatcher on the
        // field.
        customEditText.setWatcher(CustomTextChangedListener { Text ->
            changeFinished(Text)
        })
    }

    /**
     * The error state wins. An identity-number error greys and disables the button whatever
     * isFilled says. Otherwise the button is blue and enabled exactly when isFilled is true.
     */
    private fun buttonControl(isFilled: Boolean, btn: Button, isThereErrorTc: Boolean) {
        if (isThereErrorTc) {
            btn.background = ContextCompat.getDrawable(btn.context, R.drawable.bg_gray)
            btn.isEnabled = false
        } else {
            btn.background = ContextCompat.getDrawable(
                btn.context,
                if (isFilled) R.drawable.bg_blue else R.drawable.bg_gray
            )
            btn.isEnabled = isFilled
        }
    }

    private fun request(
        checkPersonKPSRequest: CheckPersonKPSRequest,
        requestResult: (Boolean, String) -> Unit
    ) {

        // Requires ApiClient.client to exist. The call is sent through RequestBuilder with the
        // given context.
        ApiClient.client?.create(ApiInterface::class.java)?.checkPersonKPS(
            checkPersonKPSRequest
        )!!.RequestBuilder(
            context ?: requireContext(),
            object : Callback<CheckPersonKPSResponse> {
                override fun onResponse(
                    call: Call<CheckPersonKPSResponse>,
                    response: Response<CheckPersonKPSResponse>
                ) {
                    val body = response.body()
                    // Success means an HTTP success code and body.success equal to true. The
                    // message falls back to an empty string.
                    requestResult(response.isSuccessful && body?.success == true, body?.message ?: "")
                }

                override fun onFailure(call: Call<CheckPersonKPSResponse>, t: Throwable) {
                    // Failures pass the throwable's message, or an empty string when it has none.
                    requestResult(false, t.message ?: "")
                }
            }
        )
    }
    //endregion

    internal fun getCreditCards(isThereNewCard: Boolean? = false) {
        // users who are not customers only see the locally kept cards
        if (MyApplication.instance?.mTokenResponse != null && !MyApplication.instance?.mTokenResponse!!.isCustomer) {
            // Non-customers skip the network and the info-button setup. They see only the cards
            // OnAddCardListener added to this fragment instance.
            setupCreditCards(mBankCustomerCreditCards)
            return
        }

        //region ui configurations
        if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            // HerkesIcinGelecek gets an info button on the payment-day view and an info text built
            // from the parent's period message and guarantee amount.
            binding.ctOsPaymentDay.setShowInfoBtn()
            binding.ctOsPaymentDay.showInfoButtonClickListener {
                DialogUtils.showInfoBottomSheet(requireContext(), "Kart limitinizin tercih ettiğiniz günde uygun olmaması durumunda ilk ödemeniz limitinizin uygun olduğu ilk gün gerçekleşir.")
            }
            val period = parent?.mGuaranteePeriod?.paymentPeriodMessage()
            val mAmount = parent?.mGuaranteeAmount
            // Built once at this point. A later change to the period or amount shows only after
            // getCreditCards runs again.
            var detailText = "Online satın alma işlemini sadece kredi kartı ile gerçekleştirebilirsiniz. ${period} ${mAmount?.toMoneyFormatterNoFraction()} olarak belirlediğiniz priminiz, bu bölümde bilgilerini gireceğiniz kredi kartınızdan düzenli olarak tahsil edilecektir."
            binding.ivOsPayInfo.setOnClickListener {
                DialogUtils.showInfoBottomSheet(requireContext(), detailText)
            }
        }
        else {
            // Other subtypes pick the message at click time from parent.mPaymentType. 12 picks
            // paymentMessageInstallment and 1 picks paymentMessage. 0 picks
            // paymentMessageInstallmentAnnual, falling back to paymentMessage. Anything else picks
            // paymentMessage.
            binding.ivOsPayInfo.setOnClickListener {
            val detailText = if(parent?.mPaymentType == 12){
                parent?.mPackage?.paymentMessageInstallment ?: ""
            } else if (parent?.mPaymentType == 1){
                parent?.mPackage?.paymentMessage ?: ""
            }
            else if (parent?.mPaymentType == 0){
                parent?.mPackage?.paymentMessageInstallmentAnnual ?: parent?.mPackage?.paymentMessage
            }
            else {
                parent?.mPackage?.paymentMessage ?: ""
            }
            DialogUtils.showInfoBottomSheet(requireContext(), detailText ?: "" )
            }
        }
        //endregion

        if (!isThereNewCard!! && mGetCreditCardsResponse != null) {
            // With isThereNewCard false and a cached response, the cached cards are shown without
            // a request. OnAddCardListener passes true to force a refetch.
            setupCreditCards(mGetCreditCardsResponse?.creditCards ?: ArrayList())
            return
        }

        //region api call
        val getCreditCardsRequest = GetCreditCardsRequest()
        // Cards are requested for the app's current pid.
        getCreditCardsRequest.pid = MyApplication.instance?.pid
        val request =
            ApiClient.client?.create(ApiInterface::class.java)?.getCreditCards(getCreditCardsRequest)
        val alertDialog = DialogUtils.createLoadingDialog(requireContext())
        if (request != null) {
            request.RequestBuilder(
                requireContext(),
                object : Callback<GetCreditCardsResponse> {

                    override fun onResponse(
                        call: Call<GetCreditCardsResponse>,
                        response: Response<GetCreditCardsResponse>
                    ) {
                        // Only a success body updates the cache and the list. Any other response
                        // keeps the previous list on screen.
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                mGetCreditCardsResponse = response.body()
                                setupCreditCards(response.body()?.creditCards ?: ArrayList())
                            }
                        }
                        // Dismissed on every response, successful or not.
                        alertDialog.controlledDismiss()
                    }
                    override fun onFailure(call: Call<GetCreditCardsResponse>, t: Throwable) {
                        alertDialog.controlledDismiss()
                    }
                },
                {
                    // Calls getCreditCards again with the default false. When this lambda runs is
                    // decided by RequestBuilder.
                    getCreditCards()
                }
            )
        }
        //endregion
    }

    /**
     * Continue is disabled in three cases: no card is chosen (holder name and orderId both null or
     * empty), a non-cash payment still has the payment-day text equal to "Seç", or mPaymentType is
     * null. For example, MONTHLY with a card but day text "Seç" stays grey until
     * BottomSheetSelectionListener sets a day.
     */
    internal fun validate() {
        if ((parent?.mOnlineSaleModel?.creditCardHolder.isNullOrEmpty() && parent?.orderId.isNullOrEmpty()) || (parent?.mPaymentType != GuaranteePeriodEnum.CASH.paymentType && binding.ctOsPaymentDay.text == "Seç") || parent?.mPaymentType == null) {
            binding.btnOsPayInfoContunie.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            binding.btnOsPayInfoContunie.isEnabled = false
        } else {
            binding.btnOsPayInfoContunie.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
            binding.btnOsPayInfoContunie.isEnabled = true
        }
    }

    /**
     * Re-checks the current choice after clearing, so the checked-change listener fires even when
     * nothing changed. With no earlier check, the first button is chosen.
     */
    private fun setCheckedRadioButton() {
        if (parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim) {
            var lastCheckedRadioButtonId = binding.osPaymentTypeRadioGroup3.rdGroup.checkedRadioButtonId
            // The id is read before clearCheck, because clearing resets checkedRadioButtonId.
            binding.osPaymentTypeRadioGroup3.rdGroup.clearCheck()
            when(lastCheckedRadioButtonId){
                binding.osPaymentTypeRadioGroup3.rdGroupBtn1.id -> binding.osPaymentTypeRadioGroup3.rdGroupBtn1.isChecked = true
                binding.osPaymentTypeRadioGroup3.rdGroupBtn2.id -> binding.osPaymentTypeRadioGroup3.rdGroupBtn2.isChecked = true
                binding.osPaymentTypeRadioGroup3.rdGroupBtn3.id -> binding.osPaymentTypeRadioGroup3.rdGroupBtn3.isChecked = true
                else -> binding.osPaymentTypeRadioGroup3.rdGroupBtn1.isChecked = true
            }
        }
        else {
            var lastCheckedRadioButtonId = binding.osPaymentTypeRadioGroup2.rgHealth.checkedRadioButtonId
            binding.osPaymentTypeRadioGroup2.rgHealth.clearCheck()
            when(lastCheckedRadioButtonId){
                binding.osPaymentTypeRadioGroup2.rbHealthYes.id -> binding.osPaymentTypeRadioGroup2.rbHealthYes.isChecked = true
                binding.osPaymentTypeRadioGroup2.rbHealthNo.id -> binding.osPaymentTypeRadioGroup2.rbHealthNo.isChecked = true
                else -> binding.osPaymentTypeRadioGroup2.rbHealthYes.isChecked = true
            }
        }
    }

    /**
     * Shows the parent's cached address when present. Otherwise it fetches one asynchronously:
     * through getAddressInfoOnKps for HerkesIcinGelecek and getAddressInfo for the rest. The
     * result is cached on the parent as a PersonAddress with only longAddress set.
     */
    private fun setAddress(){
        if (parent?.mAddress != null){
            binding.textView108.text = parent?.mAddress?.longAddress
        }
        else {
            if (parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek){
                if (parent?.mAddress == null){
                    // Requires parent to be set. A null mailingAddress leaves the view unchanged
                    // and caches nothing, so the next showing asks again.
                    parent!!.getAddressInfoOnKps { address ->
                        if (address?.mailingAddress != null){
                            binding.textView108.text = address.mailingAddress
                            parent?.mAddress = PersonAddress().apply {
                                longAddress = address.mailingAddress
                            }
                        }
                    }
                }
                else {
                    binding.textView108.text = parent?.mAddress?.longAddress
                }
            }
            else {
                if (parent?.mAddress == null){
                    // Same for other subtypes using longAddress. A null result leaves the text as
                    // it was.
                    parent?.getAddressInfo {address ->
                        if (address?.longAddress != null){
                            binding.textView108.text = address.longAddress
                            parent?.mAddress = PersonAddress().apply { longAddress = address.longAddress }
                        }
                    }
                }
                else {
                    binding.textView108.text = parent?.mAddress?.longAddress
                }
            }
        }
    }
    //endregion
}
