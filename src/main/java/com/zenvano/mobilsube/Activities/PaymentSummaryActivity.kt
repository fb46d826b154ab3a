/*
 * Shows a summary of installments passed in as JSON, lets the user pick or add a credit card, and
 * charges the selected card. onCreate attaches collectors to the view model's card and summary
 * flows, requests the cards, then hands the "passData" extra to the view model. Each emission
 * rebuilds its list. Selecting a card stores it in the view model and only then wires the confirm
 * button. payRegularContribution splits the result into successful and failed payments, which
 * decides the message, the button label and where the user goes next.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.PayStatusEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityPaymentSummaryBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityPaymentSummaryBinding
    /**
     * Replaced by a new sheet on every summary emission; payRegularContribution builds its own
     * sheet instead of reusing this one.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null
    private val viewModel: PaymentSummaryViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(getString(R.string.payment_summary), ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        viewModel.baseViewModel = baseViewModel

        // Collectors are attached before the fetch and setPaymentSummary below, so the values
        // those calls produce reach the views; flowWithLifecycle only collects while the activity
        // is at least started.
        flowListener()

        viewModel.getCreditCardsOnPid()

        val data = intent?.getStringExtra("passData")

        // Without the extra the summary is never set, so the summary list stays empty while the
        // card list still loads.
        if (data.isNullOrEmpty()) return

        viewModel.setPaymentSummary(data)
    }

    private fun flowListener() {
        viewModel.creditCards
            .flowWithLifecycle(lifecycle)
            .onEach { creditCards ->
                creditCards ?: return@onEach
                setupCreditCardList(creditCards.creditCards ?: emptyList())
            }.launchIn(lifecycleScope)

        viewModel.paymentSummary
            .flowWithLifecycle(lifecycle)
            .onEach { paymentSummary ->
                paymentSummary ?: return@onEach
                setupViews()
            }.launchIn(lifecycleScope)
    }


    private fun setupViews() {
        bottomSheetStateful = StatefulBottomSheet(this)
        changeStatusBarColor(R.color.cffffff)
        viewModel.paymentSummary.value?.let {
            setupSpinnerTitle(it.pension)
        }
        setupTexts()
    }

    private fun setupTexts() {
        val keyValueList = ArrayList<KeyValueModel>()
        val summaryList = viewModel.paymentSummary.value?.summaryList.orEmpty()
        // One pair of rows per currency: installment count and total open amount. Example: TRY
        // items of 100 and 50 plus one USD item of 20 give four rows: 2, 150 TRY, 1, 20 USD. Every
        // item needs a non-null openAmount and currencyDesc, or this throws.
        summaryList.groupBy { it.currencyDesc }.map {
            keyValueList.add(KeyValueModel("Ödenecek Vade Sayısı", "${it.value.size}"))
            val totalAmount = it.value.sumOf { obj ->
                obj.openAmount!!
            }.getMoneyText(it.key!!)
            keyValueList.add(KeyValueModel("Ödenecek Toplam Tutar", totalAmount))
        }

        binding.rvPaymentSummary.layoutManager = LinearLayoutManager(this)
        binding.rvPaymentSummary.adapter = KeyValueAdapter(keyValueList)
    }


    private fun setupCreditCardList(creditCards: List<CreditCard>) {
        binding.rvPaymentSummaryCards.layoutManager = LinearLayoutManager(this)
        // Each emission builds a fresh adapter from the new list, replacing the previous one.
        val adapter = CreditCardAdapter(creditCards)
        adapter.setupListener(object : CreditCardListClickListener {
            override fun onSelectCreditCard(card: CreditCard) {
                viewModel.setSelectedCreditCard(card)

                // The confirm button only gets a click listener here, so payment cannot start
                // until a card has been selected.
                binding.btnConfirmRegCon.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.bg_blue
                )
                binding.btnConfirmRegCon.setOnClickListener { payRegularContribution() }
            }

            override fun onClickAddCard() {
                AddCreditCardHelper(this@PaymentSummaryActivity).startProcess(object: CreditCardAddedListener{
                    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                        // Re-fetching makes creditCards emit again, and the collector in
                        // flowListener rebuilds the list with the new card.
                        viewModel.getCreditCardsOnPid()
                    }
                })
            }
        })
        binding.rvPaymentSummaryCards.adapter = adapter
    }

    private fun payRegularContribution() {
        // A new sheet per attempt shows loading until one of the two callbacks below replaces its
        // content.
        val sheet = StatefulBottomSheet(this)
        sheet.showLoading("")
        // The first lambda handles a returned result with per-payment statuses. The second handles
        // an outright failure and reports every summary installment as failed.
        viewModel.payRegularContribution({
            // payments must be non-null. Only PayStatusEnum.Success counts as paid; every other
            // status lands in the failed list.
            val successPayments = it.payments!!.filter { payment ->
                payment.status == PayStatusEnum.Success
            }

            val unSuccessPayments = it.payments!!.filter { payment ->
                payment.status != PayStatusEnum.Success
            }

            var unSuccessMessage = ""
            unSuccessPayments.forEach { payment ->
                val amount = payment.amount.getMoneyText(payment.currency!!)
                val date = payment.dueDate?.toDateText()
                // Each failed payment adds one HTML line with its amount and due date. These lines
                // are later placed before the message text.
                unSuccessMessage += "<small>❌</small> $amount - $date<br>"
            }

            val message: String
            val okText: String

            if (unSuccessPayments.isEmpty()) {
                val pensionPlanNo = viewModel.paymentSummary.value?.pension?.policyNo
                val personName = viewModel.paymentSummary.value?.pension?.coverName
                val installmentCount = viewModel.paymentSummary.value!!.summaryList.size
                // Keeps the last four characters of the masked number, e.g. a mask ending in 1234
                // yields 1234.
                val cardInfo = viewModel.selectedCreditCard?.maskedNumber.toString().takeLast(4)
                // The card's own name is preferred; the bank name is used when the card name is
                // null or empty.
                val bankName = if (viewModel.selectedCreditCard?.cardName.isNullOrEmpty()) {
                    viewModel.selectedCreditCard?.bankName
                } else {
                    viewModel.selectedCreditCard?.cardName
                }
                message =
                    " $pensionPlanNo numaralı $personName hesabınıza ait $installmentCount adet katkı payını $cardInfo ile biten $bankName kredi kartınızdan tahsil ettik. Kredi kartınız ile düzenli ödeme talimatı vererek katkı paylarınızı otomatik olarak ödeyebilirsiniz. "
                // On full success the label depends only on whether the screen was opened from the
                // fast menu.
                okText = if (intent.getBooleanExtra("fromFastMenu", false)) {
                    getString(R.string.ok)
                } else {
                    getString(R.string.go_payment)
                }
            } else {
                // The suffix switches to the plural form when more than one installment failed,
                // e.g. two failures give "vadeleriniz". Partial failure gets a longer sentence
                // that also mentions the collected ones.
                message = if (successPayments.isNotEmpty() && unSuccessPayments.isNotEmpty()) {
                    "Yukarıdaki vade${if (unSuccessPayments.size > 1) "leri" else ""}niz tahsil edilemedi, diğer vade${if (unSuccessPayments.size > 1) "leri" else ""}niz tahsil edilmiştir."
                } else {
                    "Yukarıdaki vade${if (unSuccessPayments.size > 1) "leri" else ""}niz tahsil edilemedi."
                }
                // The go-to-payments label appears only when at least one payment went through and
                // the screen was not opened from the fast menu.
                okText = if (successPayments.isNotEmpty() && !intent.getBooleanExtra("fromFastMenu", false)) {
                    getString(R.string.go_payment)
                } else {
                    getString(R.string.ok)
                }
            }

            // All paid: success sheet. Otherwise: error sheet with the failed lines placed before
            // the message.
            if (unSuccessPayments.isEmpty()) {
                sheet.showSuccessWithTitle(
                    text = message,
                    title = getString(R.string.payment_success),
                    buttonText = okText,
                    listener = {
                        if (intent.getBooleanExtra("fromFastMenu", false)) {
                            // Starts the fast access screen without finishing this activity.
                            startActivity(Intent(this, FastAccessActivity::class.java))
                        } else {
                            // Opens the payments screen with a refresh flag and the pension
                            // serialized to JSON by Gson, then closes this screen.
                            val intent = Intent(this, PensionPaymentsActivity::class.java)
                            intent.putExtra("refresh", true)
                            val gson = Gson()
                            intent.putExtra("pension", gson.toJson(viewModel.paymentSummary.value?.pension))
                            startActivity(intent)
                            finish()
                        }
                    },
                )
            } else {
                sheet.showErrorCustomerService(
                    text = unSuccessMessage + message,
                    buttonText = okText
                ) {
                    if (intent.getBooleanExtra("fromFastMenu", false)) {
                        startActivity(Intent(this, FastAccessActivity::class.java))
                    } else {
                        // When nothing was charged the sheet just closes, leaving the user here to
                        // choose another card and retry.
                        if (successPayments.isEmpty()) {
                            sheet.dialog!!.controlledDismiss()
                        } else {
                            val intent = Intent(this, PensionPaymentsActivity::class.java)
                            intent.putExtra("refresh", true)
                            intent.putExtra("pension", Gson().toJson(viewModel.paymentSummary.value?.pension))
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }

        }, {
            // Lists every summary installment as failed; each item's currencyDesc must be
            // non-null.
            val unSuccessMessage =
                viewModel.paymentSummary.value?.summaryList?.joinToString(separator = "") { "<small>❌</small> ${it.openAmount.getMoneyText(it.currencyDesc!!)} - ${it.dueDate?.toDateText()}<br>" }.orEmpty()

            sheet.showErrorCustomerService(
                text = "${unSuccessMessage}Yukarıdaki vade${if (viewModel.paymentSummary.value!!.summaryList.size > 1) "leri" else ""}niz tahsil edilemedi.",
                buttonText = getString(R.string.ok)
            ) {
                // Only closes the sheet; the user stays on this screen.
                sheet.dialog!!.controlledDismiss()
            }
        })
    }
}
