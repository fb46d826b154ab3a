/*
 * Shows the user's existing regular credit-card payment order and lets them move on to edit it.
 * onCreate reads a JSON "passData" extra into bundle and then fetches the current order status for
 * the bundle's policy. Only a successful response fills the views: the response body is stored in
 * bundle.response and then setupViews runs. setupViews reads bundle with !!, so it must run after
 * both the parse and that assignment. The edit button passes the updated bundle on as JSON under
 * the same key.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.content.Intent
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.enums.CreditCardTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityCreditCardInstructionEditBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.CreditCardInstructionEditModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditCardInstructionEditActivity : BaseActivity() {

    private lateinit var binding: ActivityCreditCardInstructionEditBinding

    /**
     * Stays null until passData is parsed in onCreate; its response field is replaced by the
     * status call before any view reads it.
     */
    var bundle: CreditCardInstructionEditModel? = null

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreditCardInstructionEditBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)

        setupToolbar(
            "Kredi Kartı ile Düzenli Ödeme",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat)
        )

        // If the extra is missing or empty, no request is made and the screen keeps its unfilled
        // layout.
        val passData = intent?.getStringExtra("passData")
        passData?.let {
            if (it.isNotEmpty()) {
                bundle = Gson().fromJson(it, CreditCardInstructionEditModel::class.java)
                regularPaymentOrderStatusRequest()
            }
        }
    }

    private fun setupViews() {

        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.pension)

        // Maps payments per year to a Turkish period phrase, e.g. 4 gives "her üç ayda bir, ayın"
        // (every three months). Any other value, including null, yields an empty string, so the
        // sentence carries no period.
        val frequency = when (bundle?.response?.frequency) {
            12 -> "her ayın"
            4 -> "her üç ayda bir, ayın"
            2 -> "her altı ayda bir, ayın"
            1 -> "yılda bir, ayın"
            else -> ""
        }

        // Any of these four may be null, and a Kotlin string template renders a null value as the
        // text "null".
        val regiterDate = bundle?.response?.registerDate?.toDateText()
        val dueDay = bundle?.response?.dueDay
        val lastNumbers = bundle?.response?.creditCardLastNumbers
        val issuerBank = bundle?.response?.issuerBank

        binding.tvCardInsEditPaymentDay.setHtmlText(
            "$regiterDate tarihinde vermiş olduğunuz talimata göre katkı payı ödemeleriniz $frequency <b>${dueDay}. gününde</b> $lastNumbers ile biten $issuerBank kredi kartınızdan çekilmektedir."
        )

        // Disabled and pre-checked so the single card on file appears selected and cannot be
        // toggled.
        binding.lCardInsEditPaymentDay.cbCreditCard.isEnabled = false
        binding.lCardInsEditPaymentDay.cbCreditCard.isChecked = true
        binding.lCardInsEditPaymentDay.tvCreditCard.text = bundle?.response?.issuerBank ?: ""
        binding.lCardInsEditPaymentDay.tvCreditCardNumber.text =
            bundle?.response?.creditCardMaskedNumbers ?: ""

        binding.lCardInsEditPaymentDay.root.setShadowColor(getColorBase(R.color.c0066b3))

        // A null type becomes "OTHER" before it is matched against the enum value strings. Any
        // string not listed below selects the unknown-card icon.
        val type: String = bundle!!.response.type ?: "OTHER"
        val baseCardIcon = when (type) {
            CreditCardTypeEnum.VISA.value,
            CreditCardTypeEnum.VISAE.value,
            CreditCardTypeEnum.VISAB.value -> R.drawable.ic_logo_visa
            CreditCardTypeEnum.MASTER.value,
            CreditCardTypeEnum.MASTERB.value -> R.drawable.ic_logo_master
            CreditCardTypeEnum.TROY.value -> R.drawable.ic_logo_troy
            CreditCardTypeEnum.AMEXB.value,
            CreditCardTypeEnum.AMEXPRESS.value -> R.drawable.ic_logo_amex
            else -> R.drawable.ic_logo_unknown_card
        }

        binding.lCardInsEditPaymentDay.ivCreditCard.setImageDrawable(
            ContextCompat.getDrawable(this, baseCardIcon)
        )

        // Forwards the whole bundle, including the freshly fetched response, so the next screen
        // starts from the current order.
        binding.btnCardInsEdit.setOnClickListener {
            val intent = Intent(this, CreditCardInstructionActivity::class.java)
            intent.putExtra("passData", Gson().toJson(bundle!!))
            startActivity(intent)
        }

    }

    /**
     * Sends the policy number of the pension held in bundle. It is called from onCreate and again
     * by the refresh listener.
     */
    private fun regularPaymentOrderStatusRequest() {

        val serviceRequest = RegularPaymentOrderStatusRequest()
        serviceRequest.policyNo = bundle?.pension?.policyNo

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)

        val dialog = DialogUtils.createLoadingDialog(this)
        // RequestBuilder receives a refresh listener that reruns this whole method, which also
        // creates a new loading dialog each time.
        apiInterface?.regularPaymentOrderStatus(serviceRequest)?.RequestBuilder(
            this,
            listener = object : Callback<RegularPaymentOrderStatusResponse> {
                override fun onResponse(
                    call: Call<RegularPaymentOrderStatusResponse>,
                    response: Response<RegularPaymentOrderStatusResponse>,
                ) {
                    // Both the HTTP status and the body's success flag must hold. Otherwise the
                    // dialog is dismissed and the views are left as they are.
                    if ((response.isSuccessful) && response.body()?.success == true) {
                        bundle?.let {
                            it.response = response.body()!!
                        }
                        setupViews()
                    }
                    dialog.controlledDismiss()
                }

                // A network failure only dismisses the dialog; this callback shows no message
                // itself.
                override fun onFailure(call: Call<RegularPaymentOrderStatusResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            },
            refreshListener = {
                regularPaymentOrderStatusRequest()
            }
        )
    }

}
