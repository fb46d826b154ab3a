/*
 * Lets the user pay an extra contribution into a pension account with a saved credit card.
 * onCreate reads the pension JSON and the amounts from the "passData" bundle and fills the views,
 * while initView loads the user's cards into a list. Picking a card turns on the confirm button,
 * which opens a warning sheet. Confirming calls payAdditionContribution, which reuses that same
 * sheet to show loading, then success or an error with retry. The selected card id, the pension
 * and the sheet are the shared state tying these steps together, so a card must be selected and
 * confirmed before a payment can be sent.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toSKTStringDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.PayStatusEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayAdditionContributionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayAdditionContributionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityAdditionalContributionPaymentBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

class AdditionalContributionPaymentActivity : BaseActivity(),
    BottomDatePickerFragment.BottomDatePickerListener {
    private lateinit var binding: ActivityAdditionalContributionPaymentBinding
    /**
     * Assigned only from the "passData" bundle, so it must be set before the confirm button or the
     * payment request reads it.
     */
    lateinit var pension: BesModel
    /**
     * Read with Bundle.getDouble, which yields 0.0 rather than null when the key is absent, so it
     * is non-null whenever the bundle exists; it is also the amount sent in the payment.
     */
    var additionalContribution: Double? = null
    var additionalMaxSubsidy: Double? = null
    /**
     * True selects the success wording that mentions the highest state contribution.
     */
    var isMax: Boolean? = null
    /**
     * Holds the most recently selected card, because each selection overwrites it; it is sent as
     * creditCardId.
     */
    var cardId: Long? = null
    /**
     * A new sheet is created on each confirm tap, and payAdditionContribution dereferences it with
     * !!.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null
    var selectedDate: Date? = null
    var bottomSheetdialog: BottomSheetDialog? = null

    /**
     * Stores the picked date, then writes its formatted text into the et_et_value field nested
     * inside the et_card_date view of bottomSheetdialog; the safe-call chain does nothing if the
     * dialog or either view is missing.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        selectedDate = value
        bottomSheetdialog?.findViewById<CustomEditText>(R.id.et_card_date)?.findViewById<EditText>(
            R.id.et_et_value
        )?.setText(
            selectedDate!!.toSKTStringDate()
        )
    }

    override fun initView() {
        getCreditCards()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalContributionPaymentBinding.inflate(layoutInflater)
        // Makes the info icon visible; showPopup later gives it its click action.
        binding.additionContInfo.visibility = View.VISIBLE
        setBindingContentView(binding.root)
        setupToolbar(
            "Ek Katkı Payı Ödeme",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(
                ToolbarIconEnum.Back
            )
        )
        // Without "passData", neither the views nor the info popup are set up, and pension stays
        // uninitialized.
        if (intent.hasExtra("passData")) {
            val kBundle = intent?.getBundleExtra("passData")
            // Gson rebuilds the BesModel from the JSON string that was passed in the bundle.
            pension = Gson().fromJson(kBundle?.getString("pension"), BesModel::class.java)
            additionalContribution = kBundle?.getDouble("additionalContribution")
            additionalMaxSubsidy = kBundle?.getDouble("additionalMaxSubsidy")
            isMax = kBundle?.getBoolean("isMax")
            setupViews()
            showPopup(binding.additionContInfo)
        }
    }

    /**
     * The amount text views are filled only for non-null values, and the status bar colour is
     * changed here as well.
     */
    private fun setupViews() {
        setupSpinnerTitle(pension)
        binding.apply {
            changeStatusBarColor(R.color.cffffff)
            additionalContribution?.let {
                tvAddConPayAmount.setMoneyText(it)
            }
            additionalMaxSubsidy?.let {
                tvAddConPaySubsidy.setMoneyText(it)
            }
        }
         sponsorControl(pension)
    }

    /**
     * Hides the subsidy label and value for every pension, whatever its content.
     */
    private fun sponsorControl(pension: BesModel) {
        binding.textView77.visibility = View.GONE
        binding.tvAddConPaySubsidy.visibility = View.GONE
    }

    // Kredi Kartı Servisi
    fun getCreditCards() {
        // Sends the pid from the application instance and shows a loading dialog until a response
        // arrives or the request fails.
        val request = GetCreditCardsRequest().apply {
            this.pid = MyApplication.instance?.pid
        }
        val service = ApiClient.client?.create(ApiInterface::class.java)
        val call = service?.getCreditCards(request)
        val dialog = DialogUtils.createLoadingDialog(this)
        // The trailing lambda hands getCreditCards itself to RequestBuilder as the action to run
        // again.
        call?.RequestBuilder(this, object : Callback<GetCreditCardsResponse?> {
            override fun onResponse(
                call: Call<GetCreditCardsResponse?>,
                response: Response<GetCreditCardsResponse?>
            ) {
                if (response.isSuccessful) {
                    // The list is replaced only when the body reports success; otherwise the
                    // current list stays as it is, and only the dialog is closed.
                    if (response.body()?.success!!) {
                        setupCreditCardList(response.body()!!.creditCards!!)
                    }
                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetCreditCardsResponse?>, t: Throwable) {
                dialog.controlledDismiss()
            }
        }, { getCreditCards() })
    }

    /**
     * Each call installs a fresh layout manager and adapter, so a reload after adding a card shows
     * the newest server list.
     */
    private fun setupCreditCardList(cards: List<CreditCard>) {
        binding.rvAddConCardList.layoutManager =
            LinearLayoutManager(this)
        val tempAdapter = CreditCardAdapter(cards).apply {
            setupListener(object : CreditCardListClickListener {
                // Deleting and editing cards have no effect on this screen.
                override fun onDeleteCreditCard(card: CreditCard) {
                }

                override fun onEditCreditCard(card: CreditCard) {
                }

                // Starts the add-card flow for the BES product type, and when a card is added,
                // fetches the whole list again.
                override fun onClickAddCard() {
                    val helper = AddCreditCardHelper(
                        this@AdditionalContributionPaymentActivity,
                        productType = ProductType.BES
                    )
                    helper.startProcess(object : CreditCardAddedListener {
                        override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                            getCreditCards()
                        }
                    })
                }

                // Until a first selection is made, the confirm button has no click handler in this
                // code; each later selection replaces the handler, while the payment reads cardId
                // only when it is sent.
                override fun onSelectCreditCard(card: CreditCard) {
                    cardId = card.cardId
                    binding.btnConfirmAddCon.background = ContextCompat.getDrawable(
                        this@AdditionalContributionPaymentActivity,
                        R.drawable.bg_blue
                    )
                    binding.btnConfirmAddCon.setOnClickListener {
                        statefulBottomSheet = StatefulBottomSheet(this@AdditionalContributionPaymentActivity)
                        // The message shows the same full amount that the request sends, so
                        // 1250.75 reads 1250.75 TL and 5000.0 reads 5000 TL.
                        statefulBottomSheet!!.showWarning(
                            text = "${pension.policyNo} numaralı ${pension.coverName} hesabınıza ${additionalContribution?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()} TL ek katkı payı ödemesi yapılacaktır. Bu işlemi onaylıyor musunuz?",
                            buttonText = "Onaylıyorum",
                            listener = {
                                payAdditionContribution()
                            }
                        )
                    }
                }
            })
        }
        binding.rvAddConCardList.adapter = tempAdapter
    }

    /**
     * Builds the request from the pension's policy fields, the selected cardId and a TRY payment
     * of additionalContribution. It relies on statefulBottomSheet already existing, which holds
     * when it is called from the warning's confirm or a retry.
     */
    fun payAdditionContribution() {
        val request = PayAdditionContributionRequest().apply {
            this.pid = MyApplication.instance?.pid
            this.policyId = pension.policyId
            this.policyNo = pension.policyNo
            this.insrType = pension.insrType
            this.creditCardId = this@AdditionalContributionPaymentActivity.cardId
            this.payment = Payment().apply {
                currency = "TRY"
                amount = additionalContribution
            }
        }
        val service = ApiClient.client?.create(ApiInterface::class.java)
        val call = service?.payAdditionContribution(request)
        // Built once before the call, so an error response and a network failure show the same
        // message.
        var errorText =
            "Ödemenizi gerçekleştiremedik<br>${pension.policyNo} numaralı ${pension.coverName?.getTitleCase()} hesabınızın ödemesini teknik bir sorun nedeniyle tamamlayamadık."
        // The loading state replaces the warning inside the same sheet.
        statefulBottomSheet!!.showLoading("Ek katkı payı ödemesi yapılıyor...")
        call?.RequestBuilder(this, object : Callback<PayAdditionContributionResponse?> {
            override fun onResponse(
                call: Call<PayAdditionContributionResponse?>,
                response: Response<PayAdditionContributionResponse?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        // Success needs three things: an HTTP success, success true in the body,
                        // and a payment status of Success. Every other outcome that does not throw
                        // falls through to the error sheet below.
                        if (response.body()!!.payment!!.status == PayStatusEnum.Success) {
                            // An amount of 5000.0 appears as "5000" through stripTrailingZeros,
                            // which matches the confirmation text.
                            var infoText = if (isMax == true) "${pension.policyNo} numaralı ${pension.coverName?.getTitleCase()}  hesabınıza en yüksek devlet katkısı sağlayan ${additionalContribution?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()} TL ek katkı payı ödemesi yaptık." else "${pension.policyNo}  numaralı ${pension.coverName?.getTitleCase()}  hesabınıza ${additionalContribution?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()} TL ek katkı payı ödemesi yaptık."
                            statefulBottomSheet!!.showSuccessWithTitle(
                                text = infoText,
                                title = "Ödeme Başarılı",
                                buttonText = "Tamam",
                                listener = {
                                    statefulBottomSheet!!.dialog!!.controlledDismiss()
                                })
                            // Dismissing the success sheet, by its button or in any other way,
                            // opens PensionPaymentsActivity with the pension serialized under
                            // "pension".
                            statefulBottomSheet!!.dialog!!.setOnDismissListener {
                                val intent = Intent(
                                    this@AdditionalContributionPaymentActivity,
                                    PensionPaymentsActivity::class.java
                                )
                                intent.putExtra("pension", Gson().toJson(pension))
                                startActivity(intent)
                            }
                            // Leaves before the error sheet so a successful payment does not also
                            // show an error.
                            return
                        }
                    }
                }
                // The retry runs payAdditionContribution again with the same cardId and sheet.
                statefulBottomSheet!!.showErrorCustomerService(
                    text = errorText,
                    listener = {
                        payAdditionContribution()
                    })
            }

            // A transport failure gives the same retryable error as a rejected payment.
            override fun onFailure(call: Call<PayAdditionContributionResponse?>, t: Throwable) {
                statefulBottomSheet!!.showErrorCustomerService(
                    text = errorText,
                    listener = {
                        payAdditionContribution()
                    })
            }
        }, isAsync = true)
    }

    /**
     * Reads the message once, when the listener is attached, and shows it in an info bottom sheet
     * on each tap.
     */
    private fun showPopup(imageView: ImageView) {
        val message = getString(R.string.additional_contribution_payment_info)
        imageView.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                this@AdditionalContributionPaymentActivity,
                message
            )
        }
    }
}
