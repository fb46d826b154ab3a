/*
 * Runs the payment-information step of an online purchase flow. The user chooses whether the card
 * belongs to them or to a sponsor, picks or adds a card, and picks a payment day; in sponsor mode
 * they also fill in the sponsor's identity, education, job, social-security and address fields.
 * Every input is copied into the parent's estfModel and then re-checked by validate(), which
 * enables or disables the continue button. Address lists load lazily in the order country, city,
 * district, and each level unlocks the next through the sponsor validator. Sponsor cards are gated
 * by a parent masakControl check and checkBesSponsor; own cards are fetched once and cached.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Activities.isChildBES
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesSponsorRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesPaymentInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * The fields below are shared state between the many listeners wired in setupViews, so a listener
 * that changes one must call validate() for the continue button to reflect it.
 */
class OSBESPaymentInfoFragment : OSBESBaseFragment() {
    /**
     * Assigned in onCreateView; onViewCreated and every listener read it afterwards, so touching
     * it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentOsBesPaymentInfoBinding
    /**
     * Passed to the birth-date picker as its initial selection.
     */
    var mSelectedDate: Date? = null
    var currentCityId: String? = null
    /**
     * A null value means not loaded yet: clicking the country field then starts a fetch instead of
     * opening the sheet.
     */
    var mCountryResponse: CustomerProfileGetDataResponse? = null
    /**
     * Same lazy rule as the country cache, keyed on the chosen country.
     */
    var mCityResponse: CustomerProfileGetDataResponse? = null
    /**
     * Null means not loaded. An empty addressReference list means the city has no districts: the
     * district click then does nothing, and the validator stops requiring a district.
     */
    var mDistrictResponse: CustomerProfileGetDataResponse? = null
    /**
     * Non-null only after a successful fetch with success true; getCreditCards then reuses it
     * instead of calling the service again.
     */
    private var mGetCreditCardsResponse: GetCreditCardsResponse? = null
    /**
     * Listed when the sponsor radio is checked; the sponsor id watcher empties it whenever the
     * typed id differs from the stored sponsor pid.
     */
    var mSponsorCreditCards = arrayListOf<CreditCard>()
    /**
     * Set to true by a card tap; validate() requires it in both modes, alongside the mode-specific
     * card id.
     */
    var isCardSelected = false
    /**
     * Makes the stepIndexName assignment happen only on the first call of onFragmentShowed; later
     * calls still refresh cards and rebind the continue button.
     */
    private var isShowed = false
    /**
     * Created in onViewCreated; nextStepWithMasakControl builds one itself if it is still null.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null
    /**
     * Each call refreshes the card list (from the cache when present), relabels the birth-place
     * field for the child variant, and replaces the continue listener.
     */
    override fun onFragmentShowed() {
        if(!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.ODEME_BILGILERI
        }
        // Called without arguments, so isThereNewCard is false and a cached own-card response is
        // shown without a network call.
        getCreditCards()

        if(isChildBES) {
            binding.tvOsBesSponsorBirthPlace.setText(R.string.os_child_bes_sponsor_birth_place)
        }

        // Advances stepIndexBES before any sponsor check runs, so the index changes even if that
        // check later fails.
        binding.btnOsPayInfoContunie.setOnClickListener {
            // The branches are tested in order: 4 always becomes 5, even when isChildBES is true;
            // 5, or any other value with isChildBES set, becomes 6; every remaining value becomes
            // 5. For example, 3 without a child flag gives 5, and 3 with it gives 6.
            stepIndexBES = if(stepIndexBES == 4) {
                5
            }
            else if(stepIndexBES == 5 || isChildBES) {
                6
            }
            else {
                5
            }

            // In sponsor mode the sponsor is verified first and CheckBesSponsorCallback receives
            // true to mark the continue path; in the other mode the flow advances directly.
            if(isSponsor()) {
                checkBesSponsor(true)
            }
            else {
                nextStep()
            }
        }
    }

