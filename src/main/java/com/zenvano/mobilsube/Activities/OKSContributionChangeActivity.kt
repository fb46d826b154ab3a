/*
 * Lets a user raise the OKES contribution rate for one pension contract, read from a JSON BesModel
 * passed by deep link or Intent extra. onCreate parses that model, sets up a slider whose value is
 * snapped to halves and kept in ratio, then asks the server for the current premium ratio. Only
 * when that request succeeds does the button get its blue background and click handler, which
 * opens a confirmation bottom sheet and sends ratio plus the fixed 3% minimum. The result sheet
 * then leads to fast access or the pension payments screen, depending on the fromFastMenu extra.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESRequest
import com.zenvano.mobilsube.data.dto.models.Pension.ChangeRegularPremiumOKESResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetOKESPremiumRatioRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetOKESPremiumRatioResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityOkscontributionChangeBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION" ,"UNCHECKED_CAST")
class OKSContributionChangeActivity : BaseActivity() {
    override fun initView() {}

    private lateinit var binding: ActivityOkscontributionChangeBinding
    /**
     * Filled only when passData is non-empty; otherwise it stays null and both requests carry null
     * policy fields.
     */
    var pension: BesModel? = null
    /**
     * Increase chosen on the slider, from 0 to 97 in steps of 0.5; it stays 0.0 until the slider
     * moves, so an untouched slider sends 3.0.
     */
    var ratio: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOkscontributionChangeBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar("Katkı Payının Maaşa Oranı", ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back))

        // Fetch pension data from the deep link or the Intent extras
        val jsonString = if (intent.data?.path.toString() == "/bestOfferedProduct") {
            // Only a deep link with path /bestOfferedProduct reads the JSON from its query; every
            // other launch reads the extra of the same name.
            intent.data?.getQueryParameter("passData")
        } else {
            intent?.getStringExtra("passData")
        }

        // Parse it back into a BesModel
        if (jsonString.isNullOrEmpty().not()) {
            pension = Gson().fromJson(jsonString, BesModel::class.java)
            // pension was just assigned, so the !! holds here; without incoming data both setup
            // calls are skipped and the slider stays unconfigured.
            setupSpinnerTitle(pension!!)
            setupViews()
        }

        // Runs even without pension data, in which case the request goes out with a null policyID.
        getOKESPremiumRatio()
    }

    private fun setupViews() {

        changeStatusBarColor(R.color.cffffff)
        setupSlider()
    }

    private fun setupSlider() {

        val min = 0.0
        val max = 97.0
        binding.fsOksCon.setPosition(0f)
        binding.fsOksCon.setStartText("0")
        binding.fsOksCon.setEndText("97")
        binding.fsOksCon.setBubbleText("0")
        binding.fsOksCon.setTextSize(26f)

        binding.fsOksCon.setPositionListener { pos ->
            val newPos = min + pos * max
            ratio = roundToHalf(newPos)
            val pos = ratio.toString().replace(".", ",")
            binding.fsOksCon.setBubbleText("%" + pos)
            binding.etOksCon.setText("%" + pos)
        }
    }

    // Round to the nearest 0,5
    private fun roundToHalf(value: Double): Double {
        // Doubling, rounding to a whole number and halving snaps to 0.5 steps: 12.3 becomes 24.6,
        // rounds to 25, and returns 12.5; Math.round sends .5 cases upward, so 12.25 also gives
        // 12.5.
        return Math.round(value * 2) / 2.0
    }

    private fun getOKESPremiumRatio(){

        val request = GetOKESPremiumRatioRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.policyID = pension?.policyId

        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getOKESPremiumRatio(request)

        call?.let {
            it.RequestBuilder(this, object : retrofit2.Callback<GetOKESPremiumRatioResponse> {
                override fun onResponse(call: Call<GetOKESPremiumRatioResponse>, response: Response<GetOKESPremiumRatioResponse>) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        response.body()?.let {

                            var ratioText = ""
                            // A missing or zero ratio drops the first sentence, leaving only the
                            // question about the 3% floor.
                            if(it.ratio != null && it.ratio != 0.0) {
                                ratioText = "Katkı payı tutarınız maaşınızdan %" + it.ratio + " olarak tahsil edilmektedir. "
                            }

                            binding.tvOksCon.text = ratioText + "Asgari oran %3 sabit kalmak koşuluyla, ödemenizi ne kadar arttırmak istersiniz?"
                            // This class styles the button and attaches its click handler only
                            // here, after the current ratio has loaded.
                            binding.btnOksCon.background = ContextCompat.getDrawable(this@OKSContributionChangeActivity, R.drawable.bg_blue)
                            binding.btnOksCon.setOnClickListener {
                                changeRegularPremiumOKES()
                            }
                        }
                    }
                    loadingDialog?.controlledDismiss()
                }

                override fun onFailure(call: Call<GetOKESPremiumRatioResponse>, t: Throwable) {
                    loadingDialog?.controlledDismiss()
                }
            }, {
                // Retry action handed to RequestBuilder; it repeats the whole method, including a
                // new loading dialog.
                getOKESPremiumRatio()
            })
        }
    }

    fun changeRegularPremiumOKES() {

        val request = ChangeRegularPremiumOKESRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.policyNo = pension?.policyNo
        // The slider picks the increase above the fixed 3% minimum, so a slider value of 4.5 sends
        // 7.5.
        request.ratio = ratio + 3

        val sheet = StatefulBottomSheet(this@OKSContributionChangeActivity)
        // Kept in a lambda so the request starts only after the user confirms in the option sheet
        // shown at the end of this method.
        val callFunc = {
        sheet.showLoading("Katkı payı oranı güncelleniyor")
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.changeRegularPremiumOKES(request)
            call?.RequestBuilder(this@OKSContributionChangeActivity, object: Callback<ChangeRegularPremiumOKESResponse> {
                override fun onResponse(call: Call<ChangeRegularPremiumOKESResponse>, response: Response<ChangeRegularPremiumOKESResponse>) {
                    if(response.isSuccessful && response.body()?.success!!){

                        response.body()?.resultMessage.let {
                            if(it.isNullOrEmpty().not()){
                                sheet.showWarning(it!!, "Tamam", {
                                    sheet.dialog?.controlledDismiss()
                                })
                                // let is inline, so this return exits onResponse itself and skips
                                // the success sheet whenever the server sent a resultMessage.
                                return
                            }
                        }

                        var message ="%3 + %$ratio Katkı Payı Artış Oranı"
                        var btnText = "Ödemelere Git"
                        // Launches from the fast menu get a plain Tamam button and return to
                        // FastAccessActivity; all others go to the payments screen.
                        if (intent?.getBooleanExtra("fromFastMenu", false) == true) {
                            btnText = "Tamam"
                        }
                        sheet.showSuccessWithTitle(" Katkı payı değişiklik talebiniz işvereninize iletilmek üzere alınmıştır.",
                            message, btnText, {
                            if (intent != null && intent.getBooleanExtra("fromFastMenu", false)) {
                                startActivity(Intent(this@OKSContributionChangeActivity, FastAccessActivity::class.java))
                            } else {
                                val intent = Intent(this@OKSContributionChangeActivity, PensionPaymentsActivity::class.java)
                                // The payments screen receives the same BesModel, serialized back
                                // to JSON under the pension key.
                                intent.putExtra("pension", Gson().toJson(pension))
                                startActivity(intent)
                            }
                        })
                    }else {
                        // Covers both HTTP errors and a false success flag, falling back to
                        // operation_error when the body has no message.
                        sheet.showErrorCustomerService(response.body()?.message ?: getString(R.string.operation_error), "Tamam") {
                            sheet.dialog?.controlledDismiss()
                        }
                    }
                }
                override fun onFailure(call: Call<ChangeRegularPremiumOKESResponse>, t: Throwable) {
                    sheet.showErrorCustomerService(getString(R.string.unknown_error)) {
                        // Retrying reruns the whole method, which builds a new sheet and asks for
                        // confirmation again before resending.
                        changeRegularPremiumOKES()
                    }
                }
            }, isAsync = true)
        }
        // Start of the flow: confirming runs callFunc, while cancelling only closes the sheet.
        sheet.showOption("Prime esas kazancınız üzerinden kesilen katkı payı tutarınızın %3 + %$ratio oranında tahsil edilmesi talebiniz işvereninize iletilecektir.", { callFunc() }, { sheet.dialog?.controlledDismiss() })
    }
}
