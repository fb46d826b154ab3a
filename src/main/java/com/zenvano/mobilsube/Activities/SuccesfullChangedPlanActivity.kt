/*
 * Shows a confirmation that a plan change request was accepted, then fetches the matching fund
 * plan for the chosen cover before the user can continue. onCreate reads the BesModel passed as
 * JSON, renders its cover name once, and calls the fund-equivalent service. On success, the
 * service's plan cover replaces the model's cover fields, the view is re-rendered, and only then
 * are the close and continue buttons wired. Continue hands the updated model back to the caller as
 * a JSON result, while any service error shows a bottom sheet whose button closes the screen.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundEquivalentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivitySuccesfullChangedPlanBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuccesfullChangedPlanActivity : BaseActivity() {
    private lateinit var binding: ActivitySuccesfullChangedPlanBinding
    /**
     * Created in onCreate before getData, so both error paths of the fund request can show it.
     */
    private lateinit var statefulBottomSheet: StatefulBottomSheet


    override fun initView() {}

    /**
     * getIntents must run before setView and getData because both read besModel; setView here
     * shows the passed cover name while the request is in flight.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccesfullChangedPlanBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.white)
        statefulBottomSheet = StatefulBottomSheet(mContext = this)
        getIntents()
        setView()
        getData()
    }


    /**
     * The plan being switched to: filled from the intent, overwritten with the service's
     * equivalent cover, then returned to the caller.
     */
    private var besModel: BesModel? = null

    private fun getIntents() {
        val gson = intent.getStringExtra(
            "newBesModel"
        )
        // With no "newBesModel" extra, Gson receives null and returns null, so besModel stays null
        // and the view shows an empty name.
        besModel = Gson().fromJson(gson, BesModel::class.java)
    }

    private fun getData() {
        // Listeners are attached only after a successful response, so until then, and after any
        // error, the buttons do nothing.
        getFundEquivalent {
            clickListener()
            setView()
        }
    }

    private fun setView() {
        val planName = findViewById<TextView>(R.id.item_plan_name)
        planName.text = besModel?.coverName
        showChangedState(besModel?.coverName ?: "")
    }

    private fun showChangedState(planName: String) {
        // Keep the first character as is, lowercase the rest, then capitalize each word after a space
        val lowered = planName.lowercase(Locale.getDefault())
        val capitalized = planName.take(1) + lowered.drop(1)
        var titleCased = ""
        var i = 0
        // Example: "KATKI PLANI" becomes "Katki plani" above, and the loop turns " p" into " P",
        // giving "Katki Plani"; the extra i++ skips the character already copied. A trailing space
        // has no next character and is kept as is, and an empty name yields an empty string.
        while (i < capitalized.length) {
            if (capitalized[i] == ' ' && i + 1 < capitalized.length) {
                titleCased += " " + capitalized[i + 1].uppercaseChar()
                i++
            } else {
                titleCased += capitalized[i]
            }
            i++
        }
        val userHtmlString = "<br>$titleCased'na geçiş talebiniz alınmıştır.<br><br>Şimdi " +
                "$titleCased'nda tanımlı olan fonların listelendiği fon dağılım değişikliği tercih ekranına " +
                "yönlendirileceksiniz. Bu ekrandan oluşturacağınız fon dağılım değişikliği ile birlikte plan geçiş işleminiz " +
                "de gerçekleşecektir. Belirleyeceğiniz yeni fon dağılımının sadece katılım emeklilik fonlarından oluşması halinde " +
                "plan geçiş talebiniz iptal edilecektir.<br>"
        findViewById<TextView>(R.id.succesfull_content).setHtmlText(userHtmlString)
    }

    private fun clickListener() {
        findViewById<LinearLayout>(R.id.btn_close_btn).setOnClickListener {
            finish()
        }
        // Returns the model under "besModel", a different key from the incoming "newBesModel",
        // carrying the cover fields updated by getFundEquivalent.
        findViewById<Button>(R.id.btn_continue_plan).setOnClickListener {
            val intent = Intent()
            intent.putExtra("besModel", Gson().toJson(besModel))
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Posts the current cover and policy identifiers, each null if besModel is null, and calls
     * returnData only when the service reports success.
     */
    private fun getFundEquivalent(returnData: () -> Unit) {
        val getPlanFundEquivalentRequest = GetPlanFundEquivalentRequest(
            coverType = besModel?.coverType,
            insrType = besModel?.insrType,
            policyId = besModel?.policyId,
            policyNo = besModel?.policyNo
        )
        val loadingDialog = DialogUtils.createLoadingDialog(this)


        // If ApiClient.client is null, the safe calls skip the request entirely and neither
        // callback runs.
        ApiClient.client?.create(ApiInterface::class.java)?.getFundPlanEquivalent(getPlanFundEquivalentRequest)
            ?.RequestBuilder(this@SuccesfullChangedPlanActivity, object :
                Callback<GetPlanFundEquivalentResponse> {
                override fun onResponse(
                    call: Call<GetPlanFundEquivalentResponse>,
                    response: Response<GetPlanFundEquivalentResponse>
                ) {
                    val responseBody = response.body()
                    // Success needs all three: an HTTP 2xx status, a parsed body and the body's
                    // own success flag; anything else goes to the error sheet.
                    if (response.isSuccessful && responseBody != null && responseBody.success) {
                        besModel?.coverType = response.body()!!.planCoverType
                        besModel?.coverName = response.body()!!.planCoverText
                        besModel?.coverText = response.body()!!.planCoverText
                        // The equivalent plan is marked as non-participation, and its text fills
                        // both coverName and coverText, so setView shows the new name.
                        besModel?.isParticipation = false
                        returnData.invoke()
                    } else {
                        // The server's message is preferred; the fixed text is used only when
                        // there is no body or the body has no message.
                        statefulBottomSheet.showError(
                            response.body()?.serverMessage
                                ?: "Bir hatayla karşılaşıldıç",
                            "Tamam",
                            {
                                // Finishing without setResult means the caller receives
                                // RESULT_CANCELED and no model.
                                statefulBottomSheet.dialog.controlledDismiss()
                                this@SuccesfullChangedPlanActivity.finish()
                            }
                        )
                    }
                    // Runs after either branch; on success, returnData has already re-rendered the
                    // view and wired the buttons by this point.
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetPlanFundEquivalentResponse>, t: Throwable) {
                    // Network or conversion failures land here and end the screen the same way as
                    // an unsuccessful response.
                    loadingDialog.controlledDismiss()
                    statefulBottomSheet.showError(
                        "Bir hatayla karşılaşıldı.",
                        "Tamam",
                        {
                            statefulBottomSheet.dialog.controlledDismiss()
                            this@SuccesfullChangedPlanActivity.finish()
                        }
                    )
                }

            })

    }
}
