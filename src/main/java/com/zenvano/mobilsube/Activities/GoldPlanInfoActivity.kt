/*
 * Shows an informational screen about a required plan switch, whose text depends on the interest
 * preference in the risk profile survey. It offers two actions: update that preference, or switch
 * the plan directly. Setup reads two BES models, the risk survey answers and a fund list from
 * intent extras, some of them as JSON. When no new model is passed, the equivalent plan's cover
 * data is fetched before the buttons are wired. Both actions open a bottom sheet in which the user
 * picks the FundSwitchType. That type and the intent's fund list are sent as a
 * ChangeFundDistributionRequest. On success, the task is cleared and the app restarts at
 * HomeActivity.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.getErrorMessage
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.enums.PlanChangeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.enums.WhichFundSelectableType
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldPlanInfoActivity : BaseActivity() {
    /**
     * Shows the success and error sheets for the whole screen. It is assigned at the end of
     * onCreate, after getIntents; getIntents only uses it inside network callbacks, which run
     * later.
     */
    lateinit var statefulBottomSheet: StatefulBottomSheet
    private var sheet: BottomSheetDialog? = null
    /**
     * Target plan when the caller supplies one. When it is null, the cover data is taken from
     * currentBesModel after getFundEquivalent updates it.
     */
    private var newBesModel: BesModel? = null
    private var currentBesModel: BesModel? = null
    private var riskProfil: String? = null
    private var riskPuan: String? = null
    /**
     * Becomes 0 when the extra is missing. It is sent as the RISKFAIZ answer by setRPAFaiz.
     */
    private var faizTercihi: Int? = null
    /**
     * Built from the planChangeType extra, with -1 passed when the extra is absent. Its only use
     * is to decide request.planChange.
     */
    private var planChangeEnum: PlanChangeEnum? = null
    /**
     * Sent unchanged as request.fundList in every fund distribution change made here.
     */
    private var funds: List<BesFundModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_plan_info)
        changeStatusBarColor(R.color.white)
        setupToolbar("Serbest Fon Seçimi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        // Must run after setContentView, because getIntents reaches showChangedState, which looks
        // up views in this layout.
        getIntents()
        statefulBottomSheet = StatefulBottomSheet(this)
    }

    private fun getIntents() {

        val newBesModelJson = intent.getStringExtra("newBesModel")
        // Gson returns null for a null JSON string, so a missing extra leaves the model null
        // instead of throwing.
        newBesModel = Gson().fromJson(newBesModelJson, BesModel::class.java)


        val currentBesModelJson = intent.getStringExtra("selectedBesModel")
        currentBesModel = Gson().fromJson(currentBesModelJson, BesModel::class.java)

        riskProfil = intent.getStringExtra("riskProfil")
        riskPuan = intent.getStringExtra("riskPuan")
        faizTercihi = intent.getIntExtra("faizTercihi", 0)
        planChangeEnum = PlanChangeEnum.getByValue(intent.getIntExtra("planChangeType", -1))

        val selectedFundsJson = intent.getStringExtra("selectedFunds")
        val type = object : TypeToken<List<BesFundModel>>() {}.type
        funds = Gson().fromJson(selectedFundsJson, type)

        // At least one of the two models must be present; if both are null, the !! throws.
        setupSpinnerTitle(newBesModel ?: currentBesModel!!)

        showChangedState()

        // Without a target model, the plan's cover type and text are fetched first. On success,
        // the texts are rebuilt from the fetched cover text and the buttons are wired. Until then,
        // taps do nothing.
        if (newBesModel == null) {
            getFundEquivalent { isSuccess ->
                if (isSuccess) {
                    showChangedState()
                    clickListener()
                } else {
                    // Both callbacks finish the activity, so the user never stays on a screen
                    // whose buttons were not wired.
                    statefulBottomSheet.showError(
                        "Bir hatayla karşılaşıldı. Lütfen daha sonra tekrar deneyin.",
                        "Tamam",
                        {
                            finish()
                            controlledDismiss(statefulBottomSheet.dialog)
                        }, null, {
                            finish()
                            controlledDismiss(statefulBottomSheet.dialog)
                        }
                    )
                }
            }
        } else {
            showChangedState()
            clickListener()
        }
    }

    override fun initView() {
    }

    private fun showChangedState() {
        // The first text embeds the formatted cover name. This is why the method runs again once
        // getFundEquivalent has replaced coverText.
        val coverText = getLoweredBehName()
        findViewById<TextView>(R.id.plan_info_content_txt).setHtmlText("Katılım Esasları Çerçevesinde Sigortacılık ve Bireysel Emeklilik Faaliyetlerine İlişkin Genelge kapsamında, bireysel emeklilik hesabınıza ait risk profil anketinde faiz hassasiyetine ilişkin belirtmiş olduğunuz tercihiniz doğrultusunda $coverText'na geçiş sağlamanız gerekmektedir.<br><br>Söz konusu plan geçiş işlemi, hesabınıza tanımlanan yıllık 4 adet plan değişiklik hakkınızı etkilemeyecek şekilde gerçekleştirilecektir. Yeni planınıza ait kesinti, ek fayda ve diğer tüm koşullar mevcut planınız ile aynı olacak şekilde düzenlenecektir.")
        findViewById<TextView>(R.id.succesfull_content2).setHtmlText("Mevcut planınız ile devam etmek istiyorsanız risk profil anketinde belirttiğiniz faiz tercihinizi güncellemeniz gerekmektedir.")
    }

    private fun clickListener() {

        val coverText = getLoweredBehName()
        // The preference path uses egpControl's restriction unchanged. The user then picks the
        // fund scope, and changeFaizAndFunds saves the survey before changing funds.
        findViewById<LinearLayout>(R.id.change_faiz_preferences).setOnClickListener {
            fundsChangeDialog(whichFundSelectable = egpControl()) { changeType ->
                changeFaizAndFunds(changeType)
            }
        }

        findViewById<Button>(R.id.btn_change_plan_btn).setOnClickListener {

            val funCHangeType = egpControl()
            // For a plan switch, All becomes AutoSelectAll: both parts are preselected and their
            // cards hidden, so the user only confirms. The other restrictions pass through
            // unchanged.
            fundsChangeDialog(whichFundSelectable = if (funCHangeType == WhichFundSelectableType.All) WhichFundSelectableType.AutoSelectAll else funCHangeType) {

                // Only a participation plan sends the plan fields (isPlanChange = true). Otherwise
                // only the distribution changes, with a different success text.
                if (currentBesModel?.isParticipation == true) {
                    changeFundDistributionWithReturnResponse(
                        it,
                        "<br>$coverText'na geçiş işleminiz tamamlanmış olup, fon dağılımınız %100 Altın Fonu olacak şekilde güncellenmiştir.<br><br>Sağlıklı günler dileriz.",
                        isPlanChange = true
                    )
                } else {
                    changeFundDistributionWithReturnResponse(
                        it,
                        "<br>Fon dağılımınız %100 Altın Fonu olacak şekilde güncellenmiştir.<br><br>$coverText'na geçiş işleminiz fon alımının gerçekleşmesiyle sistem tarafından otomatik gerçekleştirilecektir.",
                        isPlanChange = false
                    )
                }


            }
        }
    }

    private fun changeFaizAndFunds(fundSwitchType: FundSwitchType) {
        // Null risk values are sent as empty strings. The distribution change runs only when the
        // save succeeded and the server sent no message, so a non-empty serverMessage counts as a
        // failure even when success is true.
        setRPAFaiz(riskPuan ?: "", riskProfil ?: "") { isSuccess, message ->
            if (isSuccess && message.isEmpty()) {
                changeFundDistributionWithReturnResponse(
                    fundSwitchType,
                    "<br>Risk profil anketinizdeki faiz tercihiniz güncellenmiş olup, fon dağılımınız %100 Altın Fonu olacak şekilde değiştirilmiştir.<br><br>Sağlıklı günler dileriz.",
                    isPlanChange = false
                )
            } else {
                val serverMessage = message.getErrorMessage()
                // The generic text is shown when getErrorMessage yields null.
                statefulBottomSheet.showError(serverMessage ?: "Bir hatayla karşılaşıldı. Lütfen daha sonra tekrar deneyin.",
                    "Tamam",
                    { controlledDismiss(statefulBottomSheet.dialog) }, null, {
                        controlledDismiss(statefulBottomSheet.dialog)
                    }
                )
            }

        }
    }

    private fun changeFundDistributionWithReturnResponse(changetype: FundSwitchType, message: String, isPlanChange: Boolean) {

        // Dismissed from both callbacks below.
        val loadingDialog = DialogUtils.createLoadingDialog(this)


        val request = ChangeFundDistributionRequest()
        request.pid = MyApplication.instance?.pid
        request.changeType = changetype
        // The policy number comes from the current model and falls back to the new one. This holds
        // whether or not plan fields are added.
        request.policyNo = currentBesModel?.policyNo ?: newBesModel?.policyNo
        request.fundList = funds

        // Plan fields are added only for a plan change. Their source is newBesModel when present,
        // otherwise currentBesModel.
        if (isPlanChange) {
            if (newBesModel != null) {
                // The model's own master policy id is used if set. Otherwise it is looked up
                // through ProductHelper by policyId, with -1 used when policyId is null.
                request.masterPolicyId =
                    newBesModel?.masterPolicyId ?: ProductHelper().getBesModel(
                        newBesModel?.policyId ?: -1
                    )?.masterPolicyId
                // The number is taken from the model only when the model's id is set, so id and
                // number always come from the same source. Example: an id of null with a stored
                // number is ignored, and both are read from the lookup.
                request.masterPolicyNo = if (newBesModel?.masterPolicyId != null) {
                    newBesModel?.masterPolicyNo
                } else {
                    ProductHelper().getBesModel(
                        newBesModel?.policyId ?: -1
                    )?.masterPolicyNo
                }
                request.coverType = newBesModel?.coverType
                // This is false only for FAIZLIDEN_KATILIMLIYA; every other value, including
                // whatever getByValue returns for -1, gives true.
                request.planChange = planChangeEnum != PlanChangeEnum.FAIZLIDEN_KATILIMLIYA

                request.policyId = newBesModel?.policyId
                request.insrType = newBesModel?.insrType
            } else {
                // Same derivation as the branch above, applied to the current model.
                request.masterPolicyId =
                    currentBesModel?.masterPolicyId ?: ProductHelper().getBesModel(
                        currentBesModel?.policyId ?: -1
                    )?.masterPolicyId
                request.masterPolicyNo = if (currentBesModel?.masterPolicyId != null) {
                    currentBesModel?.masterPolicyNo
                } else {
                    ProductHelper().getBesModel(
                        currentBesModel?.policyId ?: -1
                    )?.masterPolicyNo
                }
                request.coverType = currentBesModel?.coverType
                request.planChange = planChangeEnum != PlanChangeEnum.FAIZLIDEN_KATILIMLIYA

                request.policyId = currentBesModel?.policyId
                request.insrType = currentBesModel?.insrType
            }

        }


        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        apiInterface?.changeFundDistribution(request)?.RequestBuilder(this,
            object : Callback<ChangeFundDistributionResponse> {
                override fun onResponse(call: Call<ChangeFundDistributionResponse>, response: Response<ChangeFundDistributionResponse>) {
                    // Success needs both an HTTP 2xx and body.success == true. The caller's
                    // message wins unless it is empty, in which case the server's customMessage is
                    // shown.
                    if (response.isSuccessful && response.body()?.success == true) {
                        statefulBottomSheet.showSuccess(message.ifEmpty { response.body()!!.customMessage } as String, null, {
                            controlledDismiss(statefulBottomSheet.dialog!!)
                            controlledDismiss(statefulBottomSheet.dialog!!)
                            // NEW_TASK together with CLEAR_TASK removes this screen and its back
                            // stack before HomeActivity opens.
                            val intent = Intent(
                                this@GoldPlanInfoActivity, HomeActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            startActivity(intent)
                        })

                    } else {
                        // An error sheet appears only when the body carries a serverMessage and
                        // getErrorMessage turns it into non-null text. Otherwise only the loading
                        // dialog closes.
                        response.body()?.serverMessage?.let { errorMessage -> errorMessage.getErrorMessage()?.let { statefulBottomSheet.showError(it, "Tamam", { controlledDismiss(statefulBottomSheet.dialog) }) } }
                    }
                    controlledDismiss(loadingDialog)

                }

                override fun onFailure(call: Call<ChangeFundDistributionResponse>, t: Throwable) {
                    controlledDismiss(loadingDialog)
                }

            }
        )
    }

    /**
     * Registers the three risk survey answers in one request. The loading dialog is dismissed
     * before onResult, so any sheet the caller opens does not sit under it.
     */
    private fun setRPAFaiz(riskPuan: String, riskProfil: String, onResult: (isSuccess: Boolean, message: String) -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val request = PersonQuestionRegisterRequest()
        request.channel = CustomChannel.None
        request.pid = MyApplication.instance?.pid
        val questionList = arrayListOf(PersonQuestion().apply {
            this.questionId = "RISKPUAN"
            this.answer = riskPuan
        }, PersonQuestion().apply {
            this.questionId = "RISKFAIZ"
            this.answer = faizTercihi.toString()
        }, PersonQuestion().apply {
            this.questionId = "RISKPROFIL"
            this.answer = riskProfil
        })

        request.questionList = questionList

        val apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
        apiInterface.personQuestionRegister(request)
            .RequestBuilder(this,
                listener = object : Callback<PersonQuestionRegisterResponse> {
                    override fun onResponse(call: Call<PersonQuestionRegisterResponse>, response: Response<PersonQuestionRegisterResponse>) {

                        controlledDismiss(loadingDialog)
                        // Reports success only for an HTTP 2xx with a non-null body whose success
                        // flag is true. The message is the server's, or an empty string when there
                        // is none.
                        onResult(
                            response.isSuccessful && response.body() != null && response.body()!!.success,
                            response.body()?.serverMessage ?: ""
                        )

                    }

                    override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
                        controlledDismiss(loadingDialog)
                        // A transport failure is reported as (false, "").
                        onResult(false, "")

                    }

                }
            )
    }


    /**
     * Creates a separate StatefulBottomSheet on every call. In it, the user picks which parts a
     * fund change applies to, and positiveListener receives the resulting FundSwitchType.
     */
    private fun fundsChangeDialog(
        whichFundSelectable: WhichFundSelectableType,
        positiveListener: (fundChangeType: FundSwitchType) -> Unit
    ) {
        val statefulBottomSheetDialog = StatefulBottomSheet(this)

        val inflate = statefulBottomSheetDialog.showCustomFullExpand(R.layout.bottom_sheet_free_fund_confirm, true)

        //Colors
        val enabledColor = Color.parseColor("#4d7e26")
        val disabledColor = Color.parseColor("#aab6ba")

        //dialog variables
        val closeBtn = inflate.findViewById<ImageView>(R.id.iv_close_btn)


        val berSaveShadowView = inflate.findViewById<ShadowView>(R.id.sv_free_fund_payment_bes_saving)
        val berSaveCheckBox = inflate.findViewById<CheckBox>(R.id.cb_free_fund_payment_bes_saving)

        val paymentOptionShadowView = inflate.findViewById<ShadowView>(R.id.sv_free_fund_payment_addition)
        val paymentCheckBox = inflate.findViewById<CheckBox>(R.id.cb_free_fund_payment_addition)

        val txtDetail = inflate.findViewById<TextView>(R.id.tv_free_fund_detail)
        val btnContinue = inflate.findViewById<Button>(R.id.btn_free_fund_continue)

        //Checkbox listener initialize
        btnContinue.isActivated = true

        // The three fixed modes hide both option cards, set the checkboxes to the mode's choice
        // and refresh the detail text and button. With None, no branch runs and the cards get no
        // click handlers.
        if (whichFundSelectable == WhichFundSelectableType.AutoSelectAll) {
            berSaveShadowView.visibility = View.GONE
            paymentOptionShadowView.visibility = View.GONE
            berSaveCheckBox.isChecked = true
            paymentCheckBox.isChecked = true
            fundsChangeDialogCheckboxListener(txtDetail,berSaveCheckBox,paymentCheckBox,btnContinue)

        } else if (whichFundSelectable == WhichFundSelectableType.JustBirikime) {
            berSaveShadowView.visibility = View.GONE
            paymentOptionShadowView.visibility = View.GONE
            berSaveCheckBox.isChecked = true
            paymentCheckBox.isChecked = false

            fundsChangeDialogCheckboxListener(txtDetail,berSaveCheckBox,paymentCheckBox,btnContinue)

        } else if (whichFundSelectable == WhichFundSelectableType.JustKatkiPaylarına) {
            berSaveShadowView.visibility = View.GONE
            paymentOptionShadowView.visibility = View.GONE
            berSaveCheckBox.isChecked = false
            paymentCheckBox.isChecked = true
            fundsChangeDialogCheckboxListener(txtDetail,berSaveCheckBox,paymentCheckBox,btnContinue)

        } else if (whichFundSelectable == WhichFundSelectableType.All) {

            // A card can be toggled freely, except that it cannot be unchecked while the other one
            // is off. A click therefore never leaves both off.
            berSaveShadowView.setOnClickListener {
                if (berSaveCheckBox.isChecked) {
                    if (!paymentCheckBox.isChecked)
                        return@setOnClickListener

                    berSaveShadowView.setShadowColor(disabledColor)
                    berSaveCheckBox.isChecked = false
                } else {
                    berSaveShadowView.setShadowColor(enabledColor)
                    berSaveCheckBox.isChecked = true
                }
                fundsChangeDialogCheckboxListener(txtDetail, berSaveCheckBox, paymentCheckBox, btnContinue)

            }


            // Mirror of the card above, with the roles of the two checkboxes swapped.
            paymentOptionShadowView.setOnClickListener {
                if (paymentCheckBox.isChecked) {
                    if (!berSaveCheckBox.isChecked)
                        return@setOnClickListener

                    paymentOptionShadowView.setShadowColor(disabledColor)
                    paymentCheckBox.isChecked = false
                } else {
                    paymentOptionShadowView.setShadowColor(enabledColor)
                    paymentCheckBox.isChecked = true
                }
                fundsChangeDialogCheckboxListener(txtDetail, berSaveCheckBox, paymentCheckBox, btnContinue)
            }
        }

        btnContinue.setOnClickListener {
            // isActivated is cleared by fundsChangeDialogCheckboxListener when neither box is
            // checked, so taps are ignored in that state.
            if (btnContinue.isActivated) {
                val fundSwitchType: FundSwitchType = if (berSaveCheckBox.isChecked && paymentCheckBox.isChecked) {
                    FundSwitchType.BirikimeVeKatkiPaylarina
                } else if (berSaveCheckBox.isChecked && !paymentCheckBox.isChecked) {
                    FundSwitchType.SadeceBirikime
                } else if (!berSaveCheckBox.isChecked && paymentCheckBox.isChecked) {
                    FundSwitchType.KatkiPaylarına
                } else {
                    FundSwitchType.BirikimeVeKatkiPaylarina
                }
                // The listener runs before the sheet is dismissed. The close button below
                // dismisses without calling it.
                positiveListener(fundSwitchType)
                controlledDismiss(statefulBottomSheetDialog.dialog)


            }
        }

        closeBtn.setOnClickListener {
            controlledDismiss(statefulBottomSheetDialog.dialog)
        }

    }


    private fun fundsChangeDialogCheckboxListener(txtDetail : TextView,cbBesSaving : CheckBox,cbPaymentAdd : CheckBox,btnContinue : Button) {
        // Maps the checkbox pair to a text fragment, with null for "neither". Example: saving only
        // gives "BES Birikiminize"; both give the combined phrase.
        val type = if (cbBesSaving.isChecked && cbPaymentAdd.isChecked) {
            "Ödeyeceğiniz Katkı Paylarına ve BES Birikiminize"
        } else if (cbBesSaving.isChecked && !cbPaymentAdd.isChecked) {
            "BES Birikiminize"
        } else if (!cbBesSaving.isChecked && cbPaymentAdd.isChecked) {
            "Ödeyeceğiniz Katkı Paylarına"
        } else null
        // With no selection, the detail text hides and the button turns gray and deactivated. Any
        // selection reverses this and writes the sentence.
        if (type == null) {
            txtDetail.visibility = View.GONE
            btnContinue.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
            btnContinue.isActivated = false
        } else {
            if (txtDetail.visibility == View.GONE)
                txtDetail.visibility = View.VISIBLE
            btnContinue.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
            txtDetail.text = "Seçmiş olduğunuz fon dağılım değişikliği $type uygulanacak."
            btnContinue.isActivated = true
        }
    }

    fun getFundEquivalent(isSucces: (isSucces: Boolean) -> Unit) {
        // The request is built from currentBesModel only, even when a new model exists.
        val request = GetPlanFundEquivalentRequest(
            coverType = currentBesModel?.coverType,
            insrType = currentBesModel?.insrType,
            policyId = currentBesModel?.policyId,
            policyNo = currentBesModel?.policyNo
        )

        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        apiInterface?.getFundPlanEquivalent(request)?.RequestBuilder(
            this, object : Callback<GetPlanFundEquivalentResponse> {
                override fun onResponse(
                    call: Call<GetPlanFundEquivalentResponse>,
                    response: Response<GetPlanFundEquivalentResponse>
                ) {

                    if (response.isSuccessful && response.body() != null && response.body()?.success == true) {
                        // The fetched cover data is written into both models. In the getIntents
                        // path newBesModel is null, so only the current model changes and
                        // getLoweredBehName picks it up.
                        currentBesModel?.coverType = response.body()?.planCoverType
                        currentBesModel?.coverText = response.body()?.planCoverText
                        newBesModel?.coverType = response.body()?.planCoverType
                        newBesModel?.coverText = response.body()?.planCoverText
                        // The callback runs before the loading dialog is dismissed.
                        isSucces(true)
                    } else {
                        isSucces(false)
                    }
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(call: Call<GetPlanFundEquivalentResponse>, t: Throwable) {
                    isSucces(false)
                    controlledDismiss(loadingDialog)
                }

            }
        )
    }

    // Keeps the first letter as is, lowercases the rest and capitalizes the first letter of each following word
    private fun getLoweredBehName(): String {
        // The new model's cover text takes priority. With a Turkish default locale, the lowercase
        // step below turns 'I' into a dotless 'ı'.
        val coverText = newBesModel?.coverText ?: currentBesModel?.coverText.toString()
        // Example: "GOLD PLAN X" becomes "Gold plan x" here, and the loop then makes it "Gold Plan
        // X".
        val text = coverText[0] + coverText.lowercase(Locale.getDefault()).drop(1)
        var result = ""
        var index = 0
        while (index < text.length) {
            // A space followed by a character appends the space and that character uppercased,
            // then skips both. A trailing space is copied as is. With two spaces in a row, the
            // second space is the one "uppercased", so the next letter stays lowercase.
            if (text[index] == ' ' && index + 1 < text.length) {
                result += " " + text[index + 1].uppercaseChar()
                index += 2
            } else {
                result += text[index]
                index++
            }
        }
        return result
    }

    private fun egpControl(): WhichFundSelectableType {
        // Egp and Aoegp are the product types compared here. They restrict the choice to
        // accumulated savings only.
        val isEgp = if (currentBesModel?.insrType == ProductTypeEnum.Egp.value || currentBesModel?.insrType == ProductTypeEnum.Aoegp.value) true else false
        val policyStateIsZero = currentBesModel?.policyState == 0
        // The two conditions give four outcomes. Both true gives None, only the type gives
        // JustBirikime, only policyState 0 gives JustKatkiPaylarına, and neither gives All.
        if (isEgp && policyStateIsZero) {
            return WhichFundSelectableType.None
        } else if (isEgp) {
            return WhichFundSelectableType.JustBirikime
        } else if (policyStateIsZero) {
            return WhichFundSelectableType.JustKatkiPaylarına
        } else {
            return WhichFundSelectableType.All
        }
    }


}
