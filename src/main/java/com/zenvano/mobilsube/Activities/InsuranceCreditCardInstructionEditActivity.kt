/*
 * Shows the credit-card regular-payment instruction already on file for a life insurance policy.
 * onCreate reads a JSON model from the "passData" extra and asks the service for the policy's
 * payment status. A successful reply is stored in the model, and setupViews fills the card views
 * from it. The edit button passes the whole updated model on to
 * InsuranceCreditCardInstructionActivity. Both setupViews and that button rely on bundle having
 * been set first.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.CreditCardTypeEnum
import com.zenvano.mobilsube.data.dto.enums.OdemeSikligiEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityInsuranceCreditCardInstructionEditBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceCreditCardInstructionEditModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceCreditCardInstructionEditActivity : BaseActivity() {

    private lateinit var binding: ActivityInsuranceCreditCardInstructionEditBinding
    /**
     * Set from the intent extra; its status is replaced by the service reply before any view reads
     * it.
     */
    var bundle: InsuranceCreditCardInstructionEditModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceCreditCardInstructionEditBinding.inflate(layoutInflater).also { setBindingContentView(it.root) }
        setupToolbar("Kredi Kartı ile Düzenli Ödeme", toolbarType = ToolbarTypeEnum.WithTitleCard, iconList = arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat))
        // A missing or empty extra returns early, leaving bundle null, so no request is sent and
        // no views are filled.
        intent?.getStringExtra("passData").let { jsonData ->
            if (jsonData.isNullOrEmpty()) return@let
            bundle = Gson().fromJson(jsonData, InsuranceCreditCardInstructionEditModel::class.java)
            getLifeRegularPaymentStatus(bundle?.insurance)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun initView() {

    }

    /**
     * Reached only after a successful status reply, so bundle and its status are already set when
     * the !! operators run.
     */
    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.insurance)
        // Turns the premium frequency into the Turkish phrase that goes before the day number. For
        // example, UcAylik gives "her üç ayda bir, ayın", while a null or unlisted frequency gives
        // an empty string.
        val creditcardPaymentDate = bundle?.insurance?.primOdemeSikligi.let {
            when (it) {
                OdemeSikligiEnum.Aylik -> "her ayın"
                OdemeSikligiEnum.UcAylik -> "her üç ayda bir, ayın"
                OdemeSikligiEnum.AltiAylik -> "her altı ayda bir, ayın"
                OdemeSikligiEnum.Yillik -> "yılda bir, ayın"
                else -> ""
            }
        }
        // With Aylik and a dueDay of 15, this reads "Düzenli prim ödemeleriniz her ayın 15. günü
        // yapılmaktadır.".
        val bilgi = "Düzenli prim ödemeleriniz $creditcardPaymentDate ${bundle!!.status.creditCardInfo?.dueDay}. günü yapılmaktadır."
        binding.tvCardInsEditPaymentDay.setHtmlText(bilgi)
        // The card is shown as a fixed, already chosen option that the user cannot untick.
        binding.lCardInsEditPaymentDay.cbCreditCard.isEnabled = false
        binding.lCardInsEditPaymentDay.cbCreditCard.isChecked = true
        binding.lCardInsEditPaymentDay.tvCreditCard.text = bundle?.status?.creditCardInfo?.issuerBankName ?: ""
        binding.lCardInsEditPaymentDay.tvCreditCardNumber.text = bundle?.status?.creditCardInfo?.creditCardMaskedNumber ?: ""
        // Gelen değer tek mi çift mi haneli
        val first = if ((bundle?.status?.creditCardInfo?.creditCardExpMonth ?: 10) < 10) "0" else ""
        // The zero prefix only applies to months below 10. With month 3 and year 2027, the label
        // becomes "SKT:03/27".
        val creditcardexpMounth = (bundle?.status?.creditCardInfo?.creditCardExpMonth) //ay
        val creditcardexpyear = (bundle?.status?.creditCardInfo?.creditCardExpYear)
        // Keeps the last two characters of the year's string form, so 2027 becomes "27".
        val second = creditcardexpyear.toString().takeLast(2)
        binding.lCardInsEditPaymentDay.tvCreditCardDate.text = "SKT:" + first + creditcardexpMounth + "/" + second

        binding.lCardInsEditPaymentDay.root.setShadowColor(getColorBase(R.color.c0066b3))
        // A null card type is replaced by "OTHER" before it is compared with the enum values.
        val cardType = bundle?.status?.creditCardInfo?.cardType ?: "OTHER"
        // Each group of enum values maps to one brand logo, and any type that matches none of them
        // gets the unknown-card drawable.
        val images = when {
            cardType == CreditCardTypeEnum.MASTERB.value || cardType == CreditCardTypeEnum.MASTER.value ->
                R.drawable.ic_logo_master
            cardType == CreditCardTypeEnum.VISAE.value || cardType == CreditCardTypeEnum.VISA.value || cardType == CreditCardTypeEnum.VISAB.value ->
                R.drawable.ic_logo_visa
            cardType == CreditCardTypeEnum.AMEXB.value || cardType == CreditCardTypeEnum.AMEXPRESS.value ->
                R.drawable.ic_logo_amex
            cardType == CreditCardTypeEnum.TROY.value ->
                R.drawable.ic_logo_troy
            else ->
                R.drawable.ic_logo_unknown_card
        }
        binding.lCardInsEditPaymentDay.ivCreditCard.setImageDrawable(ContextCompat.getDrawable(this, images))

        // The model is sent on under the same "passData" key, including the status fetched here.
        binding.btnCardInsEdit.setOnClickListener {
            val intent = Intent(this@InsuranceCreditCardInstructionEditActivity, InsuranceCreditCardInstructionActivity::class.java)
            intent.putExtra("passData", Gson().toJson(bundle!!))
            startActivity(intent)
        }
    }

    /**
     * Builds the status request from the policy's pol and grp. A null Hayat leaves both fields
     * null.
     */
    private fun getLifeRegularPaymentStatus(data: Hayat?) {
        val postModel = GetLifeRegularPaymentStatusRequest()
        postModel.pol = data?.pol
        postModel.grp = data?.grp

        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val request = apiService?.getLifeRegularPaymentStatus(postModel)
        // Created before the call starts and dismissed in both callbacks, so it never outlives the
        // request.
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        // The trailing lambda sends the same request again with the same policy data.
        // RequestBuilder decides when that happens.
        request?.RequestBuilder(this, object : Callback<GetLifeRegularPaymentStatusResponse> {
            override fun onResponse(call: Call<GetLifeRegularPaymentStatusResponse>, response: Response<GetLifeRegularPaymentStatusResponse>) {
                if (response.isSuccessful) {
                    // A null body, a null success flag or a false flag leaves the
                    // views unfilled.
                    if (response.body()?.success == true) {
                        // The body cannot be null here, because success was true.
                        bundle?.status = response.body()!!
                        setupViews()
                    }
                }
                // Runs after both successful and unsuccessful HTTP replies, not only when the
                // views were filled.
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetLifeRegularPaymentStatusResponse>, t: Throwable) {
                // A transport failure only closes the dialog, and the card views stay unfilled.
                loadingDialog.controlledDismiss()
            }

        }, { getLifeRegularPaymentStatus(data) })
    }
}
