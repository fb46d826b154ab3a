/*
 * Runs a risk profile survey: it loads the questions, pages through them one answer at a time,
 * scores the answers and shows the matching profile on a half-pie gauge. getRPAQuestions fills a
 * ViewPager whose answer listener records each choice in optionsHash and advances until the last
 * page, which calls setResult. setResult sums the points, picks the profile text, animates the
 * pointer, and then either shows the result at once or saves the score through setRPAQuestions. A
 * signed-in user with a pension passed in, whose policy has robo approval, first sees a warning
 * sheet, and closing it triggers the save.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.zenvano.mobilsube.Interfaces.RPSSelectOptionListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.shortDateTextToDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Choice
import com.zenvano.mobilsube.data.dto.commonModels.RPSQuestion
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetRPAQuestionsResponse
import com.zenvano.mobilsube.data.dto.models.Pension.SetRPAResultRequest
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityRpsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.RPSPagerAdapter
import com.zenvano.mobilsube.presentation.Adapters.RPSResultAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.RPSPageTransformer
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RPSActivity : BaseActivity() {

    private lateinit var binding: ActivityRpsBinding

    /**
     * Kept after a successful load because setResult later reads its explanations to pick the
     * profile and fill the result list.
     */
    var mGetRPAQuestionsResponse: GetRPAQuestionsResponse? = null

    /**
     * Maps each question order to the chosen option; answering the same question again overwrites
     * its entry instead of adding one.
     */
    var optionsHash = hashMapOf<Int, Choice>()

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRpsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // Sets the gauge up with no data at first; setResult calls it again with a one-slice data
        // set once the score is known.
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartRisk, null)

        setupToolbar(
            "Risk Profil Anketi",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        // The back icon and the title are tinted with the cffffff color after setupToolbar has
        // inflated them into the toolbar.
        binding.toolbar.root.findViewById<ImageView>(R.id.iv_header_back).setColorFilter(getColorBase(R.color.cffffff))
        binding.toolbar.root.findViewById<TextView>(R.id.tv_header_title).setTextColor(getColorBase(R.color.cffffff))

        getRPAQuestions()
    }

    /**
     * Picks the public client when no token is stored and the authenticated client otherwise, so
     * the survey also loads for users who are not signed in.
     */
    private fun getRPAQuestions() {
        var dialog = DialogUtils.createLoadingDialog(this)

        var call: Call<GetRPAQuestionsResponse>? = null
        if(MyApplication.instance?.mTokenResponse == null)
            call = ApiClient.getClientPublic()?.create(ApiInterface::class.java)?.getRPAQuestionsPublic()
        else
            call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getRPAQuestions()

        // The trailing lambda calls this method again, which creates a new loading dialog and a
        // new call instead of reusing this one.
        call?.RequestBuilder(this, object : Callback<GetRPAQuestionsResponse> {
            override fun onResponse(call: Call<GetRPAQuestionsResponse>, response: Response<GetRPAQuestionsResponse>) {
                if (response.isSuccessful){
                    // The pager is built only when the body reports success; the dialog is
                    // dismissed whether or not it does.
                    if (response.body()?.success!!) {
                        mGetRPAQuestionsResponse = response.body()
                        setupViewPager(response.body()!!.questionList?.questions!!)
                    }
                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetRPAQuestionsResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }

        }, { getRPAQuestions() })

    }

    private fun setupViewPager(questions: List<RPSQuestion>) {
        val viewPager = binding.vpRps
        // Setting the limit to the question count keeps every page built while the user scrolls,
        // instead of letting pages be recreated.
        viewPager.offscreenPageLimit = questions.size
        viewPager.pageMargin = -40.toPx()
        viewPager.adapter = RPSPagerAdapter(questions, object : RPSSelectOptionListener {
            override fun onSelect(questionOrder: Int, option: Choice) {
                Log.d("RPSPagerAdapter", "${binding.vpRps.currentItem} $questionOrder")

                optionsHash[questionOrder] = option

                // On the last page the bar is forced to 100 and the result is computed instead of
                // moving forward.
                if (binding.vpRps.currentItem == questions.size-1) {
                    binding.pbRps.progress = 100
                    setResult()
                }
                else {
                    // The progress counts the page just answered. With 10 questions, answering on
                    // page index 2 gives (2+1)*100/10 = 30 before the pager moves to index 3.
                    binding.pbRps.progress = ((binding.vpRps.currentItem + 1) * 100) / questions.size
                    binding.vpRps.setCurrentItem(binding.vpRps.currentItem + 1, true)
                }
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Only positions 0 and 1 change the back button, so on later pages it keeps the
                // visibility set on page 1.
                when(position) {
                    0 -> binding.btnRpsBack.visibility = View.GONE
                    1 -> binding.btnRpsBack.visibility = View.VISIBLE
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewPager.setPageTransformer(false, RPSPageTransformer())

        binding.btnRpsBack.setOnClickListener {
            binding.vpRps.setCurrentItem(binding.vpRps.currentItem - 1, true)
            // setCurrentItem has already moved back when this runs, so the bar shows pages before
            // the new one. Going from index 3 to 2 with 10 questions gives 2*100/10 = 20.
            binding.pbRps.progress = (binding.vpRps.currentItem * 100) / questions.size
        }
    }

    private fun setResult() {

        // An optional caller-supplied label; when present the finish button reads it followed by
        // "Git", otherwise "Tamam".
        val activityName = intent.getStringExtra("activityName")
        if(activityName.isNullOrEmpty())
            binding.btnRpaResult.text = "Tamam"
        else
            binding.btnRpaResult.text = "$activityName Git"
        binding.btnRpaResult.setOnClickListener { finish() }

        var totalPoint = 0
        var isInterest = false
        // Every entry adds its point to the total except the one whose key equals the map size
        // minus one, which only sets isInterest when its point is 1. With 10 answers keyed 0 to 9,
        // key 9 is the interest answer.
        optionsHash.forEach {
            if (it.key != optionsHash.size-1)
                totalPoint += it.value.point!!
            else
                isInterest = it.value.point == 1
        }

        binding.tvRpsRiskPoint.text = "Anket Puanınız: $totalPoint"

        // sayfada gorunecek olanlar
        var mPoint = 0
        // One pass does two jobs: it tracks the largest endPoint for the gauge scale, and it
        // writes the text of each range that contains the score. If ranges overlap, the last match
        // wins; if none matches, the labels keep their earlier text.
        mGetRPAQuestionsResponse?.explanations!!.forEach {
            if (it.endPoint!! > mPoint)
                mPoint = it.endPoint!!

            // Both bounds are inclusive. With ranges 0–10, 11–25 and 26–40, a total of 18 selects
            // the second profile, and mPoint ends at 40.
            if (it.startPoint!! <= totalPoint && totalPoint <= it.endPoint!!) {
                binding.tvRpsRiskName.text = it.profileName

                var description = it.profileExp

                // IQ Fonlar'a veya Anayorum Fonlar'a butonundan gelirse ozel bir metin degistiriyoruz
                if (!activityName.isNullOrEmpty()) {
                    // Only the two labels listed here get an extra sentence; any other label
                    // leaves the profile text as it is.
                    when (activityName) {
                        "IQ Fonlar'a" -> {
                            description = it.profileExp + "\n\nRisk profilinize en uygun IQ fonu inceleyin."
                        }
                        "Anayorum Fonlar'a" -> {
                            description = it.profileExp + "\n\nRisk profilinize en uygun AnaYorum fonları inceleyin."
                        }
                    }
                }

                binding.tvRpsResulDescription.text = description
            }
        }

        // pointer'i dondur
        val animation = RotateAnimation(
            0.0f,
            ((180 * totalPoint) / mPoint).toFloat() - 90,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            1.0f
        )
        animation.duration = 1000
        // fillAfter keeps the pointer at its final angle instead of snapping back when the
        // second-long animation ends.
        animation.fillAfter = true
        binding.ivPointer.animation = animation

        val entries = arrayListOf<PieEntry>()
        // A single full slice, so the half pie draws as one solid arc behind the pointer.
        entries.add(PieEntry(100f,0f))
        val pieDataSet = PieDataSet(entries, "")
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartRisk, pieDataSet, false, true)

        if (mGetRPAQuestionsResponse != null && mGetRPAQuestionsResponse!!.explanations != null) {
            binding.rvRpsResult.layoutManager = LinearLayoutManager(this)
            binding.rvRpsResult.adapter = RPSResultAdapter(mGetRPAQuestionsResponse!!.explanations!!, totalPoint)
        }

        // kullanıcı giriş yapmadıysa robo ve pensiyonla ilgili İşlerden bir şey beklemiyoruz
        if (MyApplication.instance?.mTokenResponse == null) {
            // Without a token the score is shown but never sent to the server.
            binding.clRpsQuesitons.visibility = View.GONE
            binding.cvRpsResult.visibility = View.VISIBLE
        } else {
            // When no pension is passed in, the score is saved right away; the pension branch
            // below may show a warning sheet first.
            if (intent?.getStringExtra("pension").isNullOrEmpty()) {
                setRPAQuestions(totalPoint, isInterest)
            } else {
                var pension =
                    Gson().fromJson(intent?.getStringExtra("pension"), BesModel::class.java)

                var shouldShowFonmatikRobo = false

                var roboModule =
                    MyApplication.instance?.mFonmatikRoboEligibleResponse?.behList?.find { it.policyNo == pension?.policyNo }

                // The robo warning is shown only when the eligibility list holds an entry with the
                // same policy number whose roboOnay is true.
                if (roboModule != null && roboModule.roboOnay == true)
                    shouldShowFonmatikRobo = true

                if (shouldShowFonmatikRobo) {
                    val showRoboDialog = {
                        val pension =
                            MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.find { it.policyNo == pension?.policyNo }

                        val warningSheet = StatefulBottomSheet(this)
                        var endFonmatikDate = ""

                        try {
                            // The end date is the stored robo registration date plus one year,
                            // using a Turkish-locale calendar. A missing or unparsable date throws
                            // at the `!!` or during parsing, and the catch leaves endFonmatikDate
                            // empty in the message.
                            val regDate =
                                pension?.roboRegistrationDate?.shortDateTextToDate()?.let { date ->
                                    Calendar.getInstance(Locale("tr", "TR")).apply {
                                        time = date
                                    }
                                }
                            regDate?.add(Calendar.YEAR, 1)
                            endFonmatikDate = regDate?.time?.toShortStringTextDate()!!
                        } catch (ignored: Exception) {
                        }

                        warningSheet.showWarning(
                            "Fon dağılım değişikliklerinizi sizin adınıza FonmatikROBO yönetiyor. Kullanım tercihinizi $endFonmatikDate " +
                                    "tarihi itibarıyla FonMatikROBO Değişiklik İşlemleri adımından değiştirebilirsiniz.",
                            buttonText = "Tamam",
                            listener = {
                                warningSheet.hide()
                                setRPAQuestions(totalPoint, isInterest)
                            }
                        )

                        warningSheet.dialog?.findViewById<View>(R.id.iv_bottom_dialog_stateful_close)

                        warningSheet.dialog?.findViewById<View>(R.id.iv_bottom_dialog_stateful_close)
                            ?.setOnClickListener {
                                // The close icon behaves like the sheet's button: both hide the
                                // sheet and save the score, so leaving the sheet either way leads
                                // to the save.
                                warningSheet.hide()
                                setRPAQuestions(totalPoint, isInterest)
                            }
                    }

                    // Robo info is fetched only when not cached. The sheet, and so the save,
                    // follows either a response or a failure.
                    if (MyApplication.instance?.mGetFonmatikRoboInfoResponse == null) {
                        RoboHelper().getRoboInfo(
                            this,
                            object : Callback<GetFonmatikRoboInfoResponse> {
                                override fun onResponse(
                                    call: Call<GetFonmatikRoboInfoResponse>,
                                    response: Response<GetFonmatikRoboInfoResponse>
                                ) {
                                    // The response body is not read here; the call only decides
                                    // when the sheet appears.
                                    showRoboDialog()
                                }

                                override fun onFailure(
                                    call: Call<GetFonmatikRoboInfoResponse>,
                                    t: Throwable
                                ) {
                                    showRoboDialog()
                                }
                            })
                    } else
                        showRoboDialog()
                } else
                    setRPAQuestions(totalPoint, isInterest)
            }
        }
    }

    /**
     * Sends the score and the interest flag with the authenticated client. The result card
     * replaces the questions only when the server reports success; on failure the questions stay
     * visible.
     */
    private fun setRPAQuestions(totalPoint: Int, isInterest: Boolean) {
        val setRPAResultRequest = SetRPAResultRequest()
        setRPAResultRequest.riskPuan = totalPoint
        setRPAResultRequest.riskFaiz = isInterest

        var dialog = DialogUtils.createLoadingDialog(this)

        val call: Call<BaseResponse>? =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.setRPAResult(setRPAResultRequest)

        // The retry lambda calls this method again with the same score and flag, so a retried save
        // sends the same values.
        call?.RequestBuilder(this, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                if (response.isSuccessful){
                    if (response.body()?.success!!) {
                        binding.clRpsQuesitons.visibility = View.GONE
                        binding.cvRpsResult.visibility = View.VISIBLE
                    }
                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }

        }, { setRPAQuestions(totalPoint, isInterest) })

    }


}
