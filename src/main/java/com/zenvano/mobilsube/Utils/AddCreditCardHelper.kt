/*
 * Runs a bottom sheet in which the user adds a new credit card or confirms a stored one, then asks
 * the server to verify the card and reports the result. startProcess stores the listener and
 * builds the form. In add mode, the add button first sends the card number to a card-information
 * call, and only a "CREDIT" type goes on. In update mode, the fields come from creditCardforUpdate
 * and that check is skipped. continueProcess checks the fields, then create3dPay sends the
 * verification request while the same sheet switches from the loading state to the success or
 * error state, and a success passes tempCreditCard to the listener.
 */
package com.zenvano.mobilsube.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.ApiModels.request.CreditCardVerificationRequest
import com.zenvano.mobilsube.ApiModels.response.CreditCardVerificationResponse
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CardEditText.CreditCardEditTextUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toSKTStringDate
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardInformationRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardInformationResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetCreditCardBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * In update mode (creditCardforUpdate set), the form is read-only and the stored card number is
 * sent. identityNumberOther and name replace the logged-in customer's identity and holder name,
 * and productType and isFromOnlineSale are copied into the verification request.
 */
class AddCreditCardHelper(
    var mContext: Context,
    var creditCardforUpdate: CreditCard? = null,
    val identityNumberOther: String? = null,
    val name: String? = null,
    val productType: ProductType? = null,
    val isFromOnlineSale: Boolean = false
) {

    /**
     * Holds the shown sheet; its dialog is the one dismissed, read for the keyboard and given the
     * soft-input mode.
     */
    private val statefulSheet = StatefulBottomSheet(mContext)
    /**
     * Set by showAddCreditCardForm, so every other method needs startProcess to have run first, or
     * the lateinit access throws.
     */
    lateinit var dialog: BottomSheetCreditCardBinding

    // Utils Injection değil, direkt instance
    private var creditCardUtil: CreditCardEditTextUtil? = null
    /**
     * Fed back to the date picker as its preselected date, so reopening the picker starts at the
     * last choice.
     */
    private var mSelectedDate: Date? = null

    // Listener
    private var mListener: CreditCardAddedListener? = null

    // CreditCard object to be sent back
    private var tempCreditCard: CreditCard = CreditCard()

    /**
     * Entry point; the listener must be stored before the form exists, because only
     * createSuccessBottomSheet reads it.
     */
    fun startProcess(listener: CreditCardAddedListener) {
        this.mListener = listener
        showAddCreditCardForm()
    }

    private fun showAddCreditCardForm() {
        // The non-null assertion throws if the sheet helper returns no binding.
        dialog = statefulSheet.showCustomViewBinding(
            BottomSheetCreditCardBinding.inflate(
                LayoutInflater.from(
                    mContext
                )
            )
        )!!

        // Starts in the form state: the form block is shown and the result-state and web-view
        // blocks are hidden.
        dialog.ivCreditBottomClose.visibility = View.VISIBLE
        dialog.llAddCard.visibility = View.VISIBLE
        dialog.llCreditState.visibility = View.GONE
        dialog.llWvCard.visibility = View.GONE

        dialog.ivCreditBottomClose.setOnClickListener {
            controlledDismiss(statefulSheet.dialog)
        }

        // The holder-name field is disabled in both modes, so it is dimmed to look read-only.
        dialog.etCardCustomerName.etEtValue.alpha = .5f


        // Kart güncelleme ekranı: bottom sheetin içeriğini seçilen kart bilgileriyle dolduruyoruz
        //edittext edit etmeye kapalı
        if (creditCardforUpdate != null) {
            // Update creditcard Screen
            dialog.etCardName.etTvTitle.text = "Kart Adı"
            // Falls back to the bank name when the stored card has no card name.
            dialog.etCardName.etEtValue.setText(creditCardforUpdate!!.cardName ?: creditCardforUpdate!!.bankName)
            dialog.etCardName.etEtValue.isEnabled = false


            dialog.etCardCustomerName.etTvTitle.text = "Kart Üzerindeki Ad Soyad"
            dialog.etCardCustomerName.etEtValue.setText(creditCardforUpdate!!.holderName ?: "")
            dialog.etCardCustomerName.etEtValue.isEnabled = false


            dialog.etCardNumber.etTvTitle.text = "Kart Numarası"
            dialog.etCardNumber.etEtValue.setText(creditCardforUpdate!!.maskedNumber ?: "")
            dialog.etCardNumber.etEtValue.isEnabled = false


            // Builds the same month/two-digit-year shape that create3dPay later splits, e.g. month
            // 7 and year 2031 give "7/31".
            dialog.etCardDate.tvTvTitle.text = "SKT"
            dialog.etCardDate.tvTvValue.setText(
                "${creditCardforUpdate!!.expiryMonth}/${
                    creditCardforUpdate!!.expiryYear.toString().takeLast(2)
                }"
            )

        }
        else {
            // Add creditcard screen
            creditCardUtil = CreditCardEditTextUtil(
                dialog.etCardNumber.etEtValue,
                dialog.etCardNumber.etTvError
            )

            dialog.etCardNumber.etTvError.visibility = View.GONE

            dialog.etCardName.etTvTitle.text = "Kart Adı"
            dialog.etCardName.etEtValue.filters = FormUtils.getOnlyTextFilter()
            dialog.etCardName.etEtValue.hint = "Örn:Maximum Kredi Kartım"

            dialog.etCardCustomerName.etTvTitle.text = "Kart Üzerindeki Ad Soyad"

            // Uses the logged-in customer's name only when neither identityNumberOther nor name
            // was given; if an identity number is given without a name, the field is left empty.
            val nameForCardHolder = if (identityNumberOther == null && name == null) {
                MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name ?: ""
            } else {
                name ?: ""
            }
            dialog.etCardCustomerName.etEtValue.setText(nameForCardHolder)
            dialog.etCardCustomerName.etEtValue.isEnabled = false

            dialog.etCardNumber.etTvTitle.text = "Kart Numarası"
            dialog.etCardNumber.etEtValue.inputType = InputType.TYPE_CLASS_NUMBER
            dialog.etCardNumber.etEtValue.hint = "**** **** **** ****"


            dialog.etCardDate.tvTvTitle.text = "SKT"
            dialog.etCardDate.tvTvValue.hint = "AA/YY"

            dialog.showInfoBtn.visibility = View.VISIBLE

            // Info button exists only in add mode and opens an explanatory sheet.
            dialog.showInfoBtn.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    mContext,
                    "Kredi kartı ile ödeme işlemlerinizi adınıza kayıtlı kredi kartına ait bilgileri girerek gerçekleştirebilirsiniz. \u202fBaşkasına ait bir kredi kartı ile ödeme yapmak istiyorsanız; bu kişiyi bireysel emeklilik sözleşmenizin/hayat sigortası poliçenizin ödeyen kişisi olarak tanımlatarak işleminizi gerçekleştirebilirsiniz. Bu konuda detaylı bilgi almak ve sesli onay ile işlem yapmak için 0850 000 00 00 numaralı Müşteri Hizmetleri Merkezi’mize ulaşabilirsiniz.  \n"
                )
            }

        }

        // Both modes go through getCreditCardInformation, which chooses between the server check
        // and the update shortcut.
        dialog.btnAddCreditCard.setOnClickListener {
            getCreditCardInformation()
        }


        // Takes focus and hides the keyboard so it does not cover the picker.
        dialog.etCardDate.tvTvValue.setOnClickListener {
            it.requestFocusFromTouch()
            statefulSheet.dialog?.let { it1 -> CommonUtils.hideKeyboardFromDialog(it1) }

            // Picker reference date is the server time from the token response, or the device
            // clock when that is missing.
            val sktDate = MyApplication.getInstance()?.mTokenResponse?.now?.toDate()
                ?: Date(Calendar.getInstance().time.time)
            // Casting mContext to BaseActivity throws ClassCastException for any other context.
            val bottomDatePickerFragment =
                BottomDatePickerFragment(
                    mContext as BaseActivity,
                    "SKT",
                    BottomDatePickerType.StartDate,
                    sktDate,
                    null,
                    selectedDate = mSelectedDate, false, false,
                    object : BottomDatePickerFragment.BottomDatePickerListener {
                        // Clears the old date error and stores the value so continueProcess and
                        // create3dPay read the chosen date from the text view.
                        override fun onDateSelect(value: Date, type: BottomDatePickerType) {
                            dialog.etCardDate.tvTvError.text = ""
                            dialog.etCardDate.tvTvValue.text = value.toSKTStringDate()
                            mSelectedDate = value
                        }
                    }
                )

            bottomDatePickerFragment.show(
                (mContext as BaseActivity).supportFragmentManager, bottomDatePickerFragment.tag
            )
        }

        // Keeps the keyboard up and resizes the window so the sheet stays above it.
        statefulSheet.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Waits one second before expanding, so the binding root is already attached inside the
        // sheet container whose behavior is looked up.
        Handler().postDelayed({
            val bottomSheet = dialog.root.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1000)
    }

    /**
     * Checks the typed number with the server before continuing, in add mode only.
     */
    private fun getCreditCardInformation() {
        val request = GetCreditCardInformationRequest()
        // Removes all whitespace from the formatted input, e.g. "1234 5678 9012 3456" becomes
        // "1234567890123456".
        request.CreditCardNumber =
            dialog.etCardNumber.etEtValue.text.split("\\s+".toRegex()).joinToString("")

        // Get the API client and Retrofit interface
        val retrofit = ApiClient.getClient()
        val service = retrofit?.create(ApiInterface::class.java)

        // Make the API call
        val call = service?.getCreditCardInformation(request)

        // Handle the response asynchronously

        creditCardUtil?.let {
            // An invalid number shows the error straight away and sends no request.
            if (it.isValid()) {
                // If the service or call is null, this expression is null, so the elvis chain
                // below runs; in add mode it ends in handleCardFail.
                call?.RequestBuilder(mContext, object : Callback<GetCreditCardInformationResponse> {
                    override fun onResponse(
                        call: Call<GetCreditCardInformationResponse>,
                        response: Response<GetCreditCardInformationResponse>
                    ) {
                        // A missing body, an unsuccessful response or success other than true all
                        // end in the same card-number error.
                        val data = response.body()
                        data?.let {
                            if (response.isSuccessful && it.success == true) {
                                // Card type "CREDIT" ise devam et
                                if (it.cardType == "CREDIT") {
                                    // Only a "CREDIT" card type goes on; any other type, including
                                    // null, is rejected.
                                    continueProcess()
                                } else {
                                    handleCardFail()


                                }

                            } else {
                                handleCardFail()
                            }
                        } ?: handleCardFail()
                    }

                    // A transport failure is only logged, so the form stays as it was with no
                    // message.
                    override fun onFailure(
                        call: Call<GetCreditCardInformationResponse>,
                        t: Throwable
                    ) {
                        // API çağrısı başarısız olursa veya exception oluşursa
                        Log.e("API Error", "Veri alınamadı: ${t.message}")
                    }
                })
            } else {
                handleCardFail()
            } // Güncelleme modunda ise 3d kaydet adımına geç
        } ?: creditCardforUpdate?.let { continueProcess() } ?: handleCardFail()
    }

    /**
     * Used for every rejection from the card-information step, so the user sees one error under
     * the number field.
     */
    private fun handleCardFail() {
        // Bin api kart eklemede başarısız ise handle edilecek.
        dialog.etCardNumber.etTvError.visibility = View.VISIBLE
        dialog.etCardNumber.etTvError.text =
            mContext.getString(R.string.card_number_error_message)
    }

    /**
     * Checks both fields, setting each error before deciding, so both messages can show at once.
     */
    private fun continueProcess() {
        var isInvalid: Boolean = false
        // In update mode this field holds the masked number, so it passes whenever a masked number
        // was stored.
        if (dialog.etCardNumber.etEtValue.text.isNullOrEmpty()) {

            dialog.etCardNumber.etTvError.visibility = View.VISIBLE
            dialog.etCardNumber.etTvError.text =
                mContext.getString(R.string.card_number_error_message)
            isInvalid = true
        }

        // An empty date would make the split in create3dPay fail, so it is stopped here.
        if (dialog.etCardDate.tvTvValue.text.isNullOrEmpty()) {
            dialog.etCardDate.tvTvError.visibility = View.VISIBLE
            dialog.etCardDate.tvTvError.text = "* Bu alan boş bırakılamaz."
            isInvalid = true
        }

        if (!isInvalid) {
            createConfirmBottomSh()
        }
    }

    /**
     * Switches from the form to the result area; create3dPay then puts it into the loading state.
     */
    @SuppressLint("RestrictedApi")
    private fun createConfirmBottomSh() {
        dialog.ivCreditBottomClose.visibility = View.VISIBLE
        dialog.laCreditCard.playAnimation()
        dialog.llAddCard.visibility = View.GONE
        dialog.llWvCard.visibility = View.GONE
        dialog.llCreditState.visibility = View.VISIBLE
        dialog.laCreditCard.visibility = View.GONE
        dialog.btnCreditCardPositive.visibility = View.GONE

        create3dPay()
    }

    private fun create3dPay() {
        // Expects "month/year" digits; text without a "/" or with non-digits makes the index or
        // parseInt below throw.
        val expiryDateParts = dialog.etCardDate.tvTvValue.text.toString().split("/")

        val creditCardVerificationRequest = CreditCardVerificationRequest().apply {
            // True in update mode, where the stored card's number is sent instead of typed digits.
            isNumberTokened = creditCardforUpdate != null

            // Byidentity ile açılan ekranlar için yani otherIdentityNumber kısmını set edioruz.
            if (this@AddCreditCardHelper.identityNumberOther == null) {
                identityNumber = MyApplication.getInstance()?.pid
            } else {
                identityNumberOther = this@AddCreditCardHelper.identityNumberOther
            }

            // Name fields are read from the form in both modes, so in update mode they are the
            // stored card's values.
            cardName = dialog.etCardName.etEtValue.text.toString()
            cardHolderName = dialog.etCardCustomerName.etEtValue.text.toString()
            creditCardNumber =
                if (creditCardforUpdate != null) creditCardforUpdate!!.number else creditCardUtil!!.cardNumber
            // Leading zeros are dropped, e.g. "07" gives 7.
            creditCardExpMonth = Integer.parseInt(expiryDateParts[0])
            // Adds the century, e.g. "28" becomes 2028; this works only for a two-digit year.
            creditCardExpYear = Integer.parseInt("20" + expiryDateParts[1])


            // Only overwrites the request's product type when one was given.
            this@AddCreditCardHelper.productType?.let { productType = it.value }
            // Set Value from Online Sale
            this.isFromOnlineSale = this@AddCreditCardHelper.isFromOnlineSale

        }

        //tempcard bilgileri listener'a gönderilecek
        tempCreditCard.apply {
            // Copies the request values into tempCreditCard now, so the listener gets the card as
            // sent, plus the orderId added on success.
            cardName = creditCardVerificationRequest.cardName
            holderName = creditCardVerificationRequest.cardHolderName
            number = creditCardVerificationRequest.creditCardNumber
            expiryMonth = creditCardVerificationRequest.creditCardExpMonth
            expiryYear = creditCardVerificationRequest.creditCardExpYear
        }

        //api çağrısı yapılıcak.
        val retrofit = ApiClient.getClient()
        val service = retrofit?.create(ApiInterface::class.java)
        // Make the API call
        val call = service?.creditCardVerification(creditCardVerificationRequest)
        // The loading state is set before the request goes out, so it stays visible while the call
        // is in flight.
        createLoadingBottomSheet()

        // Every reply ends in the success or error state, both of which replace the looping
        // loading animation.
        call?.RequestBuilder(
            mContext, object : Callback<CreditCardVerificationResponse> {
                override fun onResponse(
                    call: Call<CreditCardVerificationResponse>,
                    response: Response<CreditCardVerificationResponse>
                ) {
                    // Needs all three of HTTP success, success true and isVerified true; a
                    // verified false shows the server's verification message as the error.
                    if (response.isSuccessful) {
                        if (response.body()?.success == true) {
                            if (response.body()?.isVerified == true) {
                                // Set Initial Order Id
                                tempCreditCard.orderId = response.body()?.orderId
                                createSuccessBottomSheet(
                                    response.body()?.verificationMessage
                                )
                            } else {
                                // Success True but Verified is False
                                createErrorBottomSheet(
                                    response.body()?.verificationMessage
                                )
                            }

                        } else {
                            // Success False
                            createErrorBottomSheet(
                                response.body()?.message
                            )
                        }

                    } else {
                        // Error Response
                        createErrorBottomSheet(
                            response.body()?.message
                        )
                    }
                }


                // A network failure passes no text, so the error sheet shows its default help
                // message.
                override fun onFailure(call: Call<CreditCardVerificationResponse>, t: Throwable) {
                    createErrorBottomSheet()
                }
            }
        )

    }

    /**
     * Hides the close button while loading so the sheet cannot be closed during the request.
     */
    private fun createLoadingBottomSheet() {
        dialog.ivCreditCard.visibility = View.GONE
        dialog.llCreditTwoButton.visibility = View.GONE
        dialog.llAddCard.visibility = View.GONE
        dialog.llWvCard.visibility = View.GONE
        dialog.laCreditCard.visibility = View.VISIBLE

        dialog.ivCreditBottomClose.visibility = View.GONE

        dialog.btnCreditCardPositive.visibility = View.GONE
        dialog.llCreditState.visibility = View.VISIBLE

        dialog.tvCreditCardBottom.setHtmlText("Ödeme talimatı veriliyor")
        dialog.laCreditCard.setAnimation("loadingSuccess.json")
        // A repeat count of -1 loops the loading segment until a result state replaces it.
        dialog.laCreditCard.repeatCount = -1
        // The success and error states play other frame ranges of the same animation file.
        dialog.laCreditCard.setMinAndMaxFrame(0, 240)
        dialog.laCreditCard.playAnimation()

        // Overwrites the HTML text set above, so this plain text is what shows while loading.
        dialog.tvCreditCardBottom.text = "Kredi kartı ekleniyor..."
    }


    /**
     * Final state of a verified card: shows the server message or a default one and plays the
     * success frame range once.
     */
    @SuppressLint("RestrictedApi")
    private fun createSuccessBottomSheet(message: String? = null) {
        dialog.ivCreditCard.visibility = View.GONE
        dialog.llCreditTwoButton.visibility = View.GONE
        dialog.llCreditState.visibility = View.VISIBLE

        dialog.ivCreditBottomClose.visibility = View.VISIBLE

        dialog.llAddCard.visibility = View.GONE
        dialog.llWvCard.visibility = View.GONE
        dialog.laCreditCard.visibility = View.VISIBLE

        dialog.btnCreditCardPositive.visibility = View.VISIBLE

        dialog.tvCreditCardBottom.text =
            message ?: "Kredi kartınız başarılı bir şekilde kaydedilmiştir."
        dialog.laCreditCard.setAnimation("loadingSuccess.json")
        // Zero repeats plays the segment once and stops on its last frame.
        dialog.laCreditCard.repeatCount = 0
        dialog.laCreditCard.setMinAndMaxFrame(315, 400)
        dialog.laCreditCard.playAnimation()
        dialog.btnCreditCardPositive.text = "Tamam"

        // Rebinds both close controls to dismiss the sheet in this state.
        dialog.btnCreditCardPositive.setOnClickListener {
            controlledDismiss(statefulSheet.dialog)
        }

        dialog.ivCreditBottomClose.setOnClickListener {
            controlledDismiss(statefulSheet.dialog)
        }

        // The listener gets the order id and the card only after the success state is on screen.
        mListener?.onAddedCard(tempCreditCard.orderId, tempCreditCard)
    }

    /**
     * Shared by all verification failures; an empty or null message falls back to a help text with
     * a phone number.
     */
    @SuppressLint("RestrictedApi")
    private fun createErrorBottomSheet(
        error: String? = ""
    ) {
        dialog.ivCreditCard.visibility = View.GONE
        dialog.llCreditTwoButton.visibility = View.GONE
        dialog.llAddCard.visibility = View.GONE
        dialog.llWvCard.visibility = View.GONE
        dialog.llCreditState.visibility = View.VISIBLE
        dialog.laCreditCard.visibility = View.VISIBLE

        dialog.btnCreditCardPositive.visibility = View.VISIBLE



        // Both the default empty string and null take this branch.
        if (error.isNullOrEmpty()) {
            dialog.tvCreditCardBottom.setHtmlText("<br> Lütfen tekrar deneyin. Sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz.")
        } else {
            dialog.tvCreditCardBottom.setHtmlText(error ?: mContext.getString(R.string.defaul_error_message))
        }


        dialog.laCreditCard.setAnimation("loadingSuccess.json")
        dialog.laCreditCard.repeatCount = 0
        // Plays the error segment once, in the same way as the success segment.
        dialog.laCreditCard.setMinAndMaxFrame(700, 817)
        dialog.btnCreditCardPositive.text = "Tamam"
        dialog.ivCreditBottomClose.visibility = View.VISIBLE

        dialog.laCreditCard.playAnimation()


        dialog.btnCreditCardPositive.setOnClickListener {
            controlledDismiss(statefulSheet.dialog)
        }

        // Tapping the message calls the hosting BaseActivity's call(), so this state also needs
        // mContext to be a BaseActivity.
        dialog.tvCreditCardBottom.setOnClickListener {
            (mContext as BaseActivity).call()
        }

        // Rebinds the close icon, which the loading state had hidden.
        dialog.ivCreditBottomClose.setOnClickListener {
            controlledDismiss(statefulSheet.dialog)
        }
    }
}
