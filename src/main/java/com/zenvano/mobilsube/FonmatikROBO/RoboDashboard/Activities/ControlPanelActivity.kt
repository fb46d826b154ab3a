/*
 * Shows the robo control panel: investor profiles fetched from the robo question service, the
 * profile matching the stored character test result, and a notice when registered pensions are
 * managed under a different character. Each onResume rebuilds the adapter, rebinds the buttons and
 * refetches profiles. The response then refreshes the adapter, header and notice.
 * sortedPensionList and eligiblePensionList come from the base class, and onBackPressed tells the
 * caller whether any pension has joined robo.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.ControlPanelAdapter
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityControlPanelBinding
import com.zenvano.mobilsube.di.ApiClientRoboQuestion
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ControlPanelActivity : RoboDashboardBaseActivity() {

    private lateinit var binding: ActivityControlPanelBinding
    var mControlPanelAdapter: ControlPanelAdapter? = null
    var mProfileList: ArrayList<Profile>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlPanelBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
    }

    private fun setupList() {
        // Built from whatever mProfileList holds, which is null on the first resume;
        // getAndSetProfile refreshes the adapter once profiles arrive.
        mControlPanelAdapter = ControlPanelAdapter(mProfileList, eligiblePensionList)
        binding.rvControl.adapter = mControlPanelAdapter
        binding.rvControl.layoutManager = LinearLayoutManager(this)
    }

    private fun setupButtons() {
        binding.ivControlBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonYkt.setOnClickListener {
            val intent = Intent(this, RoboActivity::class.java)
            // Opens RoboActivity at step 2.2, restricted to the YKT flow, and requests a result
            // with code 55.
            intent.putExtra("step", 2.2f)
            intent.putExtra("isOnlyYKT", true)
            startActivityForResult(intent, 55)
        }
    }

    /**
     * The result is always RESULT_OK. "close" is added only when no pension in sortedPensionList has
     * roboOnay true.
     */
    override fun onBackPressed() {
        // roboOnay must be non-null for every pension in sortedPensionList, or the !! throws
        // before any result is set.
        var count = 0
        for (pension in sortedPensionList) {
            if (pension.roboOnay!!) count++
        }
        val intent = Intent()
        setResult(RESULT_OK, intent)
        if (count == 0) intent.putExtra("close", true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        setupList()
        setupButtons()
        // Because this runs on every resume, returning from RoboActivity refetches profiles and
        // recomputes the header and notice.
        getAndSetProfile()
    }

    private fun getAndSetProfile() {
        val model = InterviewRequest()
        // The request sends the access token as the session id and submits no answers; only the
        // profiles list in the response is used.
        model.sessionId = MyApplication.instance?.mTokenResponse?.access_token
        model.answerList = ArrayList()
        // Shown before the call starts; onResponse and onFailure both dismiss it.
        val dialog = DialogUtils.createLoadingDialog(this)
        ApiClientRoboQuestion.getClient()?.create(ApiInterface::class.java)
            ?.getRoboQuestion(model)
            ?.RequestBuilder(this@ControlPanelActivity,
                object : Callback<InterviewResponse?> {
                    override fun onResponse(call: Call<InterviewResponse?>, response: Response<InterviewResponse?>) {
                        if (response.isSuccessful) {
                            // Character test result 1..5 maps to profile ids A..E
                            val tempCharacter =
                                when (MyApplication.instance?.mGetFonmatikRoboInfoResponse?.characterTestResult) {
                                    1 -> "A"
                                    2 -> "B"
                                    3 -> "C"
                                    4 -> "D"
                                    5 -> "E"
                                    else -> ""
                                }
                            // refresh runs only when the body has a profile list; otherwise the
                            // adapter keeps its current data.
                            mProfileList = response.body()?.profiles
                            mProfileList?.let { mControlPanelAdapter?.refresh(it) }
                            var createdOne: Profile? = null
                            val profiles = response.body()?.profiles ?: ArrayList()
                            // Every profile whose id equals tempCharacter updates the header, so
                            // if ids repeat, the last match wins and becomes createdOne.
                            for (p in profiles) {
                                if (p.id == tempCharacter) {
                                    binding.tvControlName.setText(p.description)
                                    val icon = GlobalFun.getRoboProfileResultAvatar(p.id.toString())
                                    binding.ivSelectedProfileControl.setImageResource(icon)
                                    createdOne = p
                                }
                            }
                            if (createdOne != null) {
                                var recreateClicked = false
                                // Reverses the earlier letter mapping, so optionId equals the
                                // stored test result; for example, profile C gives 3.
                                val optionId = when (createdOne.id) {
                                    "A" -> 1
                                    "B" -> 2
                                    "C" -> 3
                                    "D" -> 4
                                    "E" -> 5
                                    else -> 0
                                }
                                // Only pensions with a registration date are checked. The notice
                                // appears when such a pension has no policyCharacter, or has one
                                // that is neither optionId nor 0. For example, with optionId 3,
                                // characters 2 or null trigger it, while 3 and 0 do not.
                                for (p in sortedPensionList) {
                                    if (!TextUtils.isEmpty(p.roboRegistrationDate)) {
                                        if (p.policyCharacter == null || p.policyCharacter != optionId) {
                                            if (p.policyCharacter == null || p.policyCharacter != 0) {
                                                recreateClicked = true
                                            }
                                        }
                                    }
                                }
                                if (recreateClicked) {
                                    // nextBatchDate is parsed and then reformatted; if it or
                                    // either conversion yields null, the date is left out of the
                                    // sentence.
                                    val nextPortfolioDate =
                                        MyApplication.instance?.mGetFonmatikRoboInfoResponse?.nextBatchDate
                                            ?.toDate()
                                            ?.toShortStringTextDate()
                                    val htmlText1 = "Güncel test sonucuna göre yatırımcı karakteriniz <b>" +
                                        createdOne.description +
                                        "</b>.<br>Fonmatik ROBO’ya daha önce dahil ettiğiniz aşağıdaki hesaplarınızdaki birikimleriniz yanlarında yer alan yatırımcı karakterlerine göre yönetiliyor. ${nextPortfolioDate ?: ""} tarihi itibarıyla Fonmatik ROBO’ya dahil tüm hesaplarınızdaki fonlarınız <b>${createdOne.description}</b> yatırımcı karakterinize göre değerlenmeye başlayacak."
                                    // The text contains <b> and <br> markup, so it passes through
                                    // GlobalFun.getHtmlText instead of being set directly.
                                    binding.tvInfoControlPanel.text = GlobalFun.getHtmlText(htmlText1)
                                } else {
                                    // Clears a notice left from an earlier resume when no
                                    // registered pension differs.
                                    binding.tvInfoControlPanel.text = ""
                                }
                            }
                        }
                        // Also reached for unsuccessful HTTP responses, which change nothing on
                        // screen apart from closing the dialog.
                        dialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<InterviewResponse?>, t: Throwable) {
                        dialog.controlledDismiss()
                    }
                },
                { getAndSetProfile() }
            )
    }
}