    /**
     * The bottom sheet is created before setupViews because the listeners set up there can call
     * showError on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statefulBottomSheet = StatefulBottomSheet(requireContext())
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentOsBesPaymentInfoBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Wires every input once per view creation. The checkbox listeners are attached last, after
     * the sponsor, education and address sections are configured.
     */
    private fun setupViews() {
        // The checkbox carries the spoken description while its label is hidden from TalkBack, so
        // a screen reader announces the pair only once.
        binding.cbOsBesPaymentConfirm.talkbackSetSpeech(getString(R.string.os_bes_payment_confirm_talkback))

        binding.tvOsBesPaymentConfirm.apply {
            talkbackHideSpeech()
            // The short HTML label opens the long consent text in an info sheet when tapped; the
            // two labels attach different callbacks to their sheets' behavior.
            setHtmlText(getString(R.string.os_bes_payment_confirm))
            setOnClickListener {
                DialogUtils.showInfoBottomSheet(requireContext(),getString(R.string.os_bes_payment_confirm_long),true)
                    .behavior.addBottomSheetCallback(KeepExpandedCallback())
            }
        }

        binding.cbOsBesPaymentAnotherCardConfirm.talkbackSetSpeech(getString(R.string.os_bes_payment_confirm_talkback))

        binding.tvOsBesPaymentAnotherCardConfirm.apply {
            talkbackHideSpeech()
            setHtmlText(getString(R.string.os_bes_another_card_permission))
            setOnClickListener {
                DialogUtils.showInfoBottomSheet(requireContext(),getString(R.string.os_bes_payment_confirm_long),true)
                    .behavior.addBottomSheetCallback(ExpandOnCollapseCallback())
            }
        }

        // titleTextView is nullable, so when it is absent neither the icon title nor the info
        // click is applied.
        binding.ctOsPaymentDay.titleTextView?.apply {
            setTextWithImage("Ödeme Günü ",R.drawable.ic_info_blue_sc)

            setOnClickListener {
                DialogUtils.showInfoBottomSheet(requireContext(),"Kart limitinizin tercih ettiğiniz günde uygun olmaması durumunda ilk ödemeniz, limitinizin uygun olduğu ilk gün gerçekleşir.")
            }
        }

        // The four sections are set up before the checkbox listeners, so validate() is not
        // triggered by the confirm checkboxes while the other views are still being wired.
        setupSponsorInfoViews()
        setSponsorCheckbox()
        setupEducationViews()
        setupAddressViews()

        // Only this confirm box takes part in validate(); the other-card box below just records
        // its state on the parent and never changes the button.
        binding.cbOsBesPaymentConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            validate()
        }

        binding.cbOsBesPaymentAnotherCardConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            getParent()?.isAnotherCardPaymentConfirmed = isChecked
        }
    }

    /**
     * Switching the radio swaps both the visible card list and the form: the sponsor choice
     * expands the sponsor form and lists mSponsorCreditCards, while any other choice collapses it
     * and lists the cached own cards.
     */
    private fun setSponsorCheckbox() {
        binding.rgIsSponsor.setOnCheckedChangeListener { group, checkedId ->
            getParent()?.estfModel?.apply {
                when (checkedId) {
                    R.id.rb_sponsor -> {
                        binding.apply {
                            tvOsBesPaymentCardNotSponsor.visibility = View.GONE
                            elOsSponsor.expand()
                        }
                        setupCreditCards(mSponsorCreditCards)
                    }
                    else -> {
                        binding.apply {
                            tvOsBesPaymentCardNotSponsor.visibility = View.VISIBLE
                            elOsSponsor.collapse()
                        }

                        // Before the first successful fetch, the non-sponsor mode shows an empty
                        // list rather than triggering a request.
                        val creditCards = mGetCreditCardsResponse?.creditCards ?: arrayListOf()

                        setupCreditCards(creditCards)
                    }
                }

                // Only rb_sponsor gives true; any other id, including -1 after the group is
                // cleared, marks the policy as not sponsor-paid.
                isSponsorPaidPolicy = when (checkedId) {
                    R.id.rb_sponsor -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            validate()
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so the adapter starts fresh each time
     * the list is swapped or refetched. The listener decides, at tap time, which model fields the
     * chosen card fills.
     */
    fun setupCreditCards(creditCards: List<CreditCard>) {
        binding.rvOsCreditCards.layoutManager = LinearLayoutManager(binding.rvOsCreditCards.context)
        val adapter = CreditCardAdapter(creditCards)
        adapter.setupListener(object: CreditCardListClickListener {
            override fun onSelectCreditCard(card: CreditCard) {
                // The radio state is read when the card is tapped, not when the adapter was built,
                // so the fields written always follow the current mode.
                if(binding.rgIsSponsor.checkedRadioButtonId == R.id.rb_sponsor) {
                    getParent()?.estfModel?.sponsorInfo?.apply {
                        // Sponsor cards are identified by order id and expiry, while own cards use
                        // cardId below; validate() checks creditCardOrderId in sponsor mode and
                        // creditCardId otherwise.
                        creditCardOrderId = card.orderId
                        creditCardExpMonth = card.expiryMonth
                        creditCardExpYear = card.expiryYear
                    }
                }
                else {
                    getParent()?.estfModel?.apply {
                        creditCardId = card.cardId
                    }
                }

                // The parent keeps the last tapped card in both modes.
                getParent()?.mCreditCard = card

                isCardSelected = true

                validate()
            }

            override fun onEditCreditCard(card: CreditCard) {
            }

            override fun onDeleteCreditCard(card: CreditCard) {
            }

            // In sponsor mode a new card requires a complete sponsor form, then the parent's masak
            // check, then checkBesSponsor with fromContinueButton false. In the other mode
            // AddCreditCardHelper runs and reports to CreditCardAddedHandler.
            override fun onClickAddCard() {
                if(isSponsor()) {
                    if(isValidateForAddSponsorCreditCard()) {
                        // Missing values fall back to "0" for the pid and to empty name parts;
                        // with both names missing, the name sent is a single space.
                        val req = CheckSuspectsRequest(
                            getParent()?.estfModel?.sponsorInfo?.pid ?: "0",
                            "${getParent()?.estfModel?.sponsorInfo?.firstName ?: ""} ${getParent()?.estfModel?.sponsorInfo?.surname ?: ""}"
                        )

                        nextStepWithMasakControl(req) {
                            checkBesSponsor()
                        }
                    }
                    else {
                        statefulBottomSheet?.showError("Lütfen tüm alanları doldurunuz.","Tamam", {
                            // The !! assumes the sheet's dialog exists once its button is pressed.
                            statefulBottomSheet?.dialog!!.controlledDismiss()
                        })
                    }
                }
                else {
                    AddCreditCardHelper(
                        binding.rvOsCreditCards.context,
                        productType = ProductType.BES,
                        isFromOnlineSale = true
                    ).startProcess(CreditCardAddedHandler(this@OSBESPaymentInfoFragment))
                }

            }
        })

        binding.rvOsCreditCards.adapter = adapter

        validate()

        // Rebound on each setupCreditCards call; setOnClickListener replaces the previous
        // listener, so only one stays active.
        binding.ctOsPaymentDay.setOnClickListener {
            // Clearing focus on the sponsor form first lets any focus-loss handling, such as the
            // sponsor id check, run before the sheet opens.
            binding.llSponsorParent.clearFocus()

            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.RegularPaymentDay,
                requireContext(),
                "Ödeme Günü",
                listener = PaymentDayBottomSheetListener(this),
                isSorted = false
            )
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)


        }
    }

    /**
     * In sponsor mode this only relists the current sponsor cards, with no request. In the other
     * mode it binds the info icon, then uses the cache unless isThereNewCard is true, and
     * otherwise fetches the user's cards.
     */
    fun getCreditCards(isThereNewCard: Boolean? = false) {
        if(binding.rgIsSponsor.checkedRadioButtonId == R.id.rb_sponsor) {
            setupCreditCards(mSponsorCreditCards)
        }
        else {
            binding.ivOsPayInfo.setOnClickListener {
                binding.llSponsorParent.clearFocus()
                // The text is built at click time, so it reflects the latest regular premium
                // values; missing values become frequency 0, amount 0.0 and an empty currency.
                val regPremFrequencyText = CommonUtils.getFrequencyText(getParent()?.estfModel?.regPremFrequency ?: 0)
                val regPremAmountText = (getParent()?.estfModel?.regPremAmount ?: 0.0).toMoneyFormatterNoFraction()
                val regPremCurrency = getParent()?.estfModel?.regPremCurrency ?: ""

                val text = "Online satın alma işlemini sadece kredi kartı ile gerçekleştirebilirsiniz. $regPremFrequencyText $regPremAmountText $regPremCurrency olarak belirlediğiniz katkı payınız, bu bölümde bilgilerini gireceğiniz kredi kartınızdan düzenli olarak tahsil edilecektir."
                DialogUtils.showInfoBottomSheet(requireContext(),text)
            }

            // The card list is fetched once and cached. A later show lists the cached cards
            // unless a new card was added, so a fresh list needs isThereNewCard = true.
            if(!isThereNewCard!! && mGetCreditCardsResponse != null){
                setupCreditCards(mGetCreditCardsResponse?.creditCards ?: arrayListOf())
                return
            }

            val request = GetCreditCardsRequest().apply {
                // The own-card list is requested for the logged-in user's pid, never the
                // sponsor's.
                pid = MyApplication.instance?.pid
            }

            val apiService: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
            val call = apiService?.getCreditCards(request)

            val loadingDialog = DialogUtils.createLoadingDialog(requireContext())

            call?.RequestBuilder(
                requireContext(),
                object : retrofit2.Callback<GetCreditCardsResponse> {
                    override fun onResponse(
                        call: Call<GetCreditCardsResponse>,
                        response: Response<GetCreditCardsResponse>
                    ) {
                        // Only a successful response with success true is cached and listed; a
                        // failed call leaves the cache null, so the next show requests again.
                        if (response.isSuccessful && response.body()?.success!!) {
                            mGetCreditCardsResponse = response.body()

                            val creditCards = response.body()?.creditCards ?: arrayListOf()

                            setupCreditCards(creditCards)
                        }

                        // The loading dialog is dismissed on both success and failure paths,
                        // whatever the response contained.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetCreditCardsResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                {
                    // Passed to RequestBuilder as a re-run action; it calls this method with the
                    // default false, so a cache filled in the meantime would be reused.
                    this.getCreditCards()
                }
            )
        }
    }

    /**
     * Checks every field without stopping at the first failure, and enables the city and district
     * pickers as a side effect once their parent level holds a value. Selection fields count as
     * empty while they still show the "Seçiniz" placeholder.
     */
    private fun isValidateForAddSponsorCreditCard() : Boolean {
        var isValid = true

        if (binding.etOsBesSponsorName.text.isEmpty()) {
            isValid = false
        }

        if (binding.etOsBesSponsorSurname.text.isEmpty()) {
            isValid = false
        }

        if (binding.etOsBesSponsorId.text.isEmpty()) {
            isValid = false
        } else {
            if (binding.etOsBesSponsorId.isThereError()) {
                isValid = false
            }
        }

        if (binding.etOsBesSponsorMotherName.text.isEmpty()) {
            isValid = false
        }

        if (binding.etOsBesSponsorFatherName.text.isEmpty()) {
            isValid = false
        }

        if (binding.etOsBesSponsorBirthPlace.text.isEmpty()) {
            isValid = false
        }

        if(binding.rgOsBesSponsorMaritalStatus.checkedRadioButtonId == -1) {
            isValid = false
        }

        if (binding.etOsBesSponsorSerial.text.isEmpty()) {
            isValid = false
        } else {
            if (binding.etOsBesSponsorSerial.isThereError()) {
                isValid = false
            }
        }

        if (binding.etOsBesSponsorPhone.text.isEmpty()) {
            isValid = false
        } else {
            // The formatted phone text must be exactly 13 characters long, the length of the
            // pattern string; any other length fails even when isThereError reports no error.
            if (binding.etOsBesSponsorPhone.text.length == "0999 999 9999".length) {
                if (binding.etOsBesSponsorPhone.isThereError()) {
                    isValid = false
                }
            } else {
                isValid = false
            }
        }

        if (binding.etOsBesSponsorMail.text.isEmpty()) {
            isValid = false
        } else {
            if (binding.etOsBesSponsorMail.isThereError()) {
                isValid = false
            }
        }

        if(binding.tvOsBesSponsorBirthDate.text.isEmpty()) {
            isValid = false
        }

        if(binding.rgOsBesSponsorMaritalStatus.checkedRadioButtonId == -1) {
            isValid = false
        }

        if(binding.tvOsBesSponsorEducation.text == "Seçiniz") {
            isValid = false
        }

        if(binding.tvOsBesSponsorJob.text == "Seçiniz") {
            isValid = false
        }

        if(binding.etOsBesSponsorIncome.text.isEmpty()) {
            isValid = false
        }

        if(binding.tvOsBesSponsorSgk.text == "Seçiniz") {
            isValid = false
        }

        if(binding.tvOsBesSponsorCountry.text == "Seçiniz") {
            isValid = false
        }
        else{
            // This is the only place in this file that enables the city picker, so validate() must
            // have run after a country was picked.
            binding.tvOsBesSponsorCity.setEnable(true)
        }

        if(binding.tvOsBesSponsorCity.text == "Seçiniz") {
            isValid = false
        }
        else{
            binding.tvOsBesSponsorDistrict.setEnable(true)
        }

        // A district is required unless the loaded list is empty. When mDistrictResponse is null,
        // size is null, null != 0 is true, and the district is required; with a loaded empty list,
        // size is 0 and the check is skipped.
        if(binding.tvOsBesSponsorDistrict.text == "Seçiniz" && mDistrictResponse?.addressReference?.size != 0) {
            isValid = false
        }

        if(binding.tvOsBesSponsorAddress.text.isEmpty()) {
            isValid = false
        }

        return isValid
    }

    /**
     * Combines the mode-specific checks with the shared ones. Sponsor mode needs a valid sponsor
     * form, cbOsBesSponsor checked and a sponsor card order id; the other mode needs creditCardId.
     * Both modes also need a chosen payment day, the confirm box checked and isCardSelected.
     */
    fun validate() {
        var isValidForCheckbox = true

        if(binding.rgIsSponsor.checkedRadioButtonId == R.id.rb_sponsor) {
            if (!isValidateForAddSponsorCreditCard()) {
                isValidForCheckbox = false
            }

            if (!binding.cbOsBesSponsor.isChecked) {
                isValidForCheckbox = false
            }

            if (getParent()?.estfModel?.sponsorInfo?.creditCardOrderId == null) {
                isValidForCheckbox = false
            }
        }
        else{
            if(getParent()?.estfModel?.creditCardId == null) {
                isValidForCheckbox = false
            }
        }

        if (binding.ctOsPaymentDay.text == "Seçiniz") {
            isValidForCheckbox = false
        }

        // An unchecked confirm box forces the result to false whatever the other checks said.
        if (binding.cbOsBesPaymentConfirm.isChecked && isValidForCheckbox) {
        } else {
            isValidForCheckbox = false
        }

        val isValid: Boolean = isCardSelected && isValidForCheckbox

        // The background and the enabled state are always set together, so the gray button is also
        // untappable.
        if (isValid) {
            binding.btnOsPayInfoContunie.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
            binding.btnOsPayInfoContunie.isEnabled = true
        }
        else {
            binding.btnOsPayInfoContunie.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            binding.btnOsPayInfoContunie.isEnabled = false
        }
    }

    /**
     * Fetches one level of address references for the user's pid, with parentId set to the country
     * or city id for the lower levels; the parsing and caching happen in AddressReferenceCallback.
     */
    fun getAddressReferenceList(
        type: CustomerProfileGetInfoType,
        parentId: String? = null,
        perfomClick: Boolean = true
    ) {
        val request = CustomerProfileGetDataRequest().apply {
            pid = MyApplication.instance?.pid
            this.type = type
            addressParentId = parentId
        }

        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.customerProfileGetData(request)
        // The re-run lambda omits perfomClick, so a repeated request always uses the default true.
        call?.RequestBuilder(
            requireContext(),
            AddressReferenceCallback(type, this, perfomClick, loadingDialog),
            { getAddressReferenceList(type, parentId) })
    }

    /**
     * Each text watcher copies its field into sponsorInfo and then re-runs validate(). When
     * sponsorInfo is null the value is dropped, but validation still runs against the visible
     * text.
     */
    private fun setupSponsorInfoViews() {
        binding.etOsBesSponsorName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.apply {
                    firstName = value
                }

                validate()
            }
        })

        binding.etOsBesSponsorSurname.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.apply {
                    surname = value
                }

                validate()
            }
        })

        binding.etOsBesSponsorId.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                val sponsorPid = getParent()?.estfModel?.sponsorInfo?.pid

                // A new sponsor id empties the sponsor card list and nulls the chosen order id, so
                // validate() fails in sponsor mode until a card for the new sponsor is chosen.
                if(sponsorPid != value) {
                    mSponsorCreditCards.clear()
                    getParent()?.estfModel?.sponsorInfo?.apply {
                        creditCardOrderId = null
                    }
                }

                getParent()?.estfModel?.sponsorInfo?.apply {
                    pid = value
                }

                validate()
            }
        })

        // Runs the id check only when focus leaves the field. A well-formed id that equals the
        // user's own pid is cleared and an error is shown, because the sponsor must be someone
        // else.
        binding.etOsBesSponsorId.addOFocusChangeListener(object:
            View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if(!hasFocus) {
                    if (CommonUtils.checkTckn(binding.etOsBesSponsorId.text)) {
                        binding.etOsBesSponsorId.hideError()

                        if(getParent()?.estfModel?.sponsorInfo?.pid == MyApplication.instance?.pid) {
                            binding.etOsBesSponsorId.setText("")

                            statefulBottomSheet?.showError("Kredi kartı size ait ise, \"Evet, bana ait\"  seçeneği ile devam edebilirsiniz.","Tamam", {
                                statefulBottomSheet?.dialog!!.controlledDismiss()
                            })
                        }
                    } else {
                        binding.etOsBesSponsorId.showError(getString(R.string.tckn_invalid))
                    }
                }
            }
        })

        binding.etOsBesSponsorMotherName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.apply {
                    motherName = value
                }

                validate()
            }
        })

        binding.etOsBesSponsorFatherName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.apply {
                    fatherName = value
                }

                validate()
            }
        })

        binding.etOsBesSponsorBirthPlace.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.apply {
                    birthPlace = value
                }

                validate()
            }
        })

        binding.etOsBesSponsorSerial.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                // Stores the serial only when it starts with a letter and has at least 8
                // characters; for example "A1234567" is stored, while "12345678" shows an error
                // and leaves the previously stored serial unchanged.
                if(value.firstOrNull()?.isLetter() == true && value.length >= 8) {
                    binding.etOsBesSponsorSerial.hideError()
                    getParent()?.estfModel?.sponsorInfo?.apply {
                        identitySerialNumber = value
                    }
                }
                else{
                    binding.etOsBesSponsorSerial.showError("")
                }

                validate()
            }
        })

        binding.etOsBesSponsorPhone.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                val value = value.toString()
                Log.d("et_os_bes_sponsor_phone", value.toString())
                // Spaces inserted by the formatter are removed before the digit check. Text
                // starting with "0" is wiped, so the number is typed without its leading zero; a
                // valid entry such as "555 000 0000" is stored as "00905550000000".
                if (!TextUtils.isDigitsOnly(value.replace(" ", ""))) {
                    binding.etOsBesSponsorPhone.showError("")
                } else if (binding.etOsBesSponsorPhone.text.startsWith("0")) {
                    binding.etOsBesSponsorPhone.setText("")
                } else {
                    binding.etOsBesSponsorPhone.hideError()

                    getParent()?.estfModel?.sponsorInfo?.apply {
                        mobilePhone = "0090" + value.replace(" ", "")
                    }

                    Log.d("et_os_bes_sponsor_phone", getParent()?.estfModel?.sponsorInfo?.mobilePhone.toString())
                }

                validate()
            }
        })
        // The platform formatter inserts separators as the user types, which is why the length
        // check in the validator compares against a spaced pattern.
        binding.etOsBesSponsorPhone.findViewById<EditText>(R.id.et_et_value).addTextChangedListener(
            PhoneNumberFormattingTextWatcher("TR"))

        binding.etOsBesSponsorMail.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                // An invalid address shows an error and keeps the previously stored email; only
                // valid text reaches sponsorInfo.
                val isValidEmail = CommonUtils.isValidEmail(value)
                if (!isValidEmail) {
                    binding.etOsBesSponsorMail.showError("Lütfen geçerli bir e-posta adresi giriniz.")
                } else {
                    binding.etOsBesSponsorMail.hideError()
                    getParent()?.estfModel?.sponsorInfo?.apply {
                        email = binding.etOsBesSponsorMail.text
                    }
                }

                validate()
            }
        })

        binding.tvOsBesSponsorBirthDate.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            // The selectable range runs from 120 years ago to 18 years ago, counted from today, so
            // only adult birth dates can be picked.
            val cldckMin = Calendar.getInstance(Locale("tr", "TR"))
            cldckMin.add(Calendar.YEAR, - 120)
            val minDate = cldckMin.time
            val cldckMax = Calendar.getInstance(Locale("tr", "TR"))
            cldckMax.add(Calendar.YEAR, - 18)
            val maxDate = cldckMax.time
            val fragment = BottomDatePickerFragment(
                requireContext(),
                "Doğum Tarihi",
                BottomDatePickerType.StartDate,
                minDate,
                maxDate,
                mSelectedDate,
                listener = BirthDateDatePickerListener(this)
            )

            // Requires mContext to be non-null when tapped.
            fragment.show(mContext!!.supportFragmentManager,fragment.tag)
        }

        binding.rgOsBesSponsorMaritalStatus.setOnCheckedChangeListener { group, checkedId ->
            getParent()?.estfModel?.sponsorInfo?.apply {
                // rb_married maps to Evli and any other id, including -1, to Bekar; this listener
                // does not re-run validate().
                maritalStatus = if(checkedId == R.id.rb_married) {
                    MaritalStatus.Evli
                } else {
                    MaritalStatus.Bekar
                }
            }
        }

        binding.cbOsBesSponsor2.setOnCheckedChangeListener { buttonView, isChecked ->
            getParent()?.estfModel?.sponsorInfo?.apply {
                // Stores the authorization flag without touching validate().
                isAuthorized = isChecked
            }
        }

        binding.ivOsSerialInfo.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            DialogUtils.showInfoBottomSheet(requireContext(),"Yeni kimlik seri numarası örneğidir.")
        }
    }

    private fun setupEducationViews() {
        // Formats the income as the user types and stores it as a number in incomeGrup, with empty
        // text giving 0.0.
        binding.etOsBesSponsorIncome.findViewById<EditText>(R.id.et_et_value).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher removes itself before rewriting the text and re-adds itself at the
                // end; otherwise the replace call below would re-enter afterTextChanged.
                binding.etOsBesSponsorIncome.findViewById<EditText>(R.id.et_et_value).removeTextChangedListener(this)

                getParent()?.estfModel?.sponsorInfo?.apply {
                    val income = if(s.toString().isNotEmpty()) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                    incomeGrup = income
                }

                val income = getParent()?.estfModel?.sponsorInfo?.incomeGrup ?: 0.0

                // Income is read back from the model, so when sponsorInfo is null it is 0.0 and
                // the text is left unformatted.
                if(income > 0.0) {
                    s!!.replace(0,s.length, s.toString().toDoubleMoneyFormatterWithoutCurrencyForET().toMoneyFormatterWithoutCurrenyforET())
                }

                binding.etOsBesSponsorIncome.findViewById<EditText>(R.id.et_et_value).addTextChangedListener(this)
            }

        })

        binding.tvOsBesSponsorEducation.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()

            // The options come from the parent's dropdown response; when that is missing, the
            // sheet opens with an empty list.
            getParent()?.dropdownValueResponse?.educationLevelReference?.forEach {
                comboList.add(
                    BottomSheetComboModel(
                        it.text ?: "",
                        BottomSheetTypeEnum.EducationReference,
                        it.id
                    )
                )
            }

            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.EducationReference,
                requireContext(),
                "Eğitim Durumu",
                comboList,
                listener = EducationBottomSheetListener(this)
            )
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }

        binding.tvOsBesSponsorJob.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            val mOccupationSubList: List<DropDownReference>? =
                getParent()?.dropdownValueResponse?.occupationSubCodeReference?.filter { it.parentId == "SEKT035" }
            val dropDownList = mOccupationSubList

            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()
            if (dropDownList.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(), "Lütfen sektör seçiniz.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                dropDownList.forEach {
                    comboList.add(
                        BottomSheetComboModel(
                            it.text!!,
                            BottomSheetTypeEnum.OccupationSubReference,
                            it.id
                        )
                    )
                }

                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.OccupationSubReference,
                    requireContext(),
                    "Meslek",
                    comboList,
                    listener = OccupationBottomSheetListener(this)
                )
                bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
            }
        }

        binding.tvOsBesSponsorSgk.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()

            // Options come from the social-security references held by the parent.
            getParent()?.dropdownValueResponse?.socialSecurityStatusReference?.forEach {
                comboList.add(
                    BottomSheetComboModel(
                        it.text!!,
                        BottomSheetTypeEnum.SGKReference,
                        it.id
                    )
                )
            }

            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.SGKReference,
                requireContext(),
                "SGK Üyeliği",
                comboList,
                listener = SocialSecurityBottomSheetListener(this)
            )
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }
    }

    /**
     * Binds the country, city and district pickers and the free-text address. City and district
     * start disabled until the sponsor validator sees a parent selection.
     */
    private fun setupAddressViews() {

        binding.tvOsBesSponsorCountry.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            // The first tap only starts the country fetch and returns; the sheet appears on a
            // later tap or through the fetch callback.
            if (mCountryResponse == null) {
                getAddressReferenceList(CustomerProfileGetInfoType.AddressCountryReference)
                return@setOnClickListener
            }

            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()

            mCountryResponse?.addressReference?.forEach {
                comboList.add(
                    BottomSheetComboModel(
                        it.text ?: "",
                        BottomSheetTypeEnum.AddressCountry,
                        it.id
                    )
                )
            }

            // Moves the "TR" entry to the top by swapping it with the first item, so the displaced
            // item takes its old slot; for example [A, B, TR, C] becomes [TR, B, A, C]. The order
            // stays unchanged when "TR" is absent.
            var turkeyIndex = -1

            for(index in 0..comboList.count() - 1) {
                val item = comboList[index]

                if(item.value == "TR") {
                    turkeyIndex = index
                    break
                }
            }

            if(turkeyIndex != -1) {
                Collections.swap(comboList,0,turkeyIndex)
            }

            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.AddressCountry,
                requireContext(),
                "Ülke",
                comboList,
                CountrySheetListener(this),
                false
            )
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }

        // Disabled until isValidateForAddSponsorCreditCard finds a country selected.
        binding.tvOsBesSponsorCity.setEnable(false)
        binding.tvOsBesSponsorCity.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            if (mCityResponse == null) {
                // Uses the countryId stored on the sponsor address, which is null if no country
                // has been picked.
                getAddressReferenceList(
                    CustomerProfileGetInfoType.AddressCityReference,
                    getParent()?.estfModel?.sponsorInfo?.addressInfo?.countryId
                )
                return@setOnClickListener
            }

            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()

            // City names are shown in title case, while the ids are passed through unchanged.
            mCityResponse?.addressReference?.forEach {
                val text = it.text ?: ""
                comboList.add(
                    BottomSheetComboModel(
                        text.getTitleCase(),
                        BottomSheetTypeEnum.AddressCity,
                        it.id
                    )
                )
            }
            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.AddressCity,
                requireContext(),
                "İl",
                comboList,
                listener = CitySheetListener(this)
            )
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }
        // Disabled until the validator finds a city selected.
        binding.tvOsBesSponsorDistrict.setEnable(false)
        binding.tvOsBesSponsorDistrict.setOnClickListener {
            binding.llSponsorParent.clearFocus()
            if (mDistrictResponse == null) {
                // Uses the stored cityId as parent, so the districts match the city chosen when
                // the request was sent.
                getAddressReferenceList(
                    CustomerProfileGetInfoType.AddressIlceReference,
                    getParent()?.estfModel?.sponsorInfo?.addressInfo?.cityId
                )
                return@setOnClickListener
            } else {
                // Bos bolge ilcesi
                if (mDistrictResponse?.addressReference?.size == 0) {
                    return@setOnClickListener
                }
            }


            val comboList: ArrayList<BottomSheetComboModel> = arrayListOf()

            mDistrictResponse?.addressReference?.forEach {
                val text = it.text ?: ""
                comboList.add(
                    BottomSheetComboModel(
                        text.getTitleCase(),
                        BottomSheetTypeEnum.AddressDistrict,
                        it.id
                    )
                )
            }
            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.AddressDistrict,
                requireContext(),
                "İlçe",
                comboList,
                listener = AddressDistrictBottomSheetListener(this)
            )
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }
        binding.tvOsBesSponsorAddress.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(value: String) {
                getParent()?.estfModel?.sponsorInfo?.addressInfo?.apply {
                    longAddress = value
                }
                validate()
            }
        })
    }

    /**
     * Sends the sponsor identity from estfModel along with the user's pid. The flag tells
     * CheckBesSponsorCallback whether the check came from the continue button or from adding a
     * card.
     */
    private fun checkBesSponsor(fromContinueButton: Boolean = false) {
        val sponsor = getParent()?.estfModel?.sponsorInfo

        val request = CheckBesSponsorRequest().apply {
            pid = MyApplication.instance?.pid
            sponsorPID = sponsor?.pid
            firstName = sponsor?.firstName
            lastName = sponsor?.surname
            fatherName = sponsor?.fatherName
            motherName = sponsor?.motherName
            birthPlace = sponsor?.birthPlace
            birthDate = sponsor?.birthDate
            maritalStatus = sponsor?.maritalStatus
            identitySerialNumber = sponsor?.identitySerialNumber
        }

        // The stateful sheet shows the loading state; CheckBesSponsorCallback receives this
        // fragment and handles the outcome.
        statefulBottomSheet?.showLoading("")

        val apiService: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.checkBesSponsor(request)

        call?.RequestBuilder(
            requireContext(),
            CheckBesSponsorCallback(fromContinueButton,this))
    }

    /**
     * Reads the radio state directly, so it follows the current selection, not the stored
     * isSponsorPaidPolicy.
     */
    private fun isSponsor() : Boolean {
        return binding.rgIsSponsor.checkedRadioButtonId == R.id.rb_sponsor
    }


    /**
     * Runs the parent's masak check and calls succes only when it passes. On failure an error
     * sheet is shown with the returned message or a default, and its button finishes the activity.
     */
    private fun nextStepWithMasakControl(checkSuspectsRequest: CheckSuspectsRequest, succes:() -> Unit) {
        getParent()?.masakControl(checkSuspectsRequest) { isSuccess, message ->
            if (isSuccess) {
                succes()
            } else {
                val sheet = statefulBottomSheet
                if (sheet != null) {
                    sheet.showError(
                        message ?: "Bir hata oluştur",
                        "Tamam",
                        {
                            // finish() returns Unit, so the elvis branch runs only when
                            // getParent() is null; otherwise only the parent is finished.
                            this.getParent()?.finish() ?: requireActivity().finish()
                        }
                    )
                } else {
                    // No sheet yet: create one before showing the error
                    statefulBottomSheet = StatefulBottomSheet(mContext!!)
                    statefulBottomSheet!!.showError(
                        message ?: "Bir hata oluştur",
                        "Tamam",
                        {
                            this.getParent()?.finish() ?: requireActivity().finish()
                        }
                    )
                }
            }
        }
    }


}
